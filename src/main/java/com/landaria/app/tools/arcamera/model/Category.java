/*
 * Holds a category as a name, two icon strings and a visited flag; each is set through its setter
 * and stays null, or false for the flag, until then.
 */
package com.landaria.app.tools.arcamera.model;

/**
 * 识别与地图用的分类
 */
public class Category {

    private String name;
    /**
     * Both icon strings are stored exactly as given, with no check on their format.
     */
    private String iconStroke;
    private String iconInverse;
    /**
     * Starts false; only setVisited changes it.
     */
    private boolean visited;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconStroke() {
        return iconStroke;
    }

    public void setIconStroke(String iconStroke) {
        this.iconStroke = iconStroke;
    }

    public String getIconInverse() {
        return iconInverse;
    }

    public void setIconInverse(String iconInverse) {
        this.iconInverse = iconInverse;
    }

    public boolean isVisited() {
        return visited;
    }

    public void setVisited(boolean visited) {
        this.visited = visited;
    }
}
