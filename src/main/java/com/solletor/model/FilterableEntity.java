/*
 * Lets an entity supply its display text, as City does.
 */
package com.solletor.model;

public interface FilterableEntity {
    String generateDisplayName();
}
