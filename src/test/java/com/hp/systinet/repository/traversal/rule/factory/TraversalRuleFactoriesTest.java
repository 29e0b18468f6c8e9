/*
 * Checks the nine values each factory form produces by describing the impact set. It also checks
 * that an unknown direction text is rejected and that the rule set's filtered reads keep insertion
 * order.
 */
package com.hp.systinet.repository.traversal.rule.factory;

import static com.hp.systinet.repository.traversal.rule.example.TraversalRulesExample.describe;
import static com.hp.systinet.repository.traversal.rule.example.TraversalRulesExample.impact;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.hp.systinet.repository.traversal.rule.AtomicTraversalRule;
import com.hp.systinet.repository.traversal.rule.AtomicTraversalRule.RuleKind;
import com.hp.systinet.repository.traversal.rule.NamedTraversalRuleSet;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Tests the atomic rule and named rule set factories.
 */
public class TraversalRuleFactoriesTest {

    private final AtomicTraversalRuleFactory rules = new AtomicTraversalRuleFactoryImpl();

    @Test
    public void everyFactoryFormGivesItsValues() {
        // Each line matches one rule of impact in order. Nulls, the veto rules' false sign and the
        // reference's true inverse flag show which values each form fills.
        assertEquals("ARTIFACT null INCOMING businessService null null true false null\n"
                + "PROPERTY_ARTIFACT hasEndpoint OUTGOING null null endpoint true false null\n"
                + "PROPERTY_ARTIFACT hasEndpoint INCOMING null null endpoint true false null\n"
                + "PROPERTY_PROPERTYGROUP uses OUTGOING null contact null true false null\n"
                + "PROPERTY_PROPERTYGROUP uses OUTGOING null contact person true false null\n"
                + "ARTIFACT null null null null wsdl false false null\n"
                + "ARTIFACT null null businessService null wsdl false false null\n"
                + "RULE_REFERENCE null null null null null true true dependency\n",
            describe(impact().getAtomicTraversalRules()));
        // Uppercasing "sideways" matches no RelationshipDirection constant, so valueOf throws.
        assertThrows(IllegalArgumentException.class, () -> rules.createArtifactRule("uses", "sideways", "endpoint"));
    }

    @Test
    public void ruleSetReadsItsRulesBackFiltered() {
        final NamedTraversalRuleSet ruleSet = impact();
        // The appended veto rule lands at index 8, after the eight impact rules.
        final AtomicTraversalRule added = rules.createVetoRule("xsd");
        ruleSet.addAtomicTraversalRule(added);
        final List<AtomicTraversalRule> all = ruleSet.getAtomicTraversalRules();

        assertSame(added, all.get(8));
        // The positive rules are indices 0 to 4 and the reference at 7. The filter skips the
        // vetoes but keeps the original order.
        assertEquals(Arrays.asList(all.get(0), all.get(1), all.get(2), all.get(3), all.get(4), all.get(7)),
            ruleSet.getAtomicTraversalRules(true));
        // The negative rules are the two impact vetoes followed by the appended one.
        assertEquals(Arrays.asList(all.get(5), all.get(6), added), ruleSet.getAtomicTraversalRules(false));
        // A rule matches when its kind is either of the given kinds: the two property-group rules
        // and the reference.
        assertEquals(Arrays.asList(all.get(3), all.get(4), all.get(7)),
            ruleSet.getAtomicTraversalRules(RuleKind.PROPERTY_PROPERTYGROUP, RuleKind.RULE_REFERENCE));
        // Filter has a single method, so a lambda can serve as the filter. Only property-group
        // rules set a group name.
        assertEquals(Arrays.asList(all.get(3), all.get(4)),
            ruleSet.getAtomicTraversalRules(rule -> rule.getPropertyGroupName() != null));
    }

}
