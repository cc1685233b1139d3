package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

// Stand-in for utilcode's R8-merged lambda class (j_2), which utilcodex 1.31.1 lacks under this
// name. Kind 1 is the accept-all FileFilter of FileUtils.deleteAllInDir; no other kind is used.
public final class j_2 implements FileFilter {

    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return kind == 1;
    }
}
