/*
 * Serves as a runnable demonstration and as shared fixtures for the tests. impact builds an
 * eight-rule set that uses every factory form. dataSource opens a named in-memory H2 database with
 * the schema script, and describe prints each rule on one line. main stores the set and reads it
 * back through the caching storage. It then prints all rules and the negative rules, and shows the
 * exception raised when the same name is created again.
 */
package com.hp.systinet.repository.traversal.rule.example;

import com.hp.systinet.repository.traversal.rule.AtomicTraversalRule;
import com.hp.systinet.repository.traversal.rule.CachingTraversalRuleSetStorage;
import com.hp.systinet.repository.traversal.rule.NamedTraversalRuleSet;
import com.hp.systinet.repository.traversal.rule.RelationshipDirection;
import com.hp.systinet.repository.traversal.rule.TraversalRulesConstants;
import com.hp.systinet.repository.traversal.rule.crud.JdbcNamedTraversalRuleSetCrud;
import com.hp.systinet.repository.traversal.rule.exception.TraversalRuleSetExistsException;
import com.hp.systinet.repository.traversal.rule.factory.AtomicTraversalRuleFactory;
import com.hp.systinet.repository.traversal.rule.factory.AtomicTraversalRuleFactoryImpl;
import com.hp.systinet.repository.traversal.rule.factory.NamedTraversalRuleSetFactoryImpl;

import java.util.List;

import javax.sql.DataSource;

import org.h2.jdbcx.JdbcDataSource;

/**
 * Builds the "impact" rule set, stores it in an in-memory H2 database, loads it back through the caching storage
 * and prints its rules.
 */
public class TraversalRulesExample {

    public static void main(final String[] args) {
        final JdbcNamedTraversalRuleSetCrud crud = new JdbcNamedTraversalRuleSetCrud(dataSource("example"));
        crud.createTraversalRuleSet(impact());
        // The set is read through the caching storage rather than straight from the CRUD object.
        final NamedTraversalRuleSet loaded = new CachingTraversalRuleSetStorage(crud)
            .getTraversalRuleSet(TraversalRulesConstants.IMPACT_RULE_SET_NAME);
        System.out.println("Rules of \"" + loaded.getName() + "\" read back from the database:");
        System.out.print(describe(loaded.getAtomicTraversalRules()));
        System.out.println("Its negative rules:");
        // Only the two veto rules are negative, so these are the lines printed here.
        System.out.print(describe(loaded.getAtomicTraversalRules(false)));
        try {
            // loaded has the name already stored, so the existence check throws
            // TraversalRuleSetExistsException.
            crud.createTraversalRuleSet(loaded);
        } catch (final TraversalRuleSetExistsException e) {
            System.out.println("Creating it again: " + e.getMessage());
        }
    }

    public static NamedTraversalRuleSet impact() {
        final AtomicTraversalRuleFactory rules = new AtomicTraversalRuleFactoryImpl();
        // The tests depend on this order. Rules 0 to 4 are positive artifact and property-group
        // rules, 5 and 6 are vetoes, and 7 is the reference.
        return new NamedTraversalRuleSetFactoryImpl().create(TraversalRulesConstants.IMPACT_RULE_SET_NAME,
            rules.createArtifactRule("businessService", RelationshipDirection.INCOMING),
            rules.createArtifactRule("hasEndpoint", "endpoint"),
            rules.createArtifactRule("hasEndpoint", "incoming", "endpoint"),
            rules.createPropertyGroupRule("uses", "contact"),
            rules.createPropertyGroupRule("uses", "contact", "person"),
            rules.createVetoRule("wsdl"),
            rules.createVetoRule("wsdl", "businessService"),
            rules.createReferencedRule(TraversalRulesConstants.DEPENDENCY_RULE_SET_NAME, true));
    }

    public static DataSource dataSource(final String database) {
        final JdbcDataSource dataSource = new JdbcDataSource();
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes.
        // The storage closes its connection after each operation, so without this setting the
        // stored sets would be lost. H2 runs the INIT script on every connection it opens.
        dataSource.setURL("jdbc:h2:mem:" + database + ";DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM "
            + "'classpath:com/hp/systinet/repository/traversal/rule/crud/TraversalRuleSets.sql'");
        return dataSource;
    }

    public static String describe(final List<AtomicTraversalRule> rules) {
        final StringBuilder lines = new StringBuilder();
        for (final AtomicTraversalRule rule : rules) {
            // Null values print as "null", so comparing these strings checks every value of every
            // rule, including the unset ones.
            lines.append(rule.getRuleKind() + " " + rule.getRelationshipPropertyName() + " "
                + rule.getRelationshipPropertyDirection() + " " + rule.getArtifactName() + " "
                + rule.getPropertyGroupName() + " " + rule.getOtherSideArtifactName() + " " + rule.isPositive() + " "
                + rule.doInverseEvaluation() + " " + rule.getReferencedRuleName() + "\n");
        }
        return lines.toString();
    }

}
