/*
 * Lets the user edit a nickname of at most 20 characters and return it to the caller. The
 * EditText's filter caps the length and shows a warning toast. A text watcher shows the clear icon
 * only while text is present. The right-hand text acts as a save button that hands the trimmed
 * text back in the "nickname" extra through finishResult.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;

/**
 * 昵称
 */

public class NickNameActivity extends NimBaseActivity {


    @BindView(R.id.et_nickname)
    EditText mEtNickname;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.tv_right)
    TextView mTvRight;


    @Override
    protected int getViewId() {
        return R.layout.activity_change;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("昵称");
        mEtNickname.setFilters(new InputFilter[]{new MaxTextLengthFilter(20)});
        mTvRight.setText("保存");
        mTvRight.setTextColor(Color.parseColor("#222222"));

        mEtNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself rather than s; either way, the clear icon hides exactly
                // when the text becomes empty.
                if (TextUtils.isEmpty(mEtNickname.getText().toString())) {
                    mIvDelete.setVisibility(View.GONE);
                } else {
                    mIvDelete.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because of the trim, an entry made only of spaces is returned as an empty
                // string.
                String nickname = mEtNickname.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra("nickname", nickname);
                finishResult(intent);
            }
        });
    }


    @OnClick(R.id.iv_delete)
    public void onViewClicked() {
        mEtNickname.setText("");
    }


    class MaxTextLengthFilter implements InputFilter {

        private int mMaxLength;

        public MaxTextLengthFilter(int max) {
            mMaxLength = max;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            //原字符串长度 如果再添加字符串超过最大长度 则不能添加
            int keep = mMaxLength - (dest.length() - (dend - dstart));
            // keep is how many characters fit once the replaced range is removed. With a limit of
            // 20, 18 characters present and nothing selected, keep is 2, so typing or pasting abcd
            // is cut to ab.
            int inputLength = end - start;
            if (keep < inputLength) {
                // The toast fires whenever the input is cut, including when nothing fits at all.
                showToast("最多只能输入" + mMaxLength + "个字");
            }

            if (keep <= 0) {
                return ""; // 不替换，返回空 就是不能输入
            } else if (keep >= end - start) {
                return null; // 可以添加
            } else {
                return source.subSequence(start, start + keep); // 截取可以添加的字符串
            }
        }
    }

}
