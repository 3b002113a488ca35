/*
 * Wraps a single int count, total, which is exposed read-only through getTotal.
 */
package com.landaria.app.destination.poi.model;

/**
 * 提到该景点的主题、行程与足迹数
 */
public class NotesRelatedPoi {
    private int total;

    public int getTotal() {
        return total;
    }
}
