package com.blankj.utilcode.util;

// Stand-in for utilcode's R8-renamed PermissionUtils.OnExplainListener.ShouldRequest (s_2), which
// utilcodex 1.31.1 lacks under this name: v(true) goes on to ask, v(false) gives up.
public interface s_2 {
    void v(boolean goOn);
}
