package com.hp.systinet.repository.traversal.rule.exception;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Tests the messages of the traversal rule exceptions.
 */
public class TraversalRuleExceptionTest {

    @Test
    public void messageIsTheBundleSentenceWithTheName() {
        assertEquals("Traversal rule set \"impact\" does not exist.",
            new NoSuchTraversalRuleSetException("impact").getMessage());
    }

}
