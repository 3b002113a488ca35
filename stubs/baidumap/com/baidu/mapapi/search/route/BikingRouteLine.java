// Stand-in for the Baidu map SDK (com.baidu.mapapi), whose route planning is an online service:
// one biking route.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;

public class BikingRouteLine extends RouteLine {
}
