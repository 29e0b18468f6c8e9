// Stand-in for HP's own annotation library, which no registry serves.
package com.hp.systinet.annotation;

/** Marks a value that may be null. */
public @interface Nullable {
}
