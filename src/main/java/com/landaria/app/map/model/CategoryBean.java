package com.landaria.app.map.model;

import org.litepal.crud.LitePalSupport;

/**
 * A POI category of the explore map; MainActivity saves the list, the map reads it back for tabs.
 */
public class CategoryBean extends LitePalSupport {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
