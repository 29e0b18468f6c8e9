// Stand-in for HP's own annotation library, which no registry serves.
package com.hp.systinet.annotation.concurrency;

/** Marks a class whose instances must not be shared between threads. */
public @interface NotThreadSafe {
}
