package com.telvedor.retrofitnet.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CollectionsUtils {

    /**
     * transfer 字符串数组 to HashMap
     *
     * @param obj
     * @return
     */
    public static Map<String, String> toMap(Object... obj) {
        // A null argument array gives null, not an empty map.
        Map<String, String> map = null;
        if (obj != null) {
            map = new HashMap<String, String>();
            // Arguments are read as key, value pairs: toMap("a", 1, "b", 2) gives {a=1, b=2}. An
            // odd count throws ArrayIndexOutOfBoundsException on the last value, a repeated key
            // keeps its later value, and null becomes "null".
            for (int i = 0; i < obj.length; i++) {
                String k = String.valueOf(obj[i]);
                i++;
                String v = String.valueOf(obj[i]);
                map.put(k, v);
            }
        }
        return map;
    }

    /**
     * if <code>collections</code> is null or empty
     *
     * @param collections
     * @return
     */
    public static boolean isEmpty(Collection collections) {
        return collections == null || collections.size() == 0;
    }

    /**
     * if <code>collections</code> is not null and not empty
     *
     * @param collections
     * @return
     */
    public static boolean isNotEmpty(Collection collections) {
        return !isEmpty(collections);
    }
}
