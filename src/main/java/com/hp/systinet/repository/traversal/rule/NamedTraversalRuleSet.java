package com.hp.systinet.repository.traversal.rule;

import com.hp.systinet.annotation.NotNull;
import com.hp.systinet.lang.Filter;

import java.util.List;

/**
 * Named traversal rule set, technically consisting of more atomic rules.
 * <p/>
 * Instances should be created by NamedTraversalRuleSetFactory.
 */
public interface NamedTraversalRuleSet {

    /**
     * Returns name of the rule set. Mandatory
     * @return name of the rule set
     */
    @NotNull
    public String getName();


    /**
     * Returns all the atomic rules that are part of this traversal rule set.
     * <p/>
     * Use this method with caution.
     *
     * @return all the atomic rules that are part of this traversal rule set
     */
    @NotNull
    public List<AtomicTraversalRule> getAtomicTraversalRules();

    /**
     * Get filtered atomic traversal rules.
     * @param positive positive/negative rules
     * @return filtered atomic traversal rules
     */
    @NotNull
    public List<AtomicTraversalRule> getAtomicTraversalRules(final boolean positive);

    /**
     * Get filtered atomic traversal rules.
     * @param kinds array of rule types to filter
     * @return filtered atomic traversal rules
     */
    @NotNull
    public List<AtomicTraversalRule> getAtomicTraversalRules(@NotNull final AtomicTraversalRule.RuleKind... kinds);

    /**
     * Get filtered atomic traversal rules.
     * @param filter filter to use
     * @return filtered atomic traversal rules
     */
    @NotNull
    public List<AtomicTraversalRule> getAtomicTraversalRules(@NotNull final Filter<AtomicTraversalRule> filter);


    /**
     * Add traversal rule into rule set.
     *
     * @param rule rule to be added.
     */
    public void addAtomicTraversalRule(@NotNull final AtomicTraversalRule rule);
    
}
