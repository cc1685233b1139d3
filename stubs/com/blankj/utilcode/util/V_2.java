package com.blankj.utilcode.util;

// Stand-in for utilcode's R8-renamed ToastUtils (V_2), which utilcodex 1.31.1 lacks under this
// name: each member hands on to the public ToastUtils. Fields a/b/c are gravity, x and y offset.
public final class V_2 {

    public int a = -1;
    public int b;
    public int c;

    /** ToastUtils.make(). */
    public static V_2 a() {
        return new V_2();
    }

    /** Shows the text with the maker's gravity and offsets. */
    public static void b(String text, V_2 maker) {
        ToastUtils toast = ToastUtils.make();
        if (maker.a != -1) toast.setGravity(maker.a, maker.b, maker.c);
        toast.show(text);
    }

    /** ToastUtils.showShort(@StringRes int). */
    public static void c(int resId) {
        ToastUtils.showShort(resId);
    }

    /** ToastUtils.showShort(CharSequence). */
    public static void d(CharSequence text) {
        ToastUtils.showShort(text);
    }
}
