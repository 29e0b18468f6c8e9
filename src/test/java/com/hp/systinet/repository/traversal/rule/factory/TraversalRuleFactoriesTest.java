package com.hp.systinet.repository.traversal.rule.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.hp.systinet.lang.Filter;
import com.hp.systinet.repository.traversal.rule.AtomicTraversalRule;
import com.hp.systinet.repository.traversal.rule.AtomicTraversalRule.RuleKind;
import com.hp.systinet.repository.traversal.rule.NamedTraversalRuleSet;
import com.hp.systinet.repository.traversal.rule.RelationshipDirection;
import com.hp.systinet.repository.traversal.rule.TraversalRulesConstants;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Tests the atomic rule and named rule set factories.
 */
public class TraversalRuleFactoriesTest {

    private final AtomicTraversalRuleFactory rules = new AtomicTraversalRuleFactoryImpl();

    /**
     * Returns the nine values of a rule, space separated.
     */
    public static String describe(final AtomicTraversalRule rule) {
        return rule.getRuleKind() + " " + rule.getRelationshipPropertyName() + " "
            + rule.getRelationshipPropertyDirection() + " " + rule.getArtifactName() + " "
            + rule.getPropertyGroupName() + " " + rule.getOtherSideArtifactName() + " " + rule.isPositive() + " "
            + rule.doInverseEvaluation() + " " + rule.getReferencedRuleName();
    }

    @Test
    public void everyFactoryFormGivesItsValues() {
        assertEquals("ARTIFACT null INCOMING service null null true false null",
            describe(rules.createArtifactRule("service", RelationshipDirection.INCOMING)));
        assertEquals("PROPERTY_ARTIFACT uses OUTGOING null null endpoint true false null",
            describe(rules.createArtifactRule("uses", "endpoint")));
        assertEquals("PROPERTY_ARTIFACT uses INCOMING null null endpoint true false null",
            describe(rules.createArtifactRule("uses", "incoming", "endpoint")));
        assertEquals("PROPERTY_PROPERTYGROUP uses OUTGOING null contact null true false null",
            describe(rules.createPropertyGroupRule("uses", "contact")));
        assertEquals("PROPERTY_PROPERTYGROUP uses OUTGOING null contact person true false null",
            describe(rules.createPropertyGroupRule("uses", "contact", "person")));
        assertEquals("ARTIFACT null null null null wsdl false false null",
            describe(rules.createVetoRule("wsdl")));
        assertEquals("ARTIFACT null null service null wsdl false false null",
            describe(rules.createVetoRule("wsdl", "service")));
        assertEquals("RULE_REFERENCE null null null null null true true dependency",
            describe(rules.createReferencedRule("dependency", true)));
        try {
            rules.createArtifactRule("uses", "sideways", "endpoint");
            fail("a name that is no direction");
        } catch (final IllegalArgumentException expected) {
            // expected
        }
    }

    @Test
    public void ruleSetReadsItsRulesBackFiltered() {
        final AtomicTraversalRule artifact = rules.createArtifactRule("service", RelationshipDirection.OUTGOING);
        final AtomicTraversalRule group = rules.createPropertyGroupRule("uses", "contact");
        final AtomicTraversalRule veto = rules.createVetoRule("wsdl");
        final NamedTraversalRuleSet ruleSet = new NamedTraversalRuleSetFactoryImpl()
            .create(TraversalRulesConstants.IMPACT_RULE_SET_NAME, artifact, group, veto);
        final AtomicTraversalRule reference = rules.createReferencedRule("dependency", false);
        ruleSet.addAtomicTraversalRule(reference);

        assertEquals("impact", ruleSet.getName());
        assertEquals(Arrays.asList(artifact, group, veto, reference), ruleSet.getAtomicTraversalRules());
        assertEquals(Arrays.asList(artifact, group, reference), ruleSet.getAtomicTraversalRules(true));
        assertEquals(Arrays.asList(veto), ruleSet.getAtomicTraversalRules(false));
        assertEquals(Arrays.asList(artifact, veto, reference),
            ruleSet.getAtomicTraversalRules(RuleKind.ARTIFACT, RuleKind.RULE_REFERENCE));
        final List<AtomicTraversalRule> withProperty = ruleSet.getAtomicTraversalRules(new Filter<AtomicTraversalRule>() {
            public boolean accept(final AtomicTraversalRule rule) {
                return rule.getRelationshipPropertyName() != null;
            }
        });
        assertEquals(Arrays.asList(group), withProperty);
    }

}
