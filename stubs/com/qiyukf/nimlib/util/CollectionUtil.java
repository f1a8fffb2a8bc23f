// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtil {
    public interface Transformer {
        Object transform(Object value);
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static String join(Collection<?> c, String separator) {
        StringBuilder sb = new StringBuilder();
        for (Object o : c) {
            if (sb.length() > 0) sb.append(separator);
            sb.append(o);
        }
        return sb.toString();
    }

    public static String joinMapped(Collection<?> c, String separator, Transformer transformer) {
        List<Object> mapped = new ArrayList<>();
        for (Object o : c) mapped.add(transformer.transform(o));
        return join(mapped, separator);
    }

    /** Maps each item; skipNull drops null results. */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> mapList(List<?> list, boolean skipNull, Transformer transformer) {
        ArrayList<T> out = new ArrayList<>();
        if (list == null) return out;
        for (Object o : list) {
            Object r = transformer.transform(o);
            if (r != null || !skipNull) out.add((T) r);
        }
        return out;
    }
}
