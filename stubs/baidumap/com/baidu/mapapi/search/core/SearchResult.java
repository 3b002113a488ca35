// Stand-in for the Baidu map SDK (com.baidu.mapapi), whose route planning is an online service:
// the outcome of a search: NO_ERROR with routes, or RESULT_NOT_FOUND.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND }

    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;
}
