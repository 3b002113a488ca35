package com.landaria.app.destination.ugc.beans;

/**
 * One tag of a note as sent to the server: {name}.
 */
public class RequestTagBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
