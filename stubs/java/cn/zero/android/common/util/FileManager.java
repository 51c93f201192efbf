// Stand-in for the cn.zero common library: clears the app's cache folders.
package cn.zero.android.common.util;

import org.xutils.x;

import java.io.File;

public class FileManager {

    /** Deletes everything inside the internal and (when present) external cache folders. */
    public static void clearCacheFiles() {
        deleteContents(x.app().getCacheDir());
        deleteContents(x.app().getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
