// Stand-in for HP's own localization library, which no registry serves.
package org.hp.systinet.localization;

import java.util.Locale;

/**
 * Runtime exception whose message is localized.
 */
public class LocalizedRuntimeException extends RuntimeException {

    private final L10n message;

    public LocalizedRuntimeException(final L10n message) {
        this.message = message;
    }

    public LocalizedRuntimeException(final L10n message, final Throwable cause) {
        super(cause);
        this.message = message;
    }

    public String getMessage() {
        return message.getMessage(Locale.getDefault());
    }

}
