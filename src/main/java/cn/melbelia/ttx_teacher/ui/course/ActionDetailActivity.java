/*
 * Activity-detail screen that only sets its title and layout; it reads no bundle arguments and
 * loads no data.
 */
package cn.melbelia.ttx_teacher.ui.course;

import android.os.Bundle;

import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;

public class ActionDetailActivity extends NimBaseActivity {
    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("活动详情");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_action_detail;
    }

    @Override
    protected void onGetBundle(Bundle savedInstanceState) {

    }
}
