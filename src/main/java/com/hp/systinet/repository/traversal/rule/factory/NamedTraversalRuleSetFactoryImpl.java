/*
 * Wraps a name and rules in a NamedTraversalRuleSetImpl, which copies them into its own growable
 * list. The JDBC storage also uses this factory to rebuild loaded sets.
 */
package com.hp.systinet.repository.traversal.rule.factory;

import com.hp.systinet.repository.traversal.rule.AtomicTraversalRule;
import com.hp.systinet.repository.traversal.rule.NamedTraversalRuleSet;
import com.hp.systinet.repository.traversal.rule.NamedTraversalRuleSetImpl;

/**
 * Factory creating NamedTraversalRuleSetImpl instances.
 */
public class NamedTraversalRuleSetFactoryImpl implements NamedTraversalRuleSetFactory {

    public NamedTraversalRuleSet create(final String name, final AtomicTraversalRule... atomicRules) {
        return new NamedTraversalRuleSetImpl(name, atomicRules);
    }

}
