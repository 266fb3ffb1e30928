package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for the SwipeToLoadLayout library (not served here): a layout around its content
 * child. Pulling the content down from its top and letting go past the trigger distance shows the
 * refreshing state (the content stays pulled down) and calls the listener; setRefreshing(false)
 * ends it.
 */
public class SwipeToLoadLayout extends FrameLayout {
    private final int touchSlop;
    private final int triggerDistance;
    private OnRefreshListener refreshListener;
    private boolean refreshing;
    private float downY;
    private boolean dragging;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (64 * getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        // This stub treats the first child as the content and moves it with translationY; the
        // library instead finds its refresh header, target and load-more footer by the ids
        // swipe_refresh_header, swipe_target and swipe_load_more_footer, and this stub offers no
        // loading more from the bottom.
        View content = getChildAt(0);
        if (content != null) {
            content.setTranslationY(refreshing ? triggerDistance : 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing && content != null && !content.canScrollVertically(-1)
                        && ev.getY() - downY > touchSlop) {
                    dragging = true;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(Math.max(0, (ev.getY() - downY) / 2));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                boolean pulledFar = content.getTranslationY() >= triggerDistance;
                setRefreshing(pulledFar);
                if (pulledFar && refreshListener != null) {
                    refreshListener.onRefresh();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
