/*
 * Signals that no rule set has the given name; the message uses the NO_SUCH_RULE_SET key with that
 * name.
 */
package com.hp.systinet.repository.traversal.rule.exception;

import com.hp.systinet.repository.traversal.rule.l10n.TraversalRuleL10n;

/**
 * No Such Traversal Rule Set exception.
 */
public class NoSuchTraversalRuleSetException extends TraversalRuleException {

    public NoSuchTraversalRuleSetException(final String name) {
        super(new TraversalRuleL10n("NO_SUCH_RULE_SET").arg(name));
    }

}
