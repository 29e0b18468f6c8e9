// Stand-in for HP's own localization library, which no registry serves.
package org.hp.systinet.localization;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Localizable message: a key into a resource bundle and the arguments of its pattern.
 */
public abstract class L10n {

    private final String key;
    private final List<Object> arguments = new ArrayList<Object>();

    public L10n(final String key, final Object[] arguments) {
        this.key = key;
        this.arguments.addAll(Arrays.asList(arguments));
    }

    public L10n(final String key) {
        this.key = key;
    }

    public L10n arg(final Object argument) {
        arguments.add(argument);
        return this;
    }

    public String getMessage(final Locale locale) {
        return new MessageFormat(getBundle(locale).getString(key), locale).format(arguments.toArray());
    }

    protected abstract ResourceBundle getBundle(final Locale locale) throws MissingResourceException;

}
