/*
 * Shows twelve grade checkboxes with a save action in the title bar. When tapped, the save action
 * builds a comma-separated list of the checked grade numbers, always in order 1 to 12. It returns
 * that list as the "grade" extra, or shows a toast if nothing is checked.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;

/**
 * 教学年级
 */
public class GradeActivity extends NimBaseActivity {

    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.cb01)
    CheckBox mCb01;
    @BindView(R.id.cb02)
    CheckBox mCb02;
    @BindView(R.id.cb03)
    CheckBox mCb03;
    @BindView(R.id.cb04)
    CheckBox mCb04;
    @BindView(R.id.cb05)
    CheckBox mCb05;
    @BindView(R.id.cb06)
    CheckBox mCb06;
    @BindView(R.id.cb07)
    CheckBox mCb07;
    @BindView(R.id.cb08)
    CheckBox mCb08;
    @BindView(R.id.cb09)
    CheckBox mCb09;
    @BindView(R.id.cb10)
    CheckBox mCb10;
    @BindView(R.id.cb11)
    CheckBox mCb11;
    @BindView(R.id.cb12)
    CheckBox mCb12;
    /**
     * Built up by the save handler; it stays empty when no box is checked.
     */
    private String grade = "";

    @Override
    protected int getViewId() {
        return R.layout.activity_grade;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("教学年级");
        // The right-hand title text becomes the save button for this screen.
        mTvRight.setText("保存");
        mTvRight.setTextColor(Color.parseColor("#222222"));
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Grades are appended in fixed order with a trailing comma. For example, checking
                // 10, 3 and 1 gives "1,3,10,".
                if (mCb01.isChecked()) {
                    grade = grade+"1"+",";
                }
                if (mCb02.isChecked()) {
                    grade = grade+"2"+",";
                }
                if (mCb03.isChecked()) {
                    grade = grade+"3"+",";
                }

                if (mCb04.isChecked()) {
                    grade = grade+"4"+",";
                }
                if (mCb05.isChecked()) {
                    grade = grade+"5"+",";
                }
                if (mCb06.isChecked()) {
                    grade = grade+"6"+",";
                }

                if (mCb07.isChecked()) {
                    grade = grade+"7"+",";
                }
                if (mCb08.isChecked()) {
                    grade = grade+"8"+",";
                }
                if (mCb09.isChecked()) {
                    grade = grade+"9"+",";
                }

                if (mCb10.isChecked()) {
                    grade = grade+"10"+",";
                }
                if (mCb11.isChecked()) {
                    grade = grade+"11"+",";
                }
                if (mCb12.isChecked()) {
                    grade = grade+"12"+",";
                }
                // Empty here means no box was checked, so the screen stays open.
                if(TextUtils.isEmpty(grade)){
                    showToast("请至少选择一个年级");
                }else{
                    // Drops the final comma: "1,3,10," becomes "1,3,10".
                    grade = grade.substring(0,grade.length()-1);
                    Intent intent = new Intent();
                    intent.putExtra("grade",grade);
                    // The joined string goes back to the caller under the key "grade".
                    finishResult(intent);
                }
            }
        });
    }

}
