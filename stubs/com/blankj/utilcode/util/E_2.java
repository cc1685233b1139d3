package com.blankj.utilcode.util;

import android.text.SpannableStringBuilder;

import java.io.Serializable;

// Stand-in for utilcode's R8-renamed SpanUtils.SerializableSpannableStringBuilder (E_2), which
// utilcodex 1.31.1 lacks under this name.
public final class E_2 extends SpannableStringBuilder implements Serializable {
}
