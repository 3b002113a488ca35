package com.landaria.app.map.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of POI ids of a search.
 */
public class PoiIdListBean {
    private List<String> content = new ArrayList<>();

    public List<String> getContent() {
        return content;
    }
}
