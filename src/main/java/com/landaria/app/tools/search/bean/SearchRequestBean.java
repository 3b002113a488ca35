/*
 * Holds an id string and an int since value. since reads 0 when unset.
 */
package com.landaria.app.tools.search.bean;

/**
 * 详情查询参数的一项 {id, since}
 */
public class SearchRequestBean {
    private String id;
    private int since;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSince() {
        return since;
    }

    public void setSince(int since) {
        this.since = since;
    }

}
