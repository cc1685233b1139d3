package com.blankj.utilcode.util;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

// Stand-in for utilcode's R8-renamed SpanUtils (H_2), which utilcodex 1.31.1 lacks under this name
// (its fields are private there). Fields as SpanUtils names them: a mTextView, b mText,
// d foregroundColor, q imageResourceId, s mBuilder, t isCreated, u mType (0 text, 1 image).
// a(text) = append, b() = applyLast, c() = setDefault.
public final class H_2 {

    private static final int COLOR_DEFAULT = 0xFEFFFFFF;

    public TextView a;
    public CharSequence b = "";
    public int d;
    public int q;
    public E_2 s = new E_2();
    public boolean t;
    public int u = -1;

    public H_2() {
        c();
    }

    /** Appends text: the pending segment is applied first. */
    public H_2 a(CharSequence text) {
        b();
        u = 0;
        b = text;
        return this;
    }

    /** Applies the pending segment with its style, then resets the style. */
    public void b() {
        if (t) return;
        if (u == 0) {
            appendText(b);
        } else if (u == 1) {
            int start = s.length();
            appendText("<img>");
            if (q != -1) {
                Context context = a != null ? a.getContext() : Utils.getApp();
                s.setSpan(new ImageSpan(context, q), start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        c();
    }

    /** Resets the style of the next segment. */
    public void c() {
        d = COLOR_DEFAULT;
        q = -1;
    }

    private void appendText(CharSequence text) {
        if (text == null || text.length() == 0) return;
        int start = s.length();
        s.append(text);
        if (d != COLOR_DEFAULT) {
            s.setSpan(new ForegroundColorSpan(d), start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
