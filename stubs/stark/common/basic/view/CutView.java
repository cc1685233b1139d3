package stark.common.basic.view;

// Stand-in for the maker's SDK class stark.common.basic.view.CutView: a crop frame over an area of
// the view (the view less its margins). Dragging a corner resizes the frame, dragging inside moves
// it. getCutArr() gives {left, top, right, bottom} relative to the area, whose size is
// getRectWidth() x getRectHeight().

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CutView extends View {

    private final Paint mLine = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShade = new Paint();
    private final RectF mRect = new RectF();
    private final float mDensity;
    private int mMarginL, mMarginT, mMarginR, mMarginB;
    private boolean mHasRect;
    private int mDragCorner = -1; // 0 lt, 1 rt, 2 lb, 3 rb, 4 move
    private float mLastX, mLastY;

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mLine.setColor(Color.WHITE);
        mLine.setStyle(Paint.Style.STROKE);
        mLine.setStrokeWidth(2 * mDensity);
        mShade.setColor(0x99000000);
    }

    /** The area is the view less these margins; the frame starts as the whole area. */
    public void setMargin(int left, int top, int right, int bottom) {
        mMarginL = left;
        mMarginT = top;
        mMarginR = right;
        mMarginB = bottom;
        mHasRect = false;
        invalidate();
    }

    public int getRectWidth() {
        return Math.max(0, getWidth() - mMarginL - mMarginR);
    }

    public int getRectHeight() {
        return Math.max(0, getHeight() - mMarginT - mMarginB);
    }

    public float[] getCutArr() {
        ensureRect();
        return new float[]{mRect.left, mRect.top, mRect.right, mRect.bottom};
    }

    private void ensureRect() {
        if (!mHasRect) {
            mRect.set(0, 0, getRectWidth(), getRectHeight());
            mHasRect = getRectWidth() > 0;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mHasRect = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ensureRect();
        canvas.save();
        canvas.translate(mMarginL, mMarginT);
        float w = getRectWidth(), h = getRectHeight();
        canvas.drawRect(0, 0, w, mRect.top, mShade);
        canvas.drawRect(0, mRect.bottom, w, h, mShade);
        canvas.drawRect(0, mRect.top, mRect.left, mRect.bottom, mShade);
        canvas.drawRect(mRect.right, mRect.top, w, mRect.bottom, mShade);
        canvas.drawRect(mRect, mLine);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ensureRect();
        float x = event.getX() - mMarginL, y = event.getY() - mMarginT;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragCorner = hit(x, y);
                mLastX = x;
                mLastY = y;
                return mDragCorner >= 0;
            case MotionEvent.ACTION_MOVE:
                if (mDragCorner < 0) return false;
                drag(x - mLastX, y - mLastY);
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            default:
                mDragCorner = -1;
                return true;
        }
    }

    private int hit(float x, float y) {
        float slop = 24 * mDensity;
        float[][] corners = {{mRect.left, mRect.top}, {mRect.right, mRect.top}, {mRect.left, mRect.bottom}, {mRect.right, mRect.bottom}};
        for (int i = 0; i < 4; i++) {
            if (Math.abs(x - corners[i][0]) < slop && Math.abs(y - corners[i][1]) < slop) return i;
        }
        return mRect.contains(x, y) ? 4 : -1;
    }

    private void drag(float dx, float dy) {
        float w = getRectWidth(), h = getRectHeight(), min = 40 * mDensity;
        if (mDragCorner == 4) {
            dx = Math.max(-mRect.left, Math.min(w - mRect.right, dx));
            dy = Math.max(-mRect.top, Math.min(h - mRect.bottom, dy));
            mRect.offset(dx, dy);
            return;
        }
        if (mDragCorner == 0 || mDragCorner == 2) mRect.left = Math.max(0, Math.min(mRect.right - min, mRect.left + dx));
        else mRect.right = Math.min(w, Math.max(mRect.left + min, mRect.right + dx));
        if (mDragCorner == 0 || mDragCorner == 1) mRect.top = Math.max(0, Math.min(mRect.bottom - min, mRect.top + dy));
        else mRect.bottom = Math.min(h, Math.max(mRect.top + min, mRect.bottom + dy));
    }
}
