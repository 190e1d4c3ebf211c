/*
 * Form for adding a bank card with a name, a bank and a card number. On save, it checks that no
 * field is empty and that the name matches the real name passed in the launch bundle. Only then
 * does it call addCard. On success the screen finishes; on failure the form stays open and the
 * error is shown.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.api.Api;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;

import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.utils.CheckUtil;

public class BankEtActivity extends NimBaseActivity {
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_bank)
    EditText mEtBank;
    @BindView(R.id.et_bank_code)
    EditText mEtBankCode;
    @BindView(R.id.btn_save)
    Button mBtnSave;

    /**
     * Starts empty and is replaced by the bundle's "name" value, which may be null if that key is
     * missing.
     */
    private String realName = "";

    @Override
    protected void onGetBundle(Bundle bundle) {
        realName = bundle.getString("name");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("编辑银行卡");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_bank_et;
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        String name = mEtName.getText().toString().trim();
        String bank = mEtBank.getText().toString().trim();
        String code = mEtBankCode.getText().toString().trim();
        // All three values are trimmed first, so input made only of spaces counts as empty.
        if (CheckUtil.isNull(name, bank, code)) {
            showToast("内容不能有空");
            return;
        }
        // The entered name has to match the name supplied when the screen was opened.
        if (!CheckUtil.checkEqual(name, realName)) {
            showToast("请输入真实姓名");
            return;
        }
        showLoading();
        Api.MINEAPI.addCard(name, bank, code).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto emptyDto) {
                dismissLoading();
                // The screen closes only when the request succeeds.
                finish();
            }

            @Override
            public void fail(String errorCode, String message) {
                dismissLoading();
                showErrorMsg(errorCode, message);
            }
        });
    }

}
