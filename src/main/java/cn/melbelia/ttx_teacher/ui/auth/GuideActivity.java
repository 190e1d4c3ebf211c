/*
 * Intro pager that builds its pages in code from parallel text and colour arrays. It reveals the
 * enter button on the last page, and that button opens the login screen and closes this one.
 */
package cn.melbelia.ttx_teacher.ui.auth;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;

/**
 * 引导页：首次安装后显示，翻到最后一页出现“立即体验”，进入登录。
 */
public class GuideActivity extends NimBaseActivity {
    /**
     * TEXTS and COLORS are read at the same position, so both arrays need the same length. TEXTS
     * decides the page count.
     */
    private static final String[] TEXTS = {"在线直播授课", "作业随时批改", "学生一手掌握"};
    private static final String[] COLORS = {"#2E8BFF", "#FF8A00", "#22B573"};

    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.btn_enter)
    Button mBtnEnter;

    @Override
    protected int getViewId() {
        return R.layout.activity_guide;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Turns off the back-swipe gesture on the SwipeBackLayout from the base class, so the
        // guide is not swiped away.
        getSwipeBackLayout().setEnableGesture(false);
        mVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return TEXTS.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a plain centred TextView. Returning the view itself as the page key
                // is what makes the identity check in isViewFromObject work.
                TextView page = new TextView(container.getContext());
                page.setGravity(Gravity.CENTER);
                page.setTextSize(26);
                page.setTextColor(Color.WHITE);
                page.setBackgroundColor(Color.parseColor(COLORS[position]));
                page.setText(TEXTS[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The page key is the view itself, so it can be removed from the container
                // directly.
                container.removeView((View) object);
            }
        });
        mVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages the button shows only at position 2 and hides again when paging
                // back. Its state before the first page change comes from the layout, because this
                // callback does not fire for the initial page.
                mBtnEnter.setVisibility(position == TEXTS.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick(R.id.btn_enter)
    public void onViewClicked() {
        // The base class overload builds an intent without extras, and finish takes the guide off
        // the back stack.
        startActivity(null, LoginActivity.class);
        finish();
    }
}
