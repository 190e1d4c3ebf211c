/*
 * Binds the three input fields and the save button of the bank-card form, and routes save clicks
 * to onViewClicked. The button's view is kept in its own field so that unbind can detach the click
 * listener. The stored activity is cleared before any field, so a repeated unbind throws.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class BankEtActivity_ViewBinding implements Unbinder {
  private BankEtActivity target;

  /**
   * Kept so that unbind can remove the listener after the activity's own field has been nulled.
   */
  private View mBtnSaveView;

  @UiThread
  public BankEtActivity_ViewBinding(BankEtActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankEtActivity_ViewBinding(final BankEtActivity target, View source) {
    this.target = target;

    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'mEtBank'", EditText.class);
    target.mEtBankCode = Utils.findRequiredViewAsType(source, R.id.et_bank_code, "field 'mEtBankCode'", EditText.class);
    View view;
    // findRequiredView and castView are used separately because the same view fills the field and
    // also receives the click handler. The error text names both of them.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    mBtnSaveView = view;
    // DebouncingOnClickListener drops clicks that arrive again before it re-enables, so a fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankEtActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtBank = null;
    target.mEtBankCode = null;
    target.mBtnSave = null;

    // Removing the listener means the button no longer holds the anonymous handler that refers to
    // the activity.
    mBtnSaveView.setOnClickListener(null);
    mBtnSaveView = null;
  }
}
