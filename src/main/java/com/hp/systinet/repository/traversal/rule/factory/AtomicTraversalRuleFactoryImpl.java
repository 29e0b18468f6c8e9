/*
 * Builds atomic rules with the kind, direction and sign each form needs, and leaves the unused
 * values null or false. The artifact, property-group and reference forms give positive rules,
 * while the veto forms give negative ARTIFACT rules. Shorter overloads delegate to a fuller form,
 * adding a default such as the OUTGOING direction or a null artifact name.
 */
package com.hp.systinet.repository.traversal.rule.factory;

import com.hp.systinet.repository.traversal.rule.AtomicTraversalRule;
import com.hp.systinet.repository.traversal.rule.AtomicTraversalRule.RuleKind;
import com.hp.systinet.repository.traversal.rule.AtomicTraversalRuleImpl;
import com.hp.systinet.repository.traversal.rule.RelationshipDirection;

import java.util.Locale;

/**
 * Factory creating AtomicTraversalRuleImpl instances. All rules but the veto rules are positive.
 */
public class AtomicTraversalRuleFactoryImpl implements AtomicTraversalRuleFactory {

    public AtomicTraversalRule createArtifactRule(final String artifactName, final RelationshipDirection direction) {
        return new AtomicTraversalRuleImpl(RuleKind.ARTIFACT, null, direction, artifactName, null, null, true, false, null);
    }

    public AtomicTraversalRule createArtifactRule(final String relationshipPropertyName, final String otherSideArtifactName) {
        // The default direction is passed as its name and parsed back by the three-argument form.
        return createArtifactRule(relationshipPropertyName, RelationshipDirection.OUTGOING.name(), otherSideArtifactName);
    }

    public AtomicTraversalRule createArtifactRule(final String relationshipPropertyName, final String direction,
        final String otherSideArtifactName) {
        // Uppercasing with Locale.ENGLISH lets "incoming" match INCOMING whatever the default
        // locale is. Text with no matching constant, such as "sideways", makes valueOf throw
        // IllegalArgumentException, and a null direction throws NullPointerException.
        return new AtomicTraversalRuleImpl(RuleKind.PROPERTY_ARTIFACT, relationshipPropertyName,
            RelationshipDirection.valueOf(direction.toUpperCase(Locale.ENGLISH)), null, null, otherSideArtifactName,
            true, false, null);
    }

    public AtomicTraversalRule createPropertyGroupRule(final String relationshipPropertyName, final String propertyGroupName) {
        return createPropertyGroupRule(relationshipPropertyName, propertyGroupName, null);
    }

    public AtomicTraversalRule createPropertyGroupRule(final String relationshipPropertyName, final String propertyGroupName,
        final String otherSideArtifactName) {
        // Property-group rules always use the OUTGOING direction; no form lets a caller choose it.
        return new AtomicTraversalRuleImpl(RuleKind.PROPERTY_PROPERTYGROUP, relationshipPropertyName,
            RelationshipDirection.OUTGOING, null, propertyGroupName, otherSideArtifactName, true, false, null);
    }

    public AtomicTraversalRule createVetoRule(final String destinationArtifactName) {
        return createVetoRule(destinationArtifactName, null);
    }

    public AtomicTraversalRule createVetoRule(final String destinationArtifactName, final String midArtifactName) {
        // Veto rules put the destination in otherSideArtifactName and the optional middle artifact
        // in artifactName. Their direction is null and their sign is negative.
        return new AtomicTraversalRuleImpl(RuleKind.ARTIFACT, null, null, midArtifactName, null, destinationArtifactName,
            false, false, null);
    }

    public AtomicTraversalRule createReferencedRule(final String name, final boolean inverseEvaluation) {
        // The referenced set's name goes in referencedRuleName, and the caller's flag sets inverse
        // evaluation.
        return new AtomicTraversalRuleImpl(RuleKind.RULE_REFERENCE, null, null, null, null, null, true,
            inverseEvaluation, name);
    }

}
