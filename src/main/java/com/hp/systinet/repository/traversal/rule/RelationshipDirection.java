package com.hp.systinet.repository.traversal.rule;

/**
 * Relationship property direction.
 */
public enum RelationshipDirection {

    /**
     * Incoming direction to relationship property.
     */
    INCOMING,


    /**
     * Outgoing direction from relationship property.
     */
    OUTGOING;

}
