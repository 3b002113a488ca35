/*
 * Holds one page of a paged search whose items are lists of string ids, with the page metadata
 * beside it. The paging fields are only stored and returned, and nothing here checks them against
 * each other or against content.
 */
package com.landaria.app.util.bean;

import com.landaria.app.util.JsonUtil;
import java.util.List;

/**
 * 分页的 id 列表
 */
public class ModuleId {

    /**
     * The outer list is the page's items, and each item is itself a list of id strings.
     */
    private List<List<String>> content;
    private int size;
    private int number;
    private long totalElements;
    private int totalPages;
    private boolean first;
    private boolean last;

    public List<List<String>> getContent() {
        return content;
    }

    public void setContent(List<List<String>> content) {
        this.content = content;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public long getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(long totalElements) {
        this.totalElements = totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    /**
     * content 写成 JSON 数组（作为 query 参数）
     */
    public String getContentJson() {
        // Passes the nested list whole, without flattening the inner lists.
        return JsonUtil.getSinceJsonArray(content);
    }
}
