/*
 * Thrown for a rejected name; its message uses the INVALID_NAME localized key with that name as
 * the argument.
 */
package com.hp.systinet.repository.traversal.rule.exception;

import com.hp.systinet.repository.traversal.rule.l10n.TraversalRuleL10n;

/**
 * Invalid name passed exception.
 */
public class InvalidNameException extends TraversalRuleException {

    public InvalidNameException(final String name) {
        super(new TraversalRuleL10n("INVALID_NAME").arg(name));
    }

}
