package com.blankj.utilcode.util;

// Stand-in for utilcode's R8-renamed PermissionUtils.SingleCallback (v), which utilcodex 1.31.1
// lacks under this name; it is that interface, so it can be handed to PermissionUtils.
public interface v extends PermissionUtils.SingleCallback {
}
