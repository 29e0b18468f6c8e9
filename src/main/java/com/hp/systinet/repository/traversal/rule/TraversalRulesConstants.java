/*
 * Holds fixed rule set names as plain strings, usable as keys for getTraversalRuleSet on a rule
 * set storage.
 */
package com.hp.systinet.repository.traversal.rule;

/**
 * The Constants used when dealing with traversal rules.
 */
public interface TraversalRulesConstants {

    public static final String DEPENDENCY_RULE_SET_NAME = "dependency";
    public static final String IMPACT_RULE_SET_NAME = "impact";
    public static final String DEPENDENCY_REPORT_RULE_SET_NAME = "dependencyReport";
    public static final String AGGREGATION_RULE_SET_NAME = "aggregation";
    public static final String AGGREGATION_WITH_CONTACTS_RULE_SET_NAME = "aggregationWithContacts";
    public static final String INVERSE_AGGREGATION_RULE_SET_NAME = "inverseAggregation";
    /**
     * Unlike the others, this value does not match the constant's name, so lookups must use the
     * literal string shown.
     */
    public static final String PROVIDES_RULE_SET_NAME = "providesBsBp";
	public static final String POLICY_ASSERTION_RULE_SET_NAME = "policyAssertion";

}
