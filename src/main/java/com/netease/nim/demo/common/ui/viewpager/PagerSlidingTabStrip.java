/*
 * Builds one tab view per ViewPager page and draws a sliding bar under the current one.
 * setViewPager fills the row and marks the pager's current item. The host then passes the pager's
 * page callbacks in; they keep currentPosition and currentOffset, scroll the strip and redraw.
 * dispatchDraw reads those two fields to place the bar. Tab taps go through onTabTap, which splits
 * them into single and double taps.
 */
package com.netease.nim.demo.common.ui.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melbelia.ttx_teacher.R;

/**
 * Tab strip over a ViewPager: one tab (a TextView layout) per page titled with getPageTitle, and an
 * indicator under the current tab (tabs are setSelected, so their colour selector marks it). The host
 * forwards the pager's page events to it; it registers no listener of its own.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Must be set before setViewPager, which asks it for each tab's layout (the layout's root is
     * cast to TextView) and for the width mode.
     */
    public interface OnCustomTabListener {
        int getTabLayoutResId(int position);

        /** true: the tabs share the width equally. */
        boolean screenAdaptation();
    }

    public interface OnTabClickListener {
        void onCurrentTabClicked(int position);
    }

    public interface OnTabDoubleTapListener {
        void onCurrentTabDoubleTap(int position);
    }

    private static final long DOUBLE_TAP_TIME = 300;

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    /**
     * Bar thickness in pixels: 2 dp scaled by the screen density, so 6 px at density 3.
     */
    private final int indicatorHeight;
    private ViewPager pager;
    private OnCustomTabListener customTabListener;
    private OnTabClickListener onTabClickListener;
    private OnTabDoubleTapListener onTabDoubleTapListener;
    /**
     * The page at the left of the visible area and the fraction (0 to 1) scrolled toward the next
     * page; the page callbacks set them and dispatchDraw reads them.
     */
    private int currentPosition;
    private float currentOffset;
    /**
     * Tab of the last single tap; -1 means the next tap cannot complete a double tap.
     */
    private int lastTapPosition = -1;
    private long lastTapTime;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.main_color));
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
    }

    public void setOnCustomTabListener(OnCustomTabListener listener) {
        customTabListener = listener;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        onTabClickListener = listener;
    }

    public void setOnTabDoubleTapListener(OnTabDoubleTapListener listener) {
        onTabDoubleTapListener = listener;
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        boolean equalWidth = customTabListener.screenAdaptation();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = (TextView) LayoutInflater.from(getContext())
                    .inflate(customTabListener.getTabLayoutResId(i), tabsContainer, false);
            tab.setText(adapter.getPageTitle(i));
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabTap(position);
                }
            });
            // Equal width gives every tab zero width and weight 1, so n tabs each get 1/n of the
            // row; otherwise each tab takes its content width.
            tabsContainer.addView(tab, equalWidth ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        currentPosition = pager.getCurrentItem();
        updateTabStyles(currentPosition);
    }

    private void onTabTap(int position) {
        long now = System.currentTimeMillis();
        // Taps on tab 2 at 1000 ms and 1200 ms form a double tap (200 < 300). Clearing
        // lastTapPosition makes a third tap at 1250 ms a single tap again, and a tap on another
        // tab is always a single tap.
        if (position == lastTapPosition && now - lastTapTime < DOUBLE_TAP_TIME) {
            lastTapPosition = -1;
            onTabDoubleTapListener.onCurrentTabDoubleTap(position);
            return;
        }
        lastTapPosition = position;
        lastTapTime = now;
        // The host must set both tap listeners before tabs can be tapped, since every tap calls
        // one of them.
        onTabClickListener.onCurrentTabClicked(position);
    }

    private void updateTabStyles(int selected) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setSelected(i == selected);
        }
    }

    /**
     * Keeps the scrolled-to point a third of the strip's width from its left edge: a 100 px tab at
     * 600 with offset 0.5 in a 900 px strip scrolls to 600 + 50 − 300 = 350.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPosition = position;
        currentOffset = positionOffset;
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() + (int) (positionOffset * tab.getWidth()) - getWidth() / 3, 0);
        }
        invalidate();
    }

    public void onPageSelected(int position) {
        updateTabStyles(position);
    }

    public void onPageScrollStateChanged(int state) {
        // Once the pager settles, resets to its current item with zero offset so the bar rests
        // under a single tab; before setViewPager the pager is null and nothing changes.
        if (state == ViewPager.SCROLL_STATE_IDLE && pager != null) {
            currentPosition = pager.getCurrentItem();
            currentOffset = 0f;
            updateTabStyles(currentPosition);
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        // Moves each edge toward the next tab's matching edge by the offset: with tab 0 at 0–100,
        // tab 1 at 100–250 and offset 0.4, the bar runs from 40 to 160.
        if (next != null && currentOffset > 0f) {
            left += currentOffset * (next.getLeft() - left);
            right += currentOffset * (next.getRight() - right);
        }
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }
}
