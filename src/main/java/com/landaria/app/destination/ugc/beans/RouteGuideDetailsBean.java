package com.landaria.app.destination.ugc.beans;

/**
 * One travel-guide article: its module, title and HTML body.
 */
public class RouteGuideDetailsBean {

    private String title;
    private String moduleName;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getContent() {
        return content;
    }
}
