/*
 * Signals that a rule set with the given name already exists; the message uses the RULE_SET_EXISTS
 * key with that name.
 */
package com.hp.systinet.repository.traversal.rule.exception;

import com.hp.systinet.repository.traversal.rule.l10n.TraversalRuleL10n;

/**
 * Traversal Rule Set exists exception.
 */
public class TraversalRuleSetExistsException extends TraversalRuleException {

    public TraversalRuleSetExistsException(final String name) {
        super(new TraversalRuleL10n("RULE_SET_EXISTS").arg(name));
    }

}
