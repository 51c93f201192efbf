// Stand-in for the Baidu map SDK: the answer to a Transit route search (never has routes here).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class TransitRouteResult extends SearchResult {
}
