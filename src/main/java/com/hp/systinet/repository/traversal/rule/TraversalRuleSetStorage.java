package com.hp.systinet.repository.traversal.rule;

import com.hp.systinet.annotation.NotNull;

/**
 * Interface that should be implemented by storage from which traversal rule sets can be loaded.
 *
 * @see NamedTraversalRuleSet
 */
public interface TraversalRuleSetStorage {
		
	/**
	 * Returns traversal rule set with given name from the storage.
	 *
	 * @param name the name
	 * @return a traversal rule set with given name.
	 * @see TraversalRuleSetStorage#NULL_STORAGE
	 */
	public NamedTraversalRuleSet getTraversalRuleSet(@NotNull final String name);

	
	/**
	 * Null storage that returns null for every traversal rule set.
	 * <p/>
	 * Use it as a dummy object where no storage is available.
	 */
	public static final TraversalRuleSetStorage NULL_STORAGE = new TraversalRuleSetStorage() {
	    // Ignores the name and never throws, so callers must handle null. A caching storage
	    // wrapping this never stores anything.
	    public NamedTraversalRuleSet getTraversalRuleSet(final String name) { return null; }
    };
	
}
