package com.blankj.utilcode.util;

import java.util.ArrayList;
import java.util.List;

// Stand-in for utilcode's R8-renamed PermissionUtils (w), which utilcodex 1.31.1 lacks under this
// name: j is the request under way (sInstance), f the permissions it still has to ask
// (mPermissionsRequest). stark StkPermissionHelper fills them when utilcode hands it the request.
public final class w {

    public static w j;
    public List<String> f = new ArrayList<>();
}
