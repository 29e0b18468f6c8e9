package com.hp.systinet.repository.traversal.rule;

/**
 * Atomic traversal rule, a part of a named traversal rule set.
 */
public interface AtomicTraversalRule {

    /**
     * Kind of an atomic rule, as returned by getRuleKind. Which getters hold a value depends on
     * the kind; getReferencedRuleName is only for RULE_REFERENCE.
     */
    public static enum RuleKind {
        ARTIFACT,
        PROPERTY_ARTIFACT,
        PROPERTY_PROPERTYGROUP,
        /**
         * A rule that refers to another rule by name. Sets mixing plain rules and references need
         * care when they are created.
         */
        RULE_REFERENCE;
    }



    /**
     * Returns kind of rule.
     *
     * @return - kind of rule.
     */
    public RuleKind getRuleKind();



    /**
     * Returns name of relationship property to be used for this rule processing.
     *
     * @return - name of relationship property to be used for this rule processing
     */
    public String getRelationshipPropertyName();



    /**
     * Returns relationship property direction to be used for processing of this rule.
     *
     * @return - relationship property direction to be used for processing of this rule
     */
    public RelationshipDirection getRelationshipPropertyDirection();



    /**
     * Returns name of Artifact.
     *
     * @return - name of Artifact
     */
    public String getArtifactName();



    /**
     * Returns name of PropertyGroup.
     *
     * @return - name of PropertyGroup
     */
    public String getPropertyGroupName();



    /**
     * Returns name of Artifact at the other side.
     *
     * @return - name of Artifact at the other side
     */
    public String getOtherSideArtifactName();



    /**
     * Returns true is this a positive rule.
     *
     * @return - true is this a positive rule
     */
    public boolean isPositive();



    /**
     * Returns true if inverse evaluation should be done.
     *
     * @return - true if inverse evaluation should be done
     */
    public boolean doInverseEvaluation();



    /**
     * Returns referenced rule name. Only for RULE_REFERENCE.
     *
     * @return - referenced rule name
     */
    public String getReferencedRuleName();
    
}
