/*
 * Stores named rule sets in two tables and reads them back. traversal_rule_set holds one row per
 * name, and traversal_rule holds one row per atomic rule with its position. Each public operation
 * passes an Operation callback to execute. execute rejects blank names and opens a connection with
 * auto-commit off. It commits on success and rolls back on a RuntimeException or SQLException
 * before rethrowing. It then turns any SQLException into a localized processing exception. Create
 * and update share save and differ only in the existence check and the first statement they run.
 */
package com.hp.systinet.repository.traversal.rule.crud;

import com.hp.systinet.repository.traversal.rule.AtomicTraversalRule;
import com.hp.systinet.repository.traversal.rule.AtomicTraversalRuleImpl;
import com.hp.systinet.repository.traversal.rule.NamedTraversalRuleSet;
import com.hp.systinet.repository.traversal.rule.RelationshipDirection;
import com.hp.systinet.repository.traversal.rule.TraversalRuleSetStorage;
import com.hp.systinet.repository.traversal.rule.exception.InvalidNameException;
import com.hp.systinet.repository.traversal.rule.exception.NoSuchTraversalRuleSetException;
import com.hp.systinet.repository.traversal.rule.exception.TraversalRuleSetExistsException;
import com.hp.systinet.repository.traversal.rule.exception.TraversalRuleSetProcessingException;
import com.hp.systinet.repository.traversal.rule.factory.NamedTraversalRuleSetFactoryImpl;
import com.hp.systinet.repository.traversal.rule.l10n.TraversalRuleL10n;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;

/**
 * Traversal rule set Crud over JDBC, in the tables of TraversalRuleSets.sql. Each operation runs in one
 * transaction. It is also a storage from which traversal rule sets can be loaded.
 */
public class JdbcNamedTraversalRuleSetCrud implements NamedTraversalRuleSetCrud, TraversalRuleSetStorage {

    /**
     * Both the SELECT in the read and the INSERT in save use this column order. It fixes the
     * getString indices 1 to 9 and the setter indices 3 to 11, so reordering it means changing
     * both.
     */
    private static final String RULE_COLUMNS = "rule_kind, relationship_property_name, relationship_property_direction,"
        + " artifact_name, property_group_name, other_side_artifact_name, positive, inverse_evaluation, referenced_rule_name";

    private final DataSource dataSource;

    public JdbcNamedTraversalRuleSetCrud(final DataSource dataSource) {
        // A null data source fails here with IllegalArgumentException rather than on the first
        // operation.
        Validate.notNull(dataSource);
        this.dataSource = dataSource;
    }

    public NamedTraversalRuleSet createTraversalRuleSet(final NamedTraversalRuleSet ruleSet) {
        return save(ruleSet, true);
    }

    public NamedTraversalRuleSet getTraversalRuleSet(final String ruleSetName) {
        return execute(ruleSetName, new Operation<NamedTraversalRuleSet>() {
            public NamedTraversalRuleSet run(final Connection connection) throws SQLException {
                // The name row is checked first so that an unknown name returns null, while a
                // stored set with no rules loads as an empty set.
                if (!exists(connection, ruleSetName)) {
                    return null;
                }
                final ResultSet row = prepare(connection, "SELECT " + RULE_COLUMNS
                    + " FROM traversal_rule WHERE rule_set_name = ? ORDER BY rule_position", ruleSetName).executeQuery();
                final List<AtomicTraversalRule> rules = new ArrayList<AtomicTraversalRule>();
                while (row.next()) {
                    // Veto and reference rules store a null direction. Calling valueOf on null
                    // would throw, so null maps straight back to null.
                    final String direction = row.getString(3);
                    // An unknown kind text makes valueOf throw IllegalArgumentException, which
                    // execute rolls back and rethrows. getBoolean returns false for an SQL NULL.
                    rules.add(new AtomicTraversalRuleImpl(AtomicTraversalRule.RuleKind.valueOf(row.getString(1)),
                        row.getString(2), direction == null ? null : RelationshipDirection.valueOf(direction),
                        row.getString(4), row.getString(5), row.getString(6), row.getBoolean(7), row.getBoolean(8),
                        row.getString(9)));
                }
                return new NamedTraversalRuleSetFactoryImpl().create(ruleSetName,
                    rules.toArray(new AtomicTraversalRule[rules.size()]));
            }
        });
    }

    public NamedTraversalRuleSet updateTraversalRuleSet(final NamedTraversalRuleSet ruleSet) {
        return save(ruleSet, false);
    }

