/*
 * Callback that takes no argument and returns nothing.
 */
package com.landaria.core.definition;

public interface JAction {
    void run();
}
