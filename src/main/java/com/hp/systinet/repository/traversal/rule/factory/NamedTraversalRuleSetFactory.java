package com.hp.systinet.repository.traversal.rule.factory;

import com.hp.systinet.annotation.NotNull;
import com.hp.systinet.repository.traversal.rule.AtomicTraversalRule;
import com.hp.systinet.repository.traversal.rule.NamedTraversalRuleSet;

/**
 * Factory for named traversal rule sets. Use it as main entry point for creating instances of NamedTraversalRuleSet.
 * <p/>
 * Instances of NamedTraversalRuleSet should be never consturcted explicitelly!
 */
public interface NamedTraversalRuleSetFactory {

    /**
     * Create NamedTraversalRuleSet with given name consisting of provided atomic rules.
     * <p/>
     * Care should be taken if trying to create NamedTraversalRuleSet with rules consisting of rules and rule references...
     *
     * @param name          name of rule set
     * @param atomicRules   rules consisting of the rule set
     * @return a NamedTraversalRuleSet with given name and consisting of provided atomic rules
     */
    @NotNull
    public NamedTraversalRuleSet create(@NotNull final String name, final AtomicTraversalRule... atomicRules);

    
}
