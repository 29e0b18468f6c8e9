/*
 * Holds the nine values of one atomic traversal rule, set once in the constructor and read back
 * through plain getters, so an instance does not change after it is built. The rule kind decides
 * which values are filled. The factory leaves the unused ones null or false, and the JDBC storage
 * writes and reads all nine as columns.
 */
package com.hp.systinet.repository.traversal.rule;

/**
 * Immutable atomic traversal rule. Instances should be created by AtomicTraversalRuleFactory.
 */
public class AtomicTraversalRuleImpl implements AtomicTraversalRule {

    private final RuleKind ruleKind;
    private final String relationshipPropertyName;
    private final RelationshipDirection relationshipPropertyDirection;
    /**
     * For veto rules the factory stores the middle artifact here and the destination in
     * otherSideArtifactName.
     */
    private final String artifactName;
    private final String propertyGroupName;
    private final String otherSideArtifactName;
    /**
     * The factory sets this to false only for veto rules; every other form it offers gives true.
     */
    private final boolean positive;
    /**
     * Only reference rules get this from a caller; the factory passes false for every other form.
     */
    private final boolean inverseEvaluation;
    /**
     * Filled only for RULE_REFERENCE rules; it names another rule set.
     */
    private final String referencedRuleName;

    /**
     * The constructor does no checks, and any argument may be null. Veto and reference rules pass
     * a null direction, and the JDBC reader maps a null column back to null.
     */
    public AtomicTraversalRuleImpl(final RuleKind ruleKind, final String relationshipPropertyName,
        final RelationshipDirection relationshipPropertyDirection, final String artifactName,
        final String propertyGroupName, final String otherSideArtifactName, final boolean positive,
        final boolean inverseEvaluation, final String referencedRuleName) {
        this.ruleKind = ruleKind;
        this.relationshipPropertyName = relationshipPropertyName;
        this.relationshipPropertyDirection = relationshipPropertyDirection;
        this.artifactName = artifactName;
        this.propertyGroupName = propertyGroupName;
        this.otherSideArtifactName = otherSideArtifactName;
        this.positive = positive;
        this.inverseEvaluation = inverseEvaluation;
        this.referencedRuleName = referencedRuleName;
    }

    public RuleKind getRuleKind() {
        return ruleKind;
    }

    public String getRelationshipPropertyName() {
        return relationshipPropertyName;
    }

    public RelationshipDirection getRelationshipPropertyDirection() {
        return relationshipPropertyDirection;
    }

    public String getArtifactName() {
        return artifactName;
    }

    public String getPropertyGroupName() {
        return propertyGroupName;
    }

    public String getOtherSideArtifactName() {
        return otherSideArtifactName;
    }

    public boolean isPositive() {
        return positive;
    }

    /**
     * Returns the inverseEvaluation value; the getter name differs from the field name.
     */
    public boolean doInverseEvaluation() {
        return inverseEvaluation;
    }

    public String getReferencedRuleName() {
        return referencedRuleName;
    }

}
