/*
 * Fills UserDataActivity's profile fields from a view tree. Display-only text and image views are
 * looked up directly by type, while eight rows are looked up, cast, and given debouncing listeners
 * that pass the clicked row to onViewClicked. Those eight rows are also held in private fields so
 * that unbind, after nulling every bound field, can detach their listeners. Construction needs the
 * layout in place, and unbind works only once.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

import com.library.widget.CircleImageView;

public class UserDataActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor; unbind clears it first, and a null value marks the bindings as already
   * released.
   */
  private UserDataActivity target;

  /**
   * This field and the seven after it each keep one clickable row so unbind can remove its
   * listener; display-only views get no such field.
   */
  private View view2131296835;

  private View view2131296859;

  private View view2131296874;

  private View view2131296838;

  private View view2131296840;

  private View view2131296852;

  private View view2131296864;

  private View view2131296849;

  @UiThread
  public UserDataActivity_ViewBinding(UserDataActivity target) {
    // The decor view is the search root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDataActivity_ViewBinding(final UserDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step and throws if the id is absent or the
    // type differs; the avatar view must be a CircleImageView.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    // Clickable rows are found untyped first, so one instance fills the field and also carries the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_avatar, "field 'mLlAvatar' and method 'onViewClicked'");
    target.mLlAvatar = Utils.castView(view, R.id.ll_avatar, "field 'mLlAvatar'", LinearLayout.class);
    view2131296835 = view;
    // After one click, the debouncing listener ignores further taps until the main thread
    // re-enables it, so a fast double tap starts one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the tapped row itself; all eight rows share onViewClicked, so the activity
        // tells them apart by the view id.
        target.onViewClicked(p0);
      }
    });
    // Each row's value text view is bound just before the row, with no listener; the row, not the
    // text, takes the tap.
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nickname, "field 'mLlNickname' and method 'onViewClicked'");
    target.mLlNickname = Utils.castView(view, R.id.ll_nickname, "field 'mLlNickname'", LinearLayout.class);
    view2131296859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'mLlSex' and method 'onViewClicked'");
    target.mLlSex = Utils.castView(view, R.id.ll_sex, "field 'mLlSex'", LinearLayout.class);
    view2131296874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBrithday = Utils.findRequiredViewAsType(source, R.id.tv_brithday, "field 'mTvBrithday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_brithday, "field 'mLlBrithday' and method 'onViewClicked'");
    target.mLlBrithday = Utils.castView(view, R.id.ll_brithday, "field 'mLlBrithday'", LinearLayout.class);
    view2131296838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'mLlCity' and method 'onViewClicked'");
    target.mLlCity = Utils.castView(view, R.id.ll_city, "field 'mLlCity'", LinearLayout.class);
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvIntrodution = Utils.findRequiredViewAsType(source, R.id.tv_introdution, "field 'mTvIntrodution'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_introdution, "field 'mLlIntrodution' and method 'onViewClicked'");
    target.mLlIntrodution = Utils.castView(view, R.id.ll_introdution, "field 'mLlIntrodution'", LinearLayout.class);
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qrcode, "field 'mLlQrcode' and method 'onViewClicked'");
    target.mLlQrcode = Utils.castView(view, R.id.ll_qrcode, "field 'mLlQrcode'", LinearLayout.class);
    view2131296864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_grade, "field 'mLlGrade' and method 'onViewClicked'");
    target.mLlGrade = Utils.castView(view, R.id.ll_grade, "field 'mLlGrade'", LinearLayout.class);
    view2131296849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here down, every view is display-only, so unbind simply nulls these fields and has no
    // listeners to remove for them.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTeacherCode = Utils.findRequiredViewAsType(source, R.id.tv_teacher_code, "field 'mTvTeacherCode'", TextView.class);
    target.mTvAgency = Utils.findRequiredViewAsType(source, R.id.tv_agency, "field 'mTvAgency'", TextView.class);
    target.mIvCertify01 = Utils.findRequiredViewAsType(source, R.id.iv_certify01, "field 'mIvCertify01'", ImageView.class);
    target.mIvCertify02 = Utils.findRequiredViewAsType(source, R.id.iv_certify02, "field 'mIvCertify02'", ImageView.class);
    target.mIvCertify03 = Utils.findRequiredViewAsType(source, R.id.iv_certify03, "field 'mIvCertify03'", ImageView.class);
    target.mIvIdcard01 = Utils.findRequiredViewAsType(source, R.id.iv_idcard01, "field 'mIvIdcard01'", ImageView.class);
    target.mIvIdcard02 = Utils.findRequiredViewAsType(source, R.id.iv_idcard02, "field 'mIvIdcard02'", ImageView.class);
    target.mIvTeacherPhoto = Utils.findRequiredViewAsType(source, R.id.iv_teacher_photo, "field 'mIvTeacherPhoto'", ImageView.class);
    target.mTvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'mTvSubject'", TextView.class);
    target.mTvGarde = Utils.findRequiredViewAsType(source, R.id.tv_garde, "field 'mTvGarde'", TextView.class);
    target.mTvTeachingAge = Utils.findRequiredViewAsType(source, R.id.tv_teaching_age, "field 'mTvTeachingAge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDataActivity target = this.target;
    // target is nulled just below, so a second unbind throws here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-six bound fields are nulled, both clickable rows and display-only views, so the
    // activity keeps no stale view references.
    target.mIvAvatar = null;
    target.mLlAvatar = null;
    target.mTvNickname = null;
    target.mLlNickname = null;
    target.mTvSex = null;
    target.mLlSex = null;
    target.mTvBrithday = null;
    target.mLlBrithday = null;
    target.mTvCity = null;
    target.mLlCity = null;
    target.mTvIntrodution = null;
    target.mLlIntrodution = null;
    target.mLlQrcode = null;
    target.mLlGrade = null;
    target.mTvName = null;
    target.mTvTeacherCode = null;
    target.mTvAgency = null;
    target.mIvCertify01 = null;
    target.mIvCertify02 = null;
    target.mIvCertify03 = null;
    target.mIvIdcard01 = null;
    target.mIvIdcard02 = null;
    target.mIvTeacherPhoto = null;
    target.mTvSubject = null;
    target.mTvGarde = null;
    target.mTvTeachingAge = null;

    // Only the eight rows had listeners; each listener captures target, so detaching them releases
    // the activity from the views.
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131296838.setOnClickListener(null);
    view2131296838 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
  }
}
