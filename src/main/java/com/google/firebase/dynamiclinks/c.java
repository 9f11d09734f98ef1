/*
 * Declares an empty interface that nests one empty interface; neither has members.
 */
package com.google.firebase.dynamiclinks;

public interface c {
    interface a {
    }
}
