package com.renvevik.stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One page of a list, cut by the request's pageNo (from 1) and pageSize (10 when absent), in the
 * shape HttpListPager and the page objects of the DTOs read.
 */
public final class Pages {

    private Pages() {
    }

    public static Map<String, Object> page(Request req, List<?> all) {
        int pageNo = req.intOr("pageNo", 1);
        int pageSize = req.intOr("pageSize", 10);
        if (pageNo < 1 || pageSize < 1) throw StubServer.Failure.refuse("分页参数错误");
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        List<Object> rows = new ArrayList<>(all.subList(from, to));
        int totalPages = (all.size() + pageSize - 1) / pageSize;
        boolean hasNext = pageNo < totalPages;
        return StubServer.map(
                "pageNo", pageNo,
                "pageSize", pageSize,
                "totalCount", all.size(),
                "totalPages", totalPages,
                "first", from + 1,
                "prePage", pageNo > 1 ? pageNo - 1 : pageNo,
                "nextPage", hasNext ? pageNo + 1 : pageNo,
                "isHasPre", pageNo > 1,
                "isHasNext", hasNext,
                "hasMore", hasNext,
                "result", rows);
    }
}
