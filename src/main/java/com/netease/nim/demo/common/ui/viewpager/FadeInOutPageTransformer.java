package com.netease.nim.demo.common.ui.viewpager;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Fades a page out as it slides away and in as it slides into view.
 */
public class FadeInOutPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
