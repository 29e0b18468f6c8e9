/*
 * Wraps a failure met while processing a rule set; unlike the fixed-key subclasses, the caller
 * supplies both message and cause.
 */
package com.hp.systinet.repository.traversal.rule.exception;

import org.hp.systinet.localization.L10n;

/**
 * Traversal Rule Set Processing Exception.
 */
public class TraversalRuleSetProcessingException extends TraversalRuleException {

    public TraversalRuleSetProcessingException(final L10n message, final Throwable cause) {
        super(message, cause);
    }

}
