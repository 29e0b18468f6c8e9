/*
 * Keeps a name and an ordered, growable list of atomic rules, and returns filtered views of that
 * list. The lookups by sign and by rule kinds each build a Filter and pass it to the general
 * filter method. That method copies matching rules into a new list in the order they were added.
 */
package com.hp.systinet.repository.traversal.rule;

import com.hp.systinet.lang.Filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

/**
 * Named traversal rule set keeping its atomic rules in the order they were added.
 * Instances should be created by NamedTraversalRuleSetFactory.
 */
public class NamedTraversalRuleSetImpl implements NamedTraversalRuleSet {

    private final String name;
    /**
     * Insertion order matters: the JDBC storage saves each rule's index in this list as its
     * position and reloads rules in that order.
     */
    private final List<AtomicTraversalRule> rules = new ArrayList<AtomicTraversalRule>();

    public NamedTraversalRuleSetImpl(final String name, final AtomicTraversalRule... atomicRules) {
        this.name = name;
        // The rules are copied into this ArrayList because Arrays.asList alone gives a fixed-size
        // list, which would make add and remove fail later.
        rules.addAll(Arrays.asList(atomicRules));
    }

    public String getName() {
        return name;
    }

    public List<AtomicTraversalRule> getAtomicTraversalRules() {
        // Returns the live list, not a copy. The CRUD test removes a rule through it to edit the
        // set before updating it.
        return rules;
    }

    public List<AtomicTraversalRule> getAtomicTraversalRules(final boolean positive) {
        return getAtomicTraversalRules(new Filter<AtomicTraversalRule>() {
            public boolean accept(final AtomicTraversalRule rule) {
                return rule.isPositive() == positive;
            }
        });
    }

    public List<AtomicTraversalRule> getAtomicTraversalRules(final AtomicTraversalRule.RuleKind... kinds) {
        return getAtomicTraversalRules(new Filter<AtomicTraversalRule>() {
            public boolean accept(final AtomicTraversalRule rule) {
                // Matches a rule whose kind is any of the given kinds. An empty kinds array
                // matches nothing and gives an empty list.
                return ArrayUtils.contains(kinds, rule.getRuleKind());
            }
        });
    }

    public List<AtomicTraversalRule> getAtomicTraversalRules(final Filter<AtomicTraversalRule> filter) {
        // A fresh list is built on each call, so changing the result leaves the set unchanged.
        final List<AtomicTraversalRule> result = new ArrayList<AtomicTraversalRule>();
        for (final AtomicTraversalRule rule : rules) {
            if (filter.accept(rule)) {
                result.add(rule);
            }
        }
        return result;
    }

    public void addAtomicTraversalRule(final AtomicTraversalRule rule) {
        rules.add(rule);
    }

}
