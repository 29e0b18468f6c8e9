/*
 * Tests the JDBC storage against in-memory H2 databases built by the example's dataSource helper.
 * Each test uses its own database name so their tables stay apart. Rule lists are compared as
 * describe strings, which include all nine values of every rule. The tests cover a full create,
 * read, update and delete cycle, each error exception, and the caching storage wrapper.
 */
package com.hp.systinet.repository.traversal.rule.crud;

import static com.hp.systinet.repository.traversal.rule.example.TraversalRulesExample.dataSource;
import static com.hp.systinet.repository.traversal.rule.example.TraversalRulesExample.describe;
import static com.hp.systinet.repository.traversal.rule.example.TraversalRulesExample.impact;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.hp.systinet.repository.traversal.rule.CachingTraversalRuleSetStorage;
import com.hp.systinet.repository.traversal.rule.NamedTraversalRuleSet;
import com.hp.systinet.repository.traversal.rule.exception.InvalidNameException;
import com.hp.systinet.repository.traversal.rule.exception.NoSuchTraversalRuleSetException;
import com.hp.systinet.repository.traversal.rule.exception.TraversalRuleSetExistsException;
import com.hp.systinet.repository.traversal.rule.exception.TraversalRuleSetProcessingException;
import com.hp.systinet.repository.traversal.rule.factory.NamedTraversalRuleSetFactoryImpl;

import java.sql.SQLException;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.Test;

/**
 * Tests persistence of rule sets in an in-memory H2 database.
 */
public class JdbcNamedTraversalRuleSetCrudTest {

    @Test
    public void roundTripKeepsEveryValueOfEveryRule() {
        final JdbcNamedTraversalRuleSetCrud crud = new JdbcNamedTraversalRuleSetCrud(dataSource("roundTrip"));
        final NamedTraversalRuleSet impact = crud.createTraversalRuleSet(impact());
        assertEquals(describe(impact.getAtomicTraversalRules()),
            describe(crud.getTraversalRuleSet("impact").getAtomicTraversalRules()));

        // Removing a rule from the live list edits the set in memory. The update then rewrites its
        // rows, so the read returns the remaining seven rules in order.
        impact.getAtomicTraversalRules().remove(0);
        crud.updateTraversalRuleSet(impact);
        assertEquals(describe(impact.getAtomicTraversalRules()),
            describe(crud.getTraversalRuleSet("impact").getAtomicTraversalRules()));

        crud.deleteTraversalRuleSet("impact");
        // Reading a missing set returns null rather than throwing.
        assertNull(crud.getTraversalRuleSet("impact"));
    }

    @Test
    public void errorPathsThrowTheirExceptions() {
        final JdbcNamedTraversalRuleSetCrud crud = new JdbcNamedTraversalRuleSetCrud(dataSource("errors"));
        crud.createTraversalRuleSet(impact());
        // A second create under the same name fails at the existence check.
        assertThrows(TraversalRuleSetExistsException.class, () -> crud.createTraversalRuleSet(impact()));
        assertThrows(NoSuchTraversalRuleSetException.class,
            () -> crud.updateTraversalRuleSet(new NamedTraversalRuleSetFactoryImpl().create("dependency")));
        assertThrows(NoSuchTraversalRuleSetException.class, () -> crud.deleteTraversalRuleSet("dependency"));
        // A whitespace-only name is blank, so execute rejects it before opening a connection.
        assertThrows(InvalidNameException.class, () -> crud.getTraversalRuleSet(" "));

        // This database has no init script, so the traversal tables do not exist and the first
        // SELECT fails with an SQLException.
        final JdbcDataSource noSchema = new JdbcDataSource();
        noSchema.setURL("jdbc:h2:mem:noSchema");
        final TraversalRuleSetProcessingException e = assertThrows(TraversalRuleSetProcessingException.class,
            () -> new JdbcNamedTraversalRuleSetCrud(noSchema).getTraversalRuleSet("impact"));
        // The message comes from the RULE_SET_PROCESSING resource with the set name filled in, and
        // the original SQLException is kept as the cause.
        assertEquals("Traversal rule set \"impact\" could not be processed in the database.", e.getMessage());
        assertTrue(e.getCause() instanceof SQLException);
    }

    @Test
    public void cachingStorageKeepsFoundSetsButNoMiss() {
        final JdbcNamedTraversalRuleSetCrud crud = new JdbcNamedTraversalRuleSetCrud(dataSource("caching"));
        final CachingTraversalRuleSetStorage storage = new CachingTraversalRuleSetStorage(crud);
        // The first lookup misses. The set is still found after it is created, which shows the
        // miss was not cached.
        assertNull(storage.getTraversalRuleSet("impact"));
        crud.createTraversalRuleSet(impact());
        final NamedTraversalRuleSet found = storage.getTraversalRuleSet("impact");
        assertEquals("impact", found.getName());
        crud.deleteTraversalRuleSet("impact");
        // After the delete, the storage returns the same cached object, so found sets stay cached.
        assertSame(found, storage.getTraversalRuleSet("impact"));
    }

}
