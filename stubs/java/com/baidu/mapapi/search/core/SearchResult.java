// Stand-in for the Baidu map SDK: base of every search answer.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_ROURE_ADDR, NETWORK_ERROR }

    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;

    /** No address suggestions are made here. */
    public Object getSuggestAddrInfo() {
        return null;
    }
}
