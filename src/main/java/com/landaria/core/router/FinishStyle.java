package com.landaria.core.router;

/**
 * How a finishing activity leaves the screen; see ActivityTransitionAnim.
 */
public enum FinishStyle {
    /**
     * The closing screen slides out to the right, the one below slides back in from the left.
     */
    COMMON
}