    public void deleteTraversalRuleSet(final String ruleSetName) {
        execute(ruleSetName, new Operation<Object>() {
            public Object run(final Connection connection) throws SQLException {
                prepare(connection, "DELETE FROM traversal_rule WHERE rule_set_name = ?", ruleSetName).executeUpdate();
                // Rule rows are deleted before the set row. If no set row is deleted, the name is
                // unknown, and the exception makes execute roll back.
                if (prepare(connection, "DELETE FROM traversal_rule_set WHERE name = ?", ruleSetName).executeUpdate() == 0) {
                    throw new NoSuchTraversalRuleSetException(ruleSetName);
                }
                return null;
            }
        });
    }

    private NamedTraversalRuleSet save(final NamedTraversalRuleSet ruleSet, final boolean create) {
        final String name = ruleSet.getName();
        return execute(name, new Operation<NamedTraversalRuleSet>() {
            public NamedTraversalRuleSet run(final Connection connection) throws SQLException {
                // With create true and the name present, it throws
                // TraversalRuleSetExistsException. With create false and the name absent, it
                // throws NoSuchTraversalRuleSetException. In both other cases it goes on.
                if (exists(connection, name) == create) {
                    throw create ? new TraversalRuleSetExistsException(name) : new NoSuchTraversalRuleSetException(name);
                }
                // Create inserts the name row. Update keeps the name row and drops the old rule
                // rows, so the rules are rewritten from scratch.
                prepare(connection, create ? "INSERT INTO traversal_rule_set (name) VALUES (?)"
                    : "DELETE FROM traversal_rule WHERE rule_set_name = ?", name).executeUpdate();
                // One statement is reused for every rule. prepare binds the set name to parameter
                // 1 once, and parameters 2 to 11 are overwritten for each rule.
                final PreparedStatement statement = prepare(connection, "INSERT INTO traversal_rule (rule_set_name,"
                    + " rule_position, " + RULE_COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", name);
                // Positions count up from zero in list order, so the eight-rule impact set is
                // stored at positions 0 to 7.
                int position = 0;
                for (final AtomicTraversalRule rule : ruleSet.getAtomicTraversalRules()) {
                    final RelationshipDirection direction = rule.getRelationshipPropertyDirection();
                    statement.setInt(2, position++);
                    statement.setString(3, rule.getRuleKind().name());
                    statement.setString(4, rule.getRelationshipPropertyName());
                    statement.setString(5, direction == null ? null : direction.name());
                    statement.setString(6, rule.getArtifactName());
                    statement.setString(7, rule.getPropertyGroupName());
                    statement.setString(8, rule.getOtherSideArtifactName());
                    statement.setBoolean(9, rule.isPositive());
                    statement.setBoolean(10, rule.doInverseEvaluation());
                    statement.setString(11, rule.getReferencedRuleName());
                    statement.executeUpdate();
                }
                // Returns the object passed in, not a copy reloaded from the database.
                return ruleSet;
            }
        });
    }

    /** Work of one operation, done on the connection of its transaction. */
    private interface Operation<T> {
        T run(Connection connection) throws SQLException;
    }

    /**
     * The blank-name check runs before any connection is opened, so null, empty or whitespace
     * names fail with InvalidNameException without touching the database.
     */
    private <T> T execute(final String name, final Operation<T> operation) {
        if (StringUtils.isBlank(name)) {
            throw new InvalidNameException(name);
        }
        try {
            final Connection connection = dataSource.getConnection();
            try {
                // With auto-commit off, every statement of the operation belongs to one
                // transaction that commit or rollback ends.
                connection.setAutoCommit(false);
                final T result = operation.run(connection);
                connection.commit();
                return result;
            } catch (final RuntimeException e) {
                // Rule-set exceptions such as the exists and not-found exceptions are rethrown
                // unchanged after the rollback, so callers see them directly.
                connection.rollback();
                throw e;
            } catch (final SQLException e) {
                connection.rollback();
                throw e;
            } finally {
                // The connection is closed on every path, including after a rollback.
                connection.close();
            }
        } catch (final SQLException e) {
            // The message takes the set name as its argument, for example: Traversal rule set
            // "impact" could not be processed in the database.
            throw new TraversalRuleSetProcessingException(new TraversalRuleL10n("RULE_SET_PROCESSING").arg(name), e);
        }
    }

    private static PreparedStatement prepare(final Connection connection, final String sql, final String name)
        throws SQLException {
        // Each SQL string in this class has the set name as its first placeholder, which is why
        // prepare always binds the name to parameter 1.
        final PreparedStatement statement = connection.prepareStatement(sql);
        statement.setString(1, name);
        return statement;
    }

    private static boolean exists(final Connection connection, final String name) throws SQLException {
        // A set exists when the query returns at least one row.
        return prepare(connection, "SELECT name FROM traversal_rule_set WHERE name = ?", name).executeQuery().next();
    }

}
