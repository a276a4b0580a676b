/*
 * Stand-in for SwipeLayout of com.daimajia.swipe (AndroidSwipeLayout), a library that no registry
 * serves. A small replacement written from the app's calls: the first child is the bottom view,
 * kept at the end edge; the last child is the surface. Swiping the surface towards the start
 * reveals the bottom view, and the listeners hear each step.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    /**
     * LayDown: the bottom view stays put and the surface slides off it. PullOut: the bottom view
     * slides in beside the surface.
     */
    public enum ShowMode {
        LayDown,
        PullOut
    }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean swipeEnabled = true;
    private boolean dragging;
    private float downX;
    private float offset;
    private float startOffset;
    private VelocityTracker velocityTracker;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    /**
     * The attrs go to FrameLayout only, and this stub reads none of its own, whereas the library's
     * SwipeLayout reads attributes such as its drag edge and show mode from XML.
     */
    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        setOffset(offset);
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    private View bottomView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private int range() {
        View bottom = bottomView();
        return bottom == null ? 0 : bottom.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = bottomView();
        if (bottomView != null) {
            int width = bottomView.getMeasuredWidth();
            bottomView.layout(right - left - width, bottomView.getTop(), right - left, bottomView.getBottom());
        }
        setOffset(offset);
    }

    private void setOffset(float x) {
        offset = x;
        if (getChildCount() == 0) return;
        getChildAt(getChildCount() - 1).setTranslationX(x);
        View bottomView = bottomView();
        if (bottomView != null) {
            bottomView.setTranslationX(showMode == ShowMode.PullOut ? range() + x : 0);
        }
        for (SwipeListener listener : listeners) listener.onUpdate(this, (int) x, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || bottomView() == null) return false;
        track(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging
                && Math.abs(ev.getX() - downX) > touchSlop) {
            startDrag();
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || bottomView() == null) return super.onTouchEvent(ev);
        track(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) startDrag();
                if (dragging) setOffset(Math.max(-range(), Math.min(0, startOffset + ev.getX() - downX)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) release();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void track(MotionEvent ev) {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        else if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) velocityTracker.clear();
        velocityTracker.addMovement(ev);
    }

    private void startDrag() {
        dragging = true;
        startOffset = offset;
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        for (SwipeListener listener : listeners) {
            if (offset == 0) listener.onStartOpen(this);
            else listener.onStartClose(this);
        }
    }

    /**
     * Settles open when more than half of the bottom view shows, closed otherwise.
     */
    private void release() {
        dragging = false;
        velocityTracker.computeCurrentVelocity(1000);
        float xvel = velocityTracker.getXVelocity();
        float yvel = velocityTracker.getYVelocity();
        velocityTracker.recycle();
        velocityTracker = null;
        for (SwipeListener listener : listeners) listener.onHandRelease(this, xvel, yvel);
        // Here only the position decides; the release velocity reaches onHandRelease and nothing
        // else, whereas the library also weighs the fling velocity when settling.
        boolean open = offset < -range() / 2f;
        setOffset(open ? -range() : 0);
        for (SwipeListener listener : listeners) {
            if (open) listener.onOpen(this);
            else listener.onClose(this);
        }
    }
}
