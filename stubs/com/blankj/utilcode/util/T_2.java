package com.blankj.utilcode.util;

// Stand-in for an R8-renamed utilcode type (T_2) that utilcodex 1.31.1 lacks under this name; the
// code only runs its a() from a posted Runnable.
public interface T_2 {
    void a();
}
