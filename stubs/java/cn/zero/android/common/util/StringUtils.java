// Stand-in for the cn.zero common library: null-safe string helpers.
package cn.zero.android.common.util;

public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static int length(CharSequence str) {
        return str == null ? 0 : str.length();
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
