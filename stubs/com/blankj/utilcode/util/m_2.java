package com.blankj.utilcode.util;

import java.lang.reflect.Type;

// Stand-in for utilcode's R8-renamed GsonUtils (m_2), which utilcodex 1.31.1 lacks under this
// name: hands on to the public GsonUtils.
public final class m_2 {

    private m_2() {
    }

    /** GsonUtils.fromJson(String, Type). */
    public static <T> T b(String json, Type type) {
        return GsonUtils.fromJson(json, type);
    }
}
