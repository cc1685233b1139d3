package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.PenBrush;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for vilyever AndroidDrawingView's DrawingView (com.vilyever.drawingview, not served):
 * a transparent layer the finger draws on with the current brush. Pen strokes paint in the brush
 * colour and size; eraser strokes clear earlier strokes (not what lies under the view).
 */
public class DrawingView extends View {
    private final List<Path> mPaths = new ArrayList<>();
    private final List<Paint> mPaints = new ArrayList<>();
    private PenBrush mBrush = PenBrush.defaultBrush();

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrush(PenBrush brush) {
        mBrush = brush;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeWidth(mBrush.getSize());
                paint.setColor(mBrush.getColor());
                if (mBrush.isEraser()) paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                Path path = new Path();
                path.moveTo(x, y);
                // A tap without a move still leaves a dot.
                path.lineTo(x + 0.1f, y);
                mPaths.add(path);
                mPaints.add(paint);
                break;
            }
            case MotionEvent.ACTION_MOVE:
                if (!mPaths.isEmpty()) mPaths.get(mPaths.size() - 1).lineTo(x, y);
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        for (int i = 0; i < mPaths.size(); i++) canvas.drawPath(mPaths.get(i), mPaints.get(i));
        canvas.restoreToCount(count);
    }
}
