package com.telvedor.retrofitnet.lib.api;

import java.util.List;

/**
 * One page of a list answer: the page's rows, whether more pages follow, and the total count.
 */
public class HttpListPager<T> {
    private List<T> result;
    private boolean hasMore;
    private int totalCount;

    public List<T> getResult() {
        return result;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
