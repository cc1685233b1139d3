package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the image-edit SDK's TextStickerView (com.stark.imgedit): a text sticker with a
 * position (s, r), scale n and rotation o in degrees. Drag the text to move it, drag the corner
 * handle of its help box to scale and rotate it. b(...) draws the text on any canvas, so the
 * caller can burn it into a picture.
 */
public class TextStickerView extends View {
    private static final int PADDING = 16;
    /** The linked text input whose text this sticker shows, if one is linked (none here). */
    public TextView textView;
    /** Centre x and y of the text, in view coordinates. */
    public int s, r;
    /** Scale and rotation (degrees) of the text. */
    public float n = 1f, o;
    private String mText;
    private boolean mShowHelpBox = true;
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMode;
    private float mDownX, mDownY, mDownScale, mDownAngle;
    private int mDownS, mDownR;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));
        mBoxPaint.setColor(Color.WHITE);
        mBoxPaint.setStrokeWidth(2f);
    }

    public void setText(String text) {
        mText = text;
        invalidate();
    }

    public String getText() {
        return mText;
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        mShowHelpBox = show;
        invalidate();
    }

    /** Back to the centre of the view, scale 1, no rotation, help box shown. */
    public void reset() {
        s = getWidth() / 2;
        r = getHeight() / 2;
        n = 1f;
        o = 0f;
        mShowHelpBox = true;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldw == 0 && oldh == 0) reset();
    }

    /** Draws the text centred at (x, y), scaled and rotated about that point. */
    public void b(Canvas canvas, int x, int y, float scale, float rotate) {
        if (TextUtils.isEmpty(mText)) return;
        String[] lines = mText.split("\n");
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        canvas.save();
        canvas.rotate(rotate, x, y);
        canvas.scale(scale, scale, x, y);
        float top = y - lineHeight * lines.length / 2f;
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], x, top + lineHeight * i - fm.ascent, mTextPaint);
        }
        canvas.restore();
    }

    /** The text's box around (s, r) before scale and rotation. */
    private RectF textBox() {
        String[] lines = mText.split("\n");
        float w = 0;
        for (String line : lines) w = Math.max(w, mTextPaint.measureText(line));
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float h = (fm.descent - fm.ascent) * lines.length;
        return new RectF(s - w / 2 - PADDING, r - h / 2 - PADDING, s + w / 2 + PADDING, r + h / 2 + PADDING);
    }

    private Matrix boxMatrix() {
        Matrix m = new Matrix();
        m.setScale(n, n, s, r);
        m.postRotate(o, s, r);
        return m;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        b(canvas, s, r, n, o);
        if (!mShowHelpBox || TextUtils.isEmpty(mText)) return;
        RectF box = textBox();
        canvas.save();
        canvas.concat(boxMatrix());
        mBoxPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(box, mBoxPaint);
        mBoxPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(box.right, box.bottom, PADDING / n, mBoxPaint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (TextUtils.isEmpty(mText)) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                RectF box = textBox();
                float[] handle = {box.right, box.bottom};
                boxMatrix().mapPoints(handle);
                Matrix inverse = new Matrix();
                boxMatrix().invert(inverse);
                float[] local = {x, y};
                inverse.mapPoints(local);
                if (Math.hypot(x - handle[0], y - handle[1]) < PADDING * 2) mMode = 2;
                else if (box.contains(local[0], local[1])) mMode = 1;
                else return false;
                mDownX = x;
                mDownY = y;
                mDownS = s;
                mDownR = r;
                mDownScale = n;
                mDownAngle = o;
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (mMode == 1) {
                    s = mDownS + Math.round(x - mDownX);
                    r = mDownR + Math.round(y - mDownY);
                } else if (mMode == 2) {
                    double d0 = Math.hypot(mDownX - s, mDownY - r), d1 = Math.hypot(x - s, y - r);
                    if (d0 > 0) n = Math.max(0.2f, (float) (mDownScale * d1 / d0));
                    o = mDownAngle + (float) Math.toDegrees(Math.atan2(y - r, x - s) - Math.atan2(mDownY - r, mDownX - s));
                }
                invalidate();
                return true;
            default:
                mMode = 0;
                return true;
        }
    }
}
