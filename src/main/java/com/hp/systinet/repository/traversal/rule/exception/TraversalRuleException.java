/*
 * Base for the traversal rule exceptions, holding a localized message and, with the second
 * constructor, a cause; the name-based subclasses build that message from a fixed key.
 */
package com.hp.systinet.repository.traversal.rule.exception;

import org.hp.systinet.localization.L10n;
import org.hp.systinet.localization.LocalizedRuntimeException;

/**
 * Base Traversal Rule exception.
 */
public class TraversalRuleException extends LocalizedRuntimeException {

    public TraversalRuleException(final L10n message) {
        super(message);
    }

    public TraversalRuleException(final L10n message, final Throwable cause) {
        super(message, cause);
    }

}
