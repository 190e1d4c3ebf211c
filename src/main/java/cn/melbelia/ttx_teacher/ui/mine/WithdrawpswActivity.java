/*
 * Sets or changes the six-character payment password. On each resume the server is asked whether
 * one exists: the reply shows either the set form (et_01, et_02) or the change form (et_03 to
 * et_05) and records hasPassword. The title bar's save button then calls setPassword or
 * resetPassword to match. Both check lengths and the confirmation locally, then send the request;
 * code "1" shows success and finishes, and anything else shows a failure toast.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.PswDto;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.api.Api;

import com.library.activity.BaseActivity;
import com.library.http.Http;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawpswActivity extends BaseActivity {
  @BindView(R.id.et_01)
  EditText mEt01;
  @BindView(R.id.et_02)
  EditText mEt02;
  @BindView(R.id.et_03)
  EditText mEt03;
  @BindView(R.id.et_04)
  EditText mEt04;
  @BindView(R.id.et_05)
  EditText mEt05;
  @BindView(R.id.tv_right)
  TextView mTvRight;
  @BindView(R.id.ll_reset)
  LinearLayout mLlReset;
  @BindView(R.id.ll_set)
  LinearLayout mLlSet;
  /**
   * True once the server reports an existing password, which makes saving call resetPassword instead
   * of setPassword. It stays false until checkPasswordSet's response arrives, so saving before then
   * takes the set path.
   */
  private boolean hasPassword = false;
  @Override
  protected void init(Bundle savedInstanceState) {
    setTitle("支付密码");
    mTvRight.setText("保存");
    // The branch is chosen at tap time, so it follows the latest checkPasswordSet result.
    mTvRight.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (hasPassword) {
          resetPassword();
        } else {
          setPassword();
        }


      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    // Rechecked on every resume, so the shown form matches the server each time the screen
    // returns.
    checkPasswordSet();

  }

  @Override
  protected int getViewId() {
    return R.layout.activity_withdrawpsw;
  }

  @Override
  protected void onGetBundle(Bundle bundle) {

  }

  //设置密码
  private void setPassword() {

    String password = mEt01.getText().toString();
    String confirmPassword = mEt02.getText().toString();
    // Only the length is checked here; any six characters pass.
    if (password.length() != 6) {
      showToast("请输入6位密码");
      return;
    }
    if (!confirmPassword.equals(password)) {
      showToast("校验密码不对");
      return;
    }
    showLoading();
    // Both the password and its confirmation are sent, along with the session id.
    Api.MINEAPI.setPassword(password, confirmPassword, Http.sessionId).enqueue(new Callback<PswDto>() {
      @Override
      public void onResponse(Call<PswDto> call, Response<PswDto> response) {
        dismissLoading();
        // Success is code "1"; any other code, or an HTTP error status with no body, is reported as
        // a failure. In whetherSetPassword, "0" instead means no password is set.
        if (response.body() != null && response.body().getCode().equals("1")) {
          showToast("密码设置成功");
          finish();
        } else {
          showToast("密码设置失败，重新尝试");
        }
      }

      @Override
      public void onFailure(Call<PswDto> call, Throwable t) {
        dismissLoading();
        showToast("密码设置失败，重新尝试");
      }
    });
  }

  //修改密码
  private void resetPassword() {

    String oldPassword = mEt03.getText().toString();
    String newPassword = mEt04.getText().toString();
    String confirmPassword = mEt05.getText().toString();
    // Each field is checked in order and the first failing check stops with its own toast. The old
    // password is never compared with the new one.
    if (oldPassword.length() != 6) {
      showToast("请输入6位原密码");
      return;
    }
    if (newPassword.length() != 6) {
      showToast("请输入6位新密码");
      return;
    }
    if (!confirmPassword.equals(newPassword)) {
      showToast("校验密码不对");
      return;
    }
    showLoading();
    // On success the screen finishes; on any failure the typed fields stay so the user can retry.
    Api.MINEAPI.updatePassword(oldPassword, newPassword, confirmPassword, Http.sessionId).enqueue(new Callback<PswDto
        >() {
      @Override
      public void onResponse(Call<PswDto> call, Response<PswDto> response) {
        dismissLoading();
        if (response.body() != null && response.body().getCode().equals("1")) {
          showToast("重新设置密码成功");
          finish();
        } else {
          showToast("重新设置密码失败");
        }
      }

      @Override
      public void onFailure(Call<PswDto> call, Throwable t) {
        dismissLoading();
        showToast("重新设置密码失败");
      }
    });
  }

  //判断是否设置过密码
  private void checkPasswordSet() {
    showLoading();
    Api.MINEAPI.whetherSetPassword(Http.sessionId).enqueue(new Callback<PswDto>() {
      @Override
      public void onResponse(Call<PswDto> call, Response<PswDto> response) {
        dismissLoading();
        // An HTTP error status has no body: like a failure, the forms keep their state.
        if (response.body() == null) {
          return;
        }
        // Code "0" means no password exists: the set form is shown. Any other code shows the
        // change form.
        if (response.body().getCode().equals("0")) {
          mLlSet.setVisibility(View.VISIBLE);
          mLlReset.setVisibility(View.GONE);
          hasPassword = false;
        } else {
          mLlSet.setVisibility(View.GONE);
          mLlReset.setVisibility(View.VISIBLE);
          hasPassword = true;
        }
      }

      // On failure, the visible form and hasPassword keep their previous state.
      @Override
      public void onFailure(Call<PswDto> call, Throwable t) {
        dismissLoading();
      }
    });
  }
}
