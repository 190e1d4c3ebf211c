/*
 * Collects feedback text and a contact, both required after trimming, and submits them in one
 * request. On success it shows a toast and closes the screen; on failure it shows the error and
 * stays open so the user can retry.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.api.Api;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;

import com.library.dto.EmptyDto;
import com.library.http.CallBack;

/**
 * 意见反馈
 */
public class FeedbackActivity extends NimBaseActivity {

    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.et_contact)
    EditText mEtContact;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    @Override
    protected int getViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("意见反馈");
    }

    /**
     * Content is checked before contact, so when both are empty only the content message appears.
     * No request is made until both pass.
     */
    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Trimming makes whitespace-only input count as empty.
        String content = mEtContent.getText().toString().trim();
        String contact = mEtContact.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("反馈内容不能为空");
        } else if (TextUtils.isEmpty(contact)) {
            showToast("联系方式不能为空");
        } else {
            showLoading();
            Api.MINEAPI.feedback(content, contact).enqueue(new CallBack<EmptyDto>() {
                @Override
                public void success(EmptyDto dto) {
                    dismissLoading();
                    showToast("意见反馈成功");
                    // The screen closes only after the server accepts the feedback.
                    finish();
                }

                @Override
                public void fail(String errorCode, String errorMsg) {
                    dismissLoading();
                    showErrorMsg(errorCode, errorMsg);
                }
            });
        }
    }
}
