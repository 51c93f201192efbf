// Stand-in for the cn.zero common library: null-safe list size.
package cn.zero.android.common.util;

import java.util.List;

public class ListUtils {

    public static <V> int getSize(List<V> sourceList) {
        return sourceList == null ? 0 : sourceList.size();
    }
}
