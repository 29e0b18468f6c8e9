// Stand-in for HP's own language library, which no registry serves.
package com.hp.systinet.lang;

/**
 * Decides which objects pass.
 */
public interface Filter<T> {

    /**
     * Returns true if the object passes this filter.
     *
     * @param object the object to test
     * @return true if the object passes this filter
     */
    public boolean accept(T object);

}
