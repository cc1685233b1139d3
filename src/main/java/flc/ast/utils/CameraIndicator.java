/*
 * Horizontal tab strip that keeps the selected TextView tab centred and slides the whole row when
 * the selection changes. setTabs builds one TextView per TabItem, and onLayout positions them
 * once, shifting the row so the child at currentIndex sits in the middle. A horizontal swipe of
 * more than 50 px reaches selectChild. selectChild restyles the old and new tabs, updates
 * currentIndex and starts the Scroller. computeScroll then advances scrollX each frame; once the
 * scroller has finished, it clears animating and reports the current index and tab to
 * CameraActivity.onTabSelected.
 */
package flc.ast.utils;

import app.dispatch.ClickDispatcher;
import app.dispatch.OnSelectedChangedListener;
import app.dispatch.TabItem;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.annotation.Nullable;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.PathHolder;

import java.util.ArrayList;

public class CameraIndicator extends LinearLayout {
    public static final int DEFAULT_INDEX;
    /**
     * Index of the selected child, starting at 0; selectChild changes it through setCurrentIndex
     * after starting the scroll.
     */
    public int currentIndex;
    /**
     * Array last passed to setTabs; computeScroll indexes it with currentIndex, so it must match
     * the children one to one.
     */
    public TabItem[] tabs;
    /**
     * Optional selected-tab backgrounds; applySelectedStyle treats null and 0 as unset.
     */
    public Drawable selectedTextBackgroundDrawable;
    public int selectedTextBackgroundColor;
    public int selectedTextBackgroundResource;
    public OnSelectedChangedListener onSelectedChangedListener;
    /**
     * Scroll animation length in milliseconds, passed to Scroller.startScroll.
     */
    public int duration;
    public int selectedTextColor;
    public int normalTextColor;
    /**
     * True from the start of a selection scroll until computeScroll sees the scroller finish;
     * while it is set, selectChild ignores further requests.
     */
    public boolean animating;
    /**
     * Count of layout passes done; onLayout only works while it is 0.
     */
    public int layoutDone;
    /**
     * X of the last ACTION_DOWN, shared by onInterceptTouchEvent and onTouchEvent to measure swipe
     * distance.
     */
    public float touchDownX;
    /**
     * Drives the horizontal scrollX animation that recentres the strip.
     */
    public final Scroller scroller;

    static {
        DEFAULT_INDEX = 0;
    }

    public CameraIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        this.duration = 300;
        this.selectedTextColor = Color.BLACK;
        this.normalTextColor = Color.parseColor("#7F8BA8");

        this.animating = false;
        this.layoutDone = 0;
        this.touchDownX = 0.0F;

