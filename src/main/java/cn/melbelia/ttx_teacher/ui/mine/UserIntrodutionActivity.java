/*
 * Edits the user's introduction text. It fills an edit box with the value passed in the bundle
 * and, when the title bar's right-hand text is tapped, returns the trimmed text to the caller
 * under the same "introdution" key.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;

public class UserIntrodutionActivity extends NimBaseActivity {

    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.et)
    EditText mEt;


    /**
     * Starts empty, so the editor shows nothing if no value is supplied.
     */
    private String introdution="";

    @Override
    protected void onGetBundle(Bundle bundle) {
        // A missing key gives an empty string, so the editor starts blank instead of receiving
        // null.
        introdution=bundle.getString("introdution","");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("个人简介");
        mTvRight.setText("保存");
        mTvRight.setTextColor(Color.parseColor("#222222"));
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming strips the surrounding spaces, so "  hi " comes back as "hi" and input
                // made only of whitespace comes back empty.
                String text = mEt.getText().toString().trim();
                Intent intent=new Intent();
                intent.putExtra("introdution",text);
                // The result travels back in the intent under the same key that was read in
                // onGetBundle.
                finishResult(intent);
            }
        });
        mEt.setText(introdution);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_user_introdution;
    }


}
