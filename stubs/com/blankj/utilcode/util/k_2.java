package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

// Stand-in for utilcode's R8-renamed FileUtils (k_2), which utilcodex 1.31.1 lacks under this
// name: each member hands on to the public FileUtils.
public final class k_2 {

    private k_2() {
    }

    /** FileUtils.getFileByPath(String). */
    public static File i(String path) {
        return FileUtils.getFileByPath(path);
    }

    /** FileUtils.delete(String): a file, or a folder with all it holds. */
    public static boolean e(String path) {
        return FileUtils.delete(path);
    }

    /** FileUtils.deleteFilesInDirWithFilter(File, FileFilter). */
    public static boolean g(File dir, FileFilter filter) {
        return FileUtils.deleteFilesInDirWithFilter(dir, filter);
    }
}
