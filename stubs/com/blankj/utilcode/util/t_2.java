package com.blankj.utilcode.util;

// Stand-in for utilcode's R8-renamed PermissionUtils.PermissionActivityImpl (t_2), which utilcodex
// 1.31.1 lacks under this name; the code names it only as a parameter type.
public final class t_2 {
}
