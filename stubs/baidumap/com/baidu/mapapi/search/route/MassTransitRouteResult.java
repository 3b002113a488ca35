// Stand-in for the Baidu map SDK (com.baidu.mapapi), whose route planning is an online service:
// the answer to a mass-transit route search.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {}
