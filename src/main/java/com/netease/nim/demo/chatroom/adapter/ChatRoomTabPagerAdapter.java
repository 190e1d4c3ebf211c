/*
 * Supplies the two tab pages under the video and relays tab and pager events to the page that
 * becomes current. instantiateItem records each page in fragments, whether getItem just created it
 * or FragmentPagerAdapter restored it. onCurrent uses that array to call the page's own onCurrent.
 */
package com.netease.nim.demo.chatroom.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import cn.melbelia.ttx_teacher.R;

import com.netease.nim.demo.chatroom.fragment.ChatRoomMessageFragment;
import com.netease.nim.demo.chatroom.fragment.FileFragment;
import com.netease.nim.demo.common.ui.viewpager.PagerSlidingTabStrip;

/**
 * The pages under the video: 聊天 (messages) and 文档 (FileFragment).
 */
public class ChatRoomTabPagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.OnTabClickListener,
        PagerSlidingTabStrip.OnTabDoubleTapListener {

    /**
     * This order fixes the positions, 0 for chat and 1 for files. getItem, getCount and
     * getPageTitle all follow it.
     */
    private static final int[] TITLES = {R.string.chat_room_tab_chat, R.string.chat_room_tab_file};

    private final Context context;
    private final ViewPager pager;
    /**
     * Filled as pages are instantiated. An entry stays null until then, and onCurrent does nothing
     * for it.
     */
    private final Fragment[] fragments = new Fragment[TITLES.length];

    public ChatRoomTabPagerAdapter(FragmentManager fm, Context context, ViewPager pager) {
        super(fm);
        this.context = context;
        this.pager = pager;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields a FileFragment. FragmentPagerAdapter calls this only
        // when its manager has no fragment saved for the position.
        return position == 0 ? new ChatRoomMessageFragment() : new FileFragment();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // After recreation super returns the existing fragment without calling getItem, so
        // recording here covers both new and restored pages.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments[position] = fragment;
        return fragment;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(TITLES[position]);
    }

    /**
     * All pages stay alive.
     */
    public int getCacheCount() {
        return getCount();
    }

    public void onPageScrolled(int position) {
        onCurrent(position);
    }

    public void onPageSelected(int position) {
        onCurrent(position);
    }

    @Override
    public void onCurrentTabClicked(int position) {
        pager.setCurrentItem(position);
    }

    @Override
    public void onCurrentTabDoubleTap(int position) {
        // A double tap re-runs the page's onCurrent, which for the chat tab scrolls to the newest
        // message.
        onCurrent(position);
    }

    private void onCurrent(int position) {
        Fragment fragment = fragments[position];
        if (fragment instanceof ChatRoomMessageFragment) {
            ((ChatRoomMessageFragment) fragment).onCurrent();
        } else if (fragment instanceof FileFragment) {
            ((FileFragment) fragment).onCurrent();
        }
    }
}
