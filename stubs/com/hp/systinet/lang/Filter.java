// Stand-in for HP's own language library, which no registry serves.
package com.hp.systinet.lang;

/**
 * Decides which objects pass.
 */
public interface Filter<T> {

    public boolean accept(T object);

}