        scroller = new Scroller(context);
    }

    /**
     * For a ViewGroup, every descendant is set but the group itself is not; a non-group root is
     * set directly.
     */
    public static void setEnabledRecursive(View root, boolean enabled) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                child.setEnabled(enabled);
                if (child instanceof ViewGroup) {
                    setEnabledRecursive(child, enabled);
                }
            }
        } else {
            root.setEnabled(enabled);
        }
    }

    /**
     * Rounds to the nearest pixel: at density 3, 2.5 dp gives 7.5 + 0.5 = 8 px.
     */
    public static int dpToPx(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * Returns margins as [left, top, right, bottom]; the cast requires LinearLayout.LayoutParams,
     * which setTabs gives every tab.
     */
    public static ArrayList getMargins(View view) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        ArrayList<Integer> list = new ArrayList<>();
        list.add(layoutParams.leftMargin);
        list.add(layoutParams.topMargin);
        list.add(layoutParams.rightMargin);
        list.add(layoutParams.bottomMargin);
        return list;
    }

    /**
     * The three backgrounds are applied in order drawable, colour, resource, so when several are
     * set each later call replaces the earlier one and the resource wins. A colour of 0 counts as
     * unset, so a fully transparent colour cannot be chosen here.
     */
    public final void applySelectedStyle(TextView tv) {
        // 设置文本颜色
        tv.setTextColor(selectedTextColor);

        // 设置背景Drawable
        if (selectedTextBackgroundDrawable != null) {
            tv.setBackground(selectedTextBackgroundDrawable);
        }

        // 设置背景颜色
        if (selectedTextBackgroundColor != 0) {
            tv.setBackgroundColor(selectedTextBackgroundColor);
        }

        // 设置背景资源
        if (selectedTextBackgroundResource != 0) {
            tv.setBackgroundResource(selectedTextBackgroundResource);
        }
    }

    @Override
    public final void computeScroll() {
        // While the scroller runs, move to its current offset and invalidate so the next draw
        // calls computeScroll again.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        } else {
            // Scroll finished or idle, so the next selection is allowed.
            animating = false;
            // 滚动结束后通知选中项
            if (onSelectedChangedListener != null) {
                // Requires the listener to be CameraActivity's TabChangedListener, and requires
                // setTabs to have filled tabs, otherwise the casts or
                // the index fail.
                CameraActivity.onTabSelected(((CameraActivity.TabChangedListener) onSelectedChangedListener).activity, currentIndex, tabs[currentIndex]);
            }
        }
        super.computeScroll();
    }

    /**
     * Ignores the already selected child and any request made while animating. The distance moves
     * the new child's centre to where the old one's was: old left 450 width 100, new left 555
     * width 120 gives dx1 105 and dx2 10, so the strip scrolls 115 px.
     */
    public final void selectChild(View child) {
        for (int i = 0; i < getChildCount(); i++) {
            if (child == getChildAt(i)) {
                if (i == currentIndex) {
                    return;
                }

                // Target lies to the left, so dx is positive and is negated to decrease scrollX.
                if (i < currentIndex) {
                    if (animating) {
                        return;
                    }
                    animating = true;

                    int dx1 = getChildAt(currentIndex).getLeft() - child.getLeft();
                    int dx2 = (getChildAt(currentIndex).getMeasuredWidth() - child.getMeasuredWidth()) / 2;
                    int dx = dx1 + dx2;
                    scroller.startScroll(getScrollX(), 0, -dx, 0, duration);

                    {
                        TextView tv = (TextView) getChildAt(currentIndex);
                        if (tv != null) {
                            tv.setTextColor(normalTextColor);
                            tv.setBackground(null); // 清除旧背景
                        }
                    }
                    {
                        TextView tv = (TextView) getChildAt(i);
                        if (tv != null) {
                            applySelectedStyle(tv); // 应用所有选中样式
                        }
                    }

                    // The index changes only after restyling, because the blocks above still need
                    // the old currentIndex.
                    setCurrentIndex(i);
                    // The redraw starts the computeScroll loop that plays the scroll.
                    invalidate();
                } else if (i > currentIndex) {
                    if (animating) {
                        return;
                    }
                    animating = true;

                    int dx1 = child.getLeft() - getChildAt(currentIndex).getLeft();
                    int dx2 = (child.getMeasuredWidth() - getChildAt(currentIndex).getMeasuredWidth()) / 2;
                    int dx = dx1 + dx2;
                    scroller.startScroll(getScrollX(), 0, dx, 0, duration);

                    {
                        TextView tv = (TextView) getChildAt(currentIndex);
                        if (tv != null) {
                            tv.setTextColor(normalTextColor);
                            tv.setBackground(null); // 清除旧背景
                        }
                    }
                    {
                        TextView tv = (TextView) getChildAt(i);
                        if (tv != null) {
                            applySelectedStyle(tv); // 应用所有选中样式
                        }
                    }

                    setCurrentIndex(i);
                    invalidate();
                }
            }
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // The press position is recorded here because a child may consume the rest of the gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = ev.getX();
        }

        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // 抬起时滑动距离足够则交给onTouchEvent处理
            float dx0 = ev.getX();
            // The distance is in raw pixels, not dp. The swipe is handled by calling onTouchEvent
            // directly rather than by intercepting, so children still receive the event.
            if (Math.abs(touchDownX - dx0) > 50) {
                onTouchEvent(ev);
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout runs only on the first pass; later passes return early, so after that, positions
        // change only through scrollX.
        if (layoutDone > 0) {
            return;
        }
        layoutDone += 1;

        int count = getChildCount();
        // 重新布局所有子信息
        int dxStart_ = 0;
        {
            // Total width plus left and right margins of the tabs before the selected one.
            for (int i = 0; i < currentIndex; i++) {
                View child = getChildAt(i);
                int childWidth = child.getMeasuredWidth();

                // 左右外边距
                int m1_ = ((Integer) getMargins(child).get(0)).intValue();
                int m2_ = ((Integer) getMargins(child).get(2)).intValue();

                dxStart_ += m1_ + childWidth + m2_;
            }
        }

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);

            //注册监听点击事件
            child.setOnClickListener(new ClickDispatcher(this, 0));

            int left = 0;
            int right = 0;
            int top = 0;
            int bottom = 0;

            if (i == 0) {
                // First tab starts where the selected tab would be centred, minus the width before
                // it: a view 1000 wide with a selected tab 100 wide at index 0 gives left 450.
                left = (getWidth() - getChildAt(currentIndex).getMeasuredWidth()) / 2 - dxStart_;
            } else {
                // 左子view
                View prev = getChildAt(i - 1);

                // 当前子view紧接在左子view之后
                left = prev.getRight() + ((Integer) getMargins(prev).get(2)).intValue() + ((Integer) getMargins(child).get(0)).intValue();
            }
            right = left + child.getMeasuredWidth();
            // Centres each child vertically in this view.
            top = (getHeight() - child.getMeasuredHeight()) / 2;
            bottom = (getHeight() + child.getMeasuredHeight()) / 2;

            child.layout(left, top, right, bottom);
        }

        // 选中效果
        applySelectedStyle((TextView) getChildAt(currentIndex));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Children need measured sizes before the wrap-content sums below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int childCount = getChildCount();
        if (childCount == 0) {
            setMeasuredDimension(0, 0);
            return;
        }

        // A wrap-content width sums child widths without margins; a wrap-content height takes the
        // tallest child.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            int width = 0;
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);

                width += child.getMeasuredWidth();
                height = Math.max(height, child.getMeasuredHeight());
            }
            setMeasuredDimension(width, height);

        } else if (widthMode == MeasureSpec.AT_MOST) {
            int width = 0;
            int height = heightSize;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);

                width += child.getMeasuredWidth();
            }
            setMeasuredDimension(width, height);

        } else if (heightMode == MeasureSpec.AT_MOST) {
            int width = widthSize;
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);

                height = Math.max(height, child.getMeasuredHeight());
            }
            setMeasuredDimension(width, height);
        } else {
            // Both dimensions exact or unspecified: take the spec sizes as given.
            setMeasuredDimension(widthSize, heightSize);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = ev.getX();
        }

        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Positive when the finger moved right by more than 50 px, which selects the previous
            // tab.
            float dx0 = ev.getX() - touchDownX;
            if (dx0 > 50) {
                //向右滑动，选中前一个
                if (currentIndex > 0) {
                    selectChild(getChildAt(currentIndex - 1));
                }
            }

            dx0 = touchDownX - ev.getX();
            if (dx0 > 50) {
                //向左滑动，选中后一个
                if (currentIndex < getChildCount() - 1) {
                    selectChild(getChildAt(currentIndex + 1));
                }
            }
        }

        // Always consumes the event so that the later ACTION_UP reaches this method.
        return true;
    }

    /**
     * Only stores the index; restyling and scrolling are done by selectChild.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
    }

    public void setOnSelectedChangedListener(OnSelectedChangedListener listener) {
        // null is ignored, so an installed listener cannot be cleared this way.
        if (listener != null) {
            this.onSelectedChangedListener = listener;
        }
    }

    public void setSelectedTextBackgroundColor(int backgroundColor) {
        this.selectedTextBackgroundColor = backgroundColor;
    }

    public void setSelectedTextBackgroundDrawable(Drawable backgroundDrawable) {
        this.selectedTextBackgroundDrawable = backgroundDrawable;
    }

    public void setSelectedTextBackgroundResources(int backgroundResource) {
        this.selectedTextBackgroundResource = backgroundResource;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    /**
     * Replaces all children with one TextView per tab; each tab must be a PathHolder for the cast.
     * Call it before the first layout, since onLayout positions children only once.
     */
    public void setTabs(TabItem... tabs) {
        this.tabs = tabs;

        if (getChildCount() > 0) {
            removeAllViews();
        }

        for (TabItem tabItem : tabs) {
            TextView tv = new TextView(getContext());
            tv.setText(CameraActivity.getTabText(((PathHolder) tabItem).path));
            tv.setTextSize(14);
            tv.setTextColor(normalTextColor);
            tv.setPadding(dpToPx(getContext(), 5f), dpToPx(getContext(), 2f), dpToPx(getContext(), 5f), dpToPx(getContext(), 2f));
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // These 2.5 dp side margins are what onLayout adds between neighbouring tabs.
            lp.rightMargin = dpToPx(getContext(), 2.5f);
            lp.leftMargin = dpToPx(getContext(), 2.5f);
            tv.setLayoutParams(lp);
            addView(tv);
        }
    }

}
