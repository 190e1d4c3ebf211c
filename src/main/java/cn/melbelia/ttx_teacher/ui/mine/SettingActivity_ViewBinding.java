/*
 * Looks up the ten clickable views of SettingActivity and stores each one in the activity's
 * matching field. Each view gets a debouncing listener that passes the clicked view to
 * onViewClicked, whose switch on the view id picks the action. Each view is also kept in a private
 * field of this class so unbind can detach its listener. The constructor needs the layout to be in
 * place, and unbind works only once.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null here means the bindings have already
   * been released.
   */
  private SettingActivity target;

  /**
   * These ten private fields, this one and the nine below it, each hold one bound view only so
   * that unbind can remove its listener. They pair in order with the lookups in the constructor.
   */
  private View view2131296865;

  private View view2131296863;

  private View view2131296851;

  private View view2131296877;

  private View view2131296843;

  private View view2131296861;

  private View view2131296881;

  private View view2131296862;

  private View view2131296879;

  private View view2131296435;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so this must be called after the activity's content
    // view exists; otherwise every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is missing
    // from the layout, so a layout change fails when the views are bound, not at the first tap.
    view = Utils.findRequiredView(source, R.id.ll_remind, "field 'mLlRemind' and method 'onViewClicked'");
    // castView checks the type: if this row is not a LinearLayout in the layout, binding fails
    // here and the message names the field.
    target.mLlRemind = Utils.castView(view, R.id.ll_remind, "field 'mLlRemind'", LinearLayout.class);
    view2131296865 = view;
    // After one click, the debouncing listener drops further clicks until the main thread
    // re-enables it, so a quick double tap opens a screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can switch on its id; all ten bindings here
        // forward to that same method.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'mLlPay' and method 'onViewClicked'");
    target.mLlPay = Utils.castView(view, R.id.ll_pay, "field 'mLlPay'", LinearLayout.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "field 'mLlHelp' and method 'onViewClicked'");
    target.mLlHelp = Utils.castView(view, R.id.ll_help, "field 'mLlHelp'", LinearLayout.class);
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_teaching, "field 'mLlTeaching' and method 'onViewClicked'");
    target.mLlTeaching = Utils.castView(view, R.id.ll_teaching, "field 'mLlTeaching'", LinearLayout.class);
    view2131296877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer, "field 'mLlCustomer' and method 'onViewClicked'");
    target.mLlCustomer = Utils.castView(view, R.id.ll_customer, "field 'mLlCustomer'", LinearLayout.class);
    view2131296843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_opinion, "field 'mLlOpinion' and method 'onViewClicked'");
    target.mLlOpinion = Utils.castView(view, R.id.ll_opinion, "field 'mLlOpinion'", LinearLayout.class);
    view2131296861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_version, "field 'mLlVersion' and method 'onViewClicked'");
    target.mLlVersion = Utils.castView(view, R.id.ll_version, "field 'mLlVersion'", LinearLayout.class);
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_our, "field 'mLlOur' and method 'onViewClicked'");
    target.mLlOur = Utils.castView(view, R.id.ll_our, "field 'mLlOur'", LinearLayout.class);
    view2131296862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update, "field 'mLlUpdate' and method 'onViewClicked'");
    target.mLlUpdate = Utils.castView(view, R.id.ll_update, "field 'mLlUpdate'", LinearLayout.class);
    view2131296879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout button is the only view here cast to Button; the other nine are LinearLayout
    // rows.
    view = Utils.findRequiredView(source, R.id.btn_drop_out, "field 'mBtnDropOut' and method 'onViewClicked'");
    target.mBtnDropOut = Utils.castView(view, R.id.btn_drop_out, "field 'mBtnDropOut'", Button.class);
    view2131296435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Because target is nulled right after this check, any later call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; the views themselves stay
    // in the layout.
    target.mLlRemind = null;
    target.mLlPay = null;
    target.mLlHelp = null;
    target.mLlTeaching = null;
    target.mLlCustomer = null;
    target.mLlOpinion = null;
    target.mLlVersion = null;
    target.mLlOur = null;
    target.mLlUpdate = null;
    target.mBtnDropOut = null;

    // Each listener captures the target activity, so detaching all ten lets the activity be
    // collected even if the views outlive this binder.
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
    view2131296862.setOnClickListener(null);
    view2131296862 = null;
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
  }
}
