/*
 * Holds a list of id strings and a separate totalElements count; nothing here ties the count to
 * the size of the list.
 */
package com.landaria.app.mine.beans;

import java.util.List;

/**
 * 一页 id 列表（游记、草稿、点评、收藏）
 */
public class MineFootPrintIdListBean {
    private List<String> content;
    private int totalElements;

    public List<String> getContent() {
        return content;
    }

    public int getTotalElements() {
        return totalElements;
    }
}
