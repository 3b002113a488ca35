/*
 * One POI category entry: a display name, a type value and a select flag that starts false and
 * changes only through setSelect.
 */
package com.landaria.app.util.bean;

/**
 * POI 分类
 */
public class Types {

    private String name;
    private String type;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
