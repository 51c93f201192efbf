// Stand-in for the Baidu map SDK: the answer to a Walking route search (never has routes here).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class WalkingRouteResult extends SearchResult {
}
