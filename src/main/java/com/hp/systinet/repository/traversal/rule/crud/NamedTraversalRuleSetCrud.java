package com.hp.systinet.repository.traversal.rule.crud;

import com.hp.systinet.annotation.NotNull;
import com.hp.systinet.annotation.Nullable;
import com.hp.systinet.repository.traversal.rule.NamedTraversalRuleSet;

/**
 * Interface for persistence Crud operations on Traversal Rule set.
 */
public interface NamedTraversalRuleSetCrud {

    /**
     * Create a traversal rule set in persistent storage.
     * @param ruleSet traversal rule set to create
     * @return created traversal rule set
     */
    @NotNull
    public NamedTraversalRuleSet createTraversalRuleSet(final NamedTraversalRuleSet ruleSet);

    /**
     * Retrieve a traversal rule set from persistent storage.
     * @param ruleSetName name of traversal rule set to retrieve
     * @return retrieved traversal rule set
     */
    @Nullable
    public NamedTraversalRuleSet getTraversalRuleSet(@NotNull final String ruleSetName);

    /**
     * Updates given traversal rule set in persistent storage.
     * @param ruleSet traversal rule set to update
     * @return update traversal rule set
     */
    @NotNull
    public NamedTraversalRuleSet updateTraversalRuleSet(@NotNull final NamedTraversalRuleSet ruleSet);

    /**
     * Delete a traversal rule set from persistent storage.
     * @param ruleSetName name of traversal rule set to delete
     */
    @Nullable
    public void deleteTraversalRuleSet(@NotNull final String ruleSetName);
}
