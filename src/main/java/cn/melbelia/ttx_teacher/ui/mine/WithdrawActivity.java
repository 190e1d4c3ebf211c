/*
 * Lets the user request a withdrawal of a typed amount to a bank card. On each resume two requests
 * run at once: teacher info enables or disables the withdraw button, shows the balance and stores
 * the DTO used by the edit link, while the card request shows or hides the card details. Pressing
 * withdraw needs a non-empty amount and then asks the server whether a payment password exists.
 * Without one, a dialog offers WithdrawpswActivity. With one, SelectPopupWindow opens and its
 * callback submits the withdrawal with the password, the saved amount and the card text, finishing
 * the screen on success.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melbelia.ttx_teacher.Dto.BankDto;
import cn.melbelia.ttx_teacher.Dto.PswDto;
import cn.melbelia.ttx_teacher.Dto.TeacherInfoDto;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.api.Api;
import cn.melbelia.ttx_teacher.dialog.CommonDialog;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;
import cn.melbelia.ttx_teacher.ui.mine.pay.SelectPopupWindow;

import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.http.Http;
import com.library.utils.Dp2PxUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own popup listener: each SelectPopupWindow built in onViewClicked reports
 * back through onPopWindowClickListener.
 */
public class WithdrawActivity extends NimBaseActivity implements SelectPopupWindow.OnPopWindowClickListener {
    @BindView(R.id.tv_msg)
    TextView mTvMsg;
    @BindView(R.id.tv_msg2)
    TextView mTvMsg2;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.tv_et)
    TextView mTvEt;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_bank)
    TextView mTvBank;
    @BindView(R.id.tv_bank_code)
    TextView mTvBankCode;
    @BindView(R.id.ll_bank)
    LinearLayout mLlBank;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.rl_withdraw)
    RelativeLayout mRlWithdraw;
    /**
     * Holds the last getInfo result; it is null until the first response arrives, and while it is
     * null a tap on tv_et does nothing.
     */
    private TeacherInfoDto teacherInfoDto;
    /**
     * The trimmed amount captured when withdraw is pressed; onPopWindowClickListener sends this
     * value, not the field's text at the moment the password is confirmed.
     */
    private String price;
    private SelectPopupWindow menuWindow;

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("提现");
        // Number class with the decimal flag: the keyboard offers digits and a point, with no
        // sign.
        mEtMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEtMoney.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // When the inserted text equals "." and the field is empty, "0." is inserted
                // instead.
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    // substring(index) keeps the dot itself, so a length of 3 means two decimals
                    // are already present: "12.34" gives ".34", and further decimals are refused.
                    String decimalPart = dest.toString().substring(index);
                    // Only edits after the point are refused, so with "12.34" a digit can still be
                    // inserted at the start, giving "912.34".
                    if (decimalPart.length() == 3 && dstart > index) {
                        return "";
                    }
                }
                // Null keeps the inserted text as typed.
                return null;
            }
        }});
        mEtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's current text, which already includes the change: 6 dp when
                // empty and 12 dp otherwise, converted and applied in pixels.
                if (TextUtils.isEmpty(mEtMoney.getText().toString()))
                    mEtMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dp2PxUtil.dip2px(WithdrawActivity.this, 6));
                else
                    mEtMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dp2PxUtil.dip2px(WithdrawActivity.this, 12));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from BankEtActivity or WithdrawpswActivity refreshes
        // both the button state and the card. Each request shows and dismisses loading on its own.
        getInfo();
        getData();
    }

    private void getData() {
        showLoading();
        // Any successful reply counts as a card on file; its name, holder and number fill the
        // views that the withdrawal later reads back.
        Api.MINEAPI.haveCard(Http.sessionId).enqueue(new CallBack<BankDto>() {
            @Override
            public void success(BankDto bankDto) {
                dismissLoading();
                mLlBank.setVisibility(View.VISIBLE);
                mTvAdd.setVisibility(View.GONE);
                mTvBank.setText(bankDto.getBankName());
                mTvName.setText(bankDto.getUserName());
                mTvBankCode.setText(bankDto.getCardNumber());
                mTvEt.setText("修改");
            }

            @Override
            public void fail(String errCode, String errMsg) {
                dismissLoading();
                mLlBank.setVisibility(View.GONE);
                mTvAdd.setVisibility(View.VISIBLE);
                mTvEt.setText("添加");
            }
        });
    }

    private void getInfo() {
        showLoading();
        Api.MINEAPI.teacherInfo(Http.sessionId).enqueue(new CallBack<TeacherInfoDto>() {
            @Override
            public void success(TeacherInfoDto dto) {
                dismissLoading();
                teacherInfoDto = dto;
                // A pending amount of "0" means nothing is being withdrawn, so the button becomes
                // clickable. Any other value blocks it and shows that amount in the message.
                if (dto.getTakePrice().equals("0")) {
                    mTvMsg.setVisibility(View.GONE);
                    mRlWithdraw.setClickable(true);
                    mIvBg.setImageResource(R.drawable.bg_btn);
                } else {
                    mTvMsg.setText("您有一笔金额" + dto.getTakePrice() + "正在提现中，请完成后再申请提现");
                    mTvMsg.setVisibility(View.VISIBLE);
                    mRlWithdraw.setClickable(false);
                    mIvBg.setImageResource(R.drawable.bg_btn_disable);
                }
                mTvMsg2.setText("您若有课程未完成，该部分课程的金额暂时冻结不可提现。\n可提现金额：¥" + dto.getBalance());
            }

            @Override
            public void fail(String errCode, String errMsg) {
                dismissLoading();
                showErrorMsg(errCode, errMsg);
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @OnClick({R.id.tv_et, R.id.tv_add, R.id.rl_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_et:
                // Passes the teacher's name to BankEtActivity with request code 100.
                if (teacherInfoDto != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", teacherInfoDto.getName());
                    startForResult(bundle, 100, BankEtActivity.class);
                }
                break;
            case R.id.tv_add:
                break;
            case R.id.rl_withdraw:
                price = mEtMoney.getText().toString().trim();
                // Only emptiness is checked here; the amount itself goes to the server as typed.
                if (TextUtils.isEmpty(price)) {
                    showToast("提现金额不能为空");
                    return;
                }
                showLoading();
                // Reads the raw response code itself: "0" means no payment password is set yet,
                // and any other code opens the password popup.
                Api.MINEAPI.whetherSetPassword(Http.sessionId).enqueue(new Callback<PswDto>() {
                    @Override
                    public void onResponse(Call<PswDto> call, Response<PswDto> response) {
                        dismissLoading();
                        // An HTTP error status has no body: like a network failure, nothing more happens.
                        if (response.body() == null) {
                            return;
                        }
                        if (response.body().getCode().equals("0")) {
                            new CommonDialog(WithdrawActivity.this, new CommonDialog.OnClick() {
                                @Override
                                public void onClick(Dialog dialog, boolean isPositive) {
                                    // Only the positive button opens WithdrawpswActivity; when it
                                    // returns, onResume reloads both requests.
                                    if (isPositive)
                                        startActivity(null, WithdrawpswActivity.class);
                                }
                            }).setTitle("温馨提示").setSubTitle("请先设置支付密码再申请提现！").setNegativeButton("取 消")
                                    .setPositiveButton("去设置").show();
                        } else {
                            // A new popup is built on each tap and shown at the bottom of the
                            // decor view.
                            menuWindow = new SelectPopupWindow(WithdrawActivity.this, WithdrawActivity.this);
                            Rect rect = new Rect();
                            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                            // The amount of the window hidden below the visible frame, such as by
                            // the keyboard: a decor height of 1920 with a visible bottom of 1100
                            // gives 820. The popup is raised by that much so it sits above the
                            // covered area.
                            int heightDiff = getWindow().getDecorView().getHeight() - rect.bottom;
                            menuWindow.showAtLocation(WithdrawActivity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, heightDiff);
                        }
                    }

                    @Override
                    public void onFailure(Call<PswDto> call, Throwable t) {
                        // A network failure only hides loading; no message is shown.
                        dismissLoading();
                    }
                });

                break;
        }
    }

    @Override
    public void onPopWindowClickListener(String password, boolean isPositive) {
        // Cancelling the popup sends nothing. Bank name and card number come from the text views
        // filled by getData, so after a failed card request they keep their earlier text.
        if (isPositive) {
            showLoading();
            Api.MINEAPI.withdraw(password, price, mTvBank.getText().toString(), mTvBankCode.getText().toString()).enqueue(new CallBack<EmptyDto>() {
                @Override
                public void success(EmptyDto emptyDto) {
                    dismissLoading();
                    showToast("提现申请已提交");
                    // On success the screen closes, so onResume never reloads this state.
                    finish();
                }

                @Override
                public void fail(String errCode, String errMsg) {
                    dismissLoading();
                    showErrorMsg(errCode, errMsg);
                }
            });
        }
    }
}
