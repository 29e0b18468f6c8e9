/*
 * Localized messages for traversal rules: each instance names a message key and optional
 * arguments, and getBundle resolves keys against the TraversalRuleMessages resource bundle for the
 * requested locale.
 */
package com.hp.systinet.repository.traversal.rule.l10n;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.hp.systinet.localization.L10n;

public class TraversalRuleL10n extends L10n {

    public TraversalRuleL10n(final String key, final Object[] arguments) {
        super(key, arguments);
    }

    public TraversalRuleL10n(final String key) {
        super(key);
    }

    protected ResourceBundle getBundle(final Locale locale) throws MissingResourceException {
        return ResourceBundle.getBundle("com.hp.systinet.repository.traversal.rule.l10n.TraversalRuleMessages",
            locale);
    }

}
