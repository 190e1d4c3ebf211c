/*
 * A ViewPager whose swipe paging stays off until setScroll(true) is called; while off, it neither
 * intercepts touches nor pages on them, but still consumes them.
 */
package cn.melbelia.ttx_teacher.Widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 无法左右滑动的Viewpage
 */

public class NoScrollViewPager extends ViewPager {
    /**
     * Defaults to false, so a newly created pager ignores swipes.
     */
    private boolean isScroll;
    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isScroll){
            return super.onInterceptTouchEvent(ev);
        }
        // Returning false leaves the gesture with child views, so touches inside pages still reach
        // them.
        return false;
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(isScroll){
            return super.onTouchEvent(ev);
        }
        return true;
    }
    public void setScroll(boolean isScroll){
        this.isScroll = isScroll;
    }
}
