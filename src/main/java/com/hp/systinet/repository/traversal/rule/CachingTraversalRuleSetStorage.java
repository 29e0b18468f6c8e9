/*
 * Wraps another rule set storage and keeps each rule set it returns in a map keyed by name, so
 * repeat lookups skip the delegate; the map is unsynchronized.
 */
package com.hp.systinet.repository.traversal.rule;

import com.hp.systinet.annotation.concurrency.NotThreadSafe;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.Validate;

/**
 * Caching traversal rule set storage.
 */
@NotThreadSafe
public class CachingTraversalRuleSetStorage implements TraversalRuleSetStorage {
	
	private final TraversalRuleSetStorage delegate;
	private final Map<String, NamedTraversalRuleSet> cache = new HashMap<String, NamedTraversalRuleSet>();
	
	
	
	public CachingTraversalRuleSetStorage(final TraversalRuleSetStorage delegate) {
		Validate.notNull(delegate);
		this.delegate = delegate;
	}
	
	
	
	
	public NamedTraversalRuleSet getTraversalRuleSet(final String name) {
		Validate.notNull(name, "See @NotNull annotation!");
		
		if(cache.containsKey(name)) return cache.get(name);
		else {
			final NamedTraversalRuleSet result = delegate.getTraversalRuleSet(name);
			// A null result is not stored, so a missing name goes to the delegate again on every
			// call.
			if(result != null) {
				cache.put(name, result);
			}
			return result;
		}
	}

}
