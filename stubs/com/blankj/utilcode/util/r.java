package com.blankj.utilcode.util;

// Stand-in for utilcode's R8-renamed PathUtils (r), which utilcodex 1.31.1 lacks under this name.
// b() is the root every saved work lives under: the app's internal files folder
// (PathUtils.getInternalAppFilesPath()); stark FileUtil and WorkPathUtil write under the same root.
public final class r {

    private r() {
    }

    public static String b() {
        return PathUtils.getInternalAppFilesPath();
    }
}
