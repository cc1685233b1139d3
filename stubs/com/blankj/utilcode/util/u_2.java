package com.blankj.utilcode.util;

// Stand-in for utilcode's R8-renamed PermissionUtils.SimpleCallback (u_2), which utilcodex 1.31.1
// lacks under this name; it is that interface, so it can be handed to PermissionUtils.
public interface u_2 extends PermissionUtils.SimpleCallback {
}
