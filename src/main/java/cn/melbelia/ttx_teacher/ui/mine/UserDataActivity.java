/*
 * Shows a teacher's profile and saves each edit to the server. The TeacherInfoDto passed in the
 * bundle under "data" is the shared state. init copies it into the views, and every edit path
 * writes the new value into that object and then calls saveProfile, which sends its editable
 * fields together. The edit paths are the sex dialog, the birthday and city pickers, the nickname,
 * introduction and grade screens returned through onActivityResult, and the avatar upload. Avatar
 * changes take a longer route: the image selector returns a file path, uploadImage gets an upload
 * token and stores the file, and only on success does it record the new URL and save. The pickers
 * and the image selector config are built once in init, so each click only shows them.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melbelia.ttx_teacher.Dto.CityDto2;
import cn.melbelia.ttx_teacher.Dto.TeacherInfoDto;
import cn.melbelia.ttx_teacher.Dto.TokenDto;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.Utils.LocationUtils;
import cn.melbelia.ttx_teacher.Utils.PermissionUtil;
import cn.melbelia.ttx_teacher.Utils.PictureUtils;
import cn.melbelia.ttx_teacher.api.Api;
import cn.melbelia.ttx_teacher.app.MyApplication;
import cn.melbelia.ttx_teacher.dialog.AvatarDialog;
import cn.melbelia.ttx_teacher.dialog.QrDialog;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.zxing.WriterException;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.http.Http;
import com.library.utils.LogUtil;
import com.library.utils.glide.GlideUtil;
import com.library.widget.CircleImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.uuzuche.lib_zxing.encoding.EncodingHandler;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 老师个人资料
 */
public class UserDataActivity extends NimBaseActivity {
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.ll_avatar)
    LinearLayout mLlAvatar;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.ll_nickname)
    LinearLayout mLlNickname;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.ll_sex)
    LinearLayout mLlSex;
    @BindView(R.id.tv_brithday)
    TextView mTvBrithday;
    @BindView(R.id.ll_brithday)
    LinearLayout mLlBrithday;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.ll_city)
    LinearLayout mLlCity;
    @BindView(R.id.tv_introdution)
    TextView mTvIntrodution;
    @BindView(R.id.ll_introdution)
    LinearLayout mLlIntrodution;
    @BindView(R.id.tv_garde)
    TextView mTvGarde;
    @BindView(R.id.ll_grade)
    LinearLayout mLlGrade;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_teacher_code)
    TextView mTvTeacherCode;
    @BindView(R.id.tv_agency)
    TextView mTvAgency;
    @BindView(R.id.iv_idcard01)
    ImageView mIvIdcard01;
    @BindView(R.id.iv_idcard02)
    ImageView mIvIdcard02;
    @BindView(R.id.iv_certify01)
    ImageView mIvCertify01;
    @BindView(R.id.iv_certify02)
    ImageView mIvCertify02;
    @BindView(R.id.iv_certify03)
    ImageView mIvCertify03;
    @BindView(R.id.iv_teacher_photo)
    ImageView mIvTeacherPhoto;
    @BindView(R.id.tv_subject)
    TextView mTvSubject;
    @BindView(R.id.tv_teaching_age)
    TextView mTvTeachingAge;
    @BindView(R.id.ll_qrcode)
    LinearLayout mLlQrcode;

    /**
     * Request code for the image selector opened from the avatar row; onActivityResult matches on
     * it to read the chosen path.
     */
    private static final int RC_CHOOSE_PIC = 1122;
    /**
     * Built by initPicSelector and passed on every avatar click, so init must have run before the
     * first click.
     */
    private ISListConfig mConfig;
    /**
     * The single copy of the profile on this screen. Every edit writes into it before saveProfile
     * sends all its fields, so it must always hold the current value of each field.
     */
    private TeacherInfoDto userProfileDto;
    /**
     * Birthday picker built once in initTimePicker and reused; each confirm overwrites the
     * birthday and saves.
     */
    private TimePickerView pvTime;
    /**
     * Recreated on each sex-row click; the listener reads this field to dismiss the dialog it
     * belongs to.
     */
    private AvatarDialog sexDialog;
    /**
     * 城市选择
     */
    OptionsPickerView pvOptions;
    /**
     * The province names and the sub-area lists are kept by the same index: mAreas.get(i) lists
     * the areas of province mProvinces.get(i). The city picker's first two columns depend on this.
     */
    private List<String> mProvinces = new ArrayList<>();
    private List<List<String>> mAreas = new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.activity_user_data;
    }

    /**
     * Reads the profile that the caller passed as a Serializable under "data"; if it is absent the
     * field stays null and init fills no views.
     */
    @Override
    protected void onGetBundle(Bundle bundle) {
        userProfileDto = (TeacherInfoDto) bundle.getSerializable("data");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("个人资料");
        // The province and area lists are loaded first because the city picker is given them on
        // every click; the pickers and the selector config are built here so clicks only have to
        // show them.
        initCityData();
        initTimePicker();
        initCityPicker();
        initPicSelector();
        // Every view below is filled only when a profile was passed in.
        if (userProfileDto != null) {
            mTvNickname.setText(userProfileDto.getNickName());
            GlideUtil.loadPicture(userProfileDto.getAvatar(), mIvAvatar);

            // Sex is stored as a code: "0" shows as male and any other value as female; the sex
            // dialog writes "0" or "1" back.
            if (userProfileDto.getSex().equals("0")) {
                mTvSex.setText("男");
            } else {
                mTvSex.setText("女");
            }
            // Only the first ten characters, the date part, are shown, e.g. "1990-05-12 08:00:00"
            // becomes "1990-05-12"; a shorter value leaves the view's layout text in place.
            if (userProfileDto.getBirthTime().length() >= 10) {
                mTvBrithday.setText(userProfileDto.getBirthTime().substring(0, 10));
            }
            if (userProfileDto.getAreaName().equals("")) {
                mTvCity.setText("未填写");
            } else {
                mTvCity.setText(userProfileDto.getAreaName());
            }
            // Only whether an introduction exists is shown here; the full text is handed to the
            // introduction screen when the row is clicked.
            if (userProfileDto.getintroduce().equals("")) {
                mTvIntrodution.setText("未填写");
            } else {
                mTvIntrodution.setText("查看简介");
            }
            // Grade is a comma-separated list of codes 1 to 12, mapped to labels for grades one to
            // six, then the three junior and three senior middle-school years. A value longer than
            // two characters must contain a comma, so it is split; otherwise it is a single code
            // such as "7" or "12".
            String grade = userProfileDto.getGrade();
            if (grade.length() > 2) {
                String grades[] = grade.split(",");
                String str = "";
                // Each known code appends its label plus the list separator 、; unknown codes add
                // nothing.
                for (int i = 0; i < grades.length; i++) {
                    if (grades[i].equals("1")) {
                        str = str + "一年级、";
                    } else if (grades[i].equals("2")) {
                        str = str + "二年级、";
                    } else if (grades[i].equals("3")) {
                        str = str + "三年级、";
                    } else if (grades[i].equals("4")) {
                        str = str + "四年级、";
                    } else if (grades[i].equals("5")) {
                        str = str + "五年级、";
                    } else if (grades[i].equals("6")) {
                        str = str + "六年级、";
                    } else if (grades[i].equals("7")) {
                        str = str + "初一、";
                    } else if (grades[i].equals("8")) {
                        str = str + "初二、";
                    } else if (grades[i].equals("9")) {
                        str = str + "初三、";
                    } else if (grades[i].equals("10")) {
                        str = str + "高一、";
                    } else if (grades[i].equals("11")) {
                        str = str + "高二、";
                    } else if (grades[i].equals("12")) {
                        str = str + "高三、";
                    }
                }
                // Drops the trailing separator, e.g. "1,7" builds "一年级、初一、" and shows "一年级、初一".
                str = str.substring(0, str.length() - 1);
                mTvGarde.setText(str);
            } else {
                if (grade.equals("1")) {
                    mTvGarde.setText("一年级");
                } else if (grade.equals("2")) {
                    mTvGarde.setText("二年级");
                } else if (grade.equals("3")) {
                    mTvGarde.setText("三年级");
                } else if (grade.equals("4")) {
                    mTvGarde.setText("四年级");
                } else if (grade.equals("5")) {
                    mTvGarde.setText("五年级");
                } else if (grade.equals("6")) {
                    mTvGarde.setText("六年级");
                } else if (grade.equals("7")) {
                    mTvGarde.setText("初一");
                } else if (grade.equals("8")) {
                    mTvGarde.setText("初二");
                } else if (grade.equals("9")) {
                    mTvGarde.setText("初三");
                } else if (grade.equals("10")) {
                    mTvGarde.setText("高一");
                } else if (grade.equals("11")) {
                    mTvGarde.setText("高二");
                } else if (grade.equals("12")) {
                    mTvGarde.setText("高三");
                }
            }
            mTvName.setText(userProfileDto.getName());
            mTvTeacherCode.setText(userProfileDto.getTeacherCertification());
            mTvAgency.setText(userProfileDto.getOrganizationName());
            GlideUtil.loadPicture(userProfileDto.getCardFront(), mIvIdcard01);
            GlideUtil.loadPicture(userProfileDto.getCardVerso(), mIvIdcard02);

            // Up to three certificate images are shown, one view per image in list order; views
            // with no image are hidden.
            if (userProfileDto.getImages().size() == 0) {
                mIvCertify01.setVisibility(View.GONE);
                mIvCertify02.setVisibility(View.GONE);
                mIvCertify03.setVisibility(View.GONE);
            } else if (userProfileDto.getImages().size() == 1) {
                mIvCertify01.setVisibility(View.VISIBLE);
                mIvCertify02.setVisibility(View.GONE);
                mIvCertify03.setVisibility(View.GONE);
                GlideUtil.loadPicture(userProfileDto.getImages().get(0).getPath(), mIvCertify01);
            } else if (userProfileDto.getImages().size() == 2) {
                mIvCertify01.setVisibility(View.VISIBLE);
                mIvCertify02.setVisibility(View.VISIBLE);
                mIvCertify03.setVisibility(View.GONE);
                GlideUtil.loadPicture(userProfileDto.getImages().get(0).getPath(), mIvCertify01);
                GlideUtil.loadPicture(userProfileDto.getImages().get(1).getPath(), mIvCertify02);
            } else if (userProfileDto.getImages().size() == 3) {
                mIvCertify01.setVisibility(View.VISIBLE);
                mIvCertify02.setVisibility(View.VISIBLE);
                mIvCertify03.setVisibility(View.VISIBLE);
                GlideUtil.loadPicture(userProfileDto.getImages().get(0).getPath(), mIvCertify01);
                GlideUtil.loadPicture(userProfileDto.getImages().get(1).getPath(), mIvCertify02);
                GlideUtil.loadPicture(userProfileDto.getImages().get(2).getPath(), mIvCertify03);
            }
            GlideUtil.loadPicture(userProfileDto.getCertification(), mIvTeacherPhoto);
            mTvSubject.setText(userProfileDto.getSubjectName());
            // Teaching age is shown as a number of years.
            mTvTeachingAge.setText(userProfileDto.getAge() + "年");
        }
    }

    /**
     * Loads the province and sub-area names for the city picker from LocationUtils. Each
     * province's sub-area names become one inner list in mAreas, at the same index as the province
     * in mProvinces.
     */
    private void initCityData() {
        //添加省份数据
        List<CityDto2.AllBean> allProvinces = LocationUtils.getAllProvince(this);
        for (CityDto2.AllBean allBean : allProvinces) {
            mProvinces.add(allBean.getName());
            List<String> list = new ArrayList<>();
            // Sub-area names keep their source order, so the picker's second-column index equals
            // the position in the source sub list.
            for (int i = 0; i < allBean.getSub().size(); i++) {
                list.add(allBean.getSub().get(i).getName());
            }
            mAreas.add(list);
        }
    }


    /**
     * Builds the province and area picker once; its data is attached on each click in
     * onViewClicked, and the third column is not used.
     */
    private void initCityPicker() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mTvCity.setText(mAreas.get(options1).get(options2));
                // options1 indexes the province and options2 the area within it, so
                // mAreas.get(options1).get(options2) is the chosen area name. It is stored as the
                // area name and, looked up through LocationUtils, as the area id; saveProfile
                // sends both.
                userProfileDto.setAreaName(mAreas.get(options1).get(options2));
                userProfileDto.setAreaId(LocationUtils.getAreaId(mAreas.get(options1).get(options2), UserDataActivity.this));
                saveProfile();
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        })
                .setSubmitText("完成")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(18)//标题文字大小
                .setSubmitColor(Color.parseColor("#12A2ED"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#666666"))//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setContentTextSize(18)
                .setLabels("", "", "")//设置选择的三级单位
               .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();


    }

    /**
     * 时间选择器
     */
    private void initTimePicker() {
        // The wheel type array shows only year, month and day; hour, minute and second are turned
        // off, which matches the date-only format written on confirm.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // yyyy-MM-dd yields the same ten-character form that init shows, and the same
                // string goes to both the view and the profile before saving.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                mTvBrithday.setText(sdf.format(date));
                userProfileDto.setBirthTime(sdf.format(date));
                saveProfile();

            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            // Only logs wheel movement; the profile changes only when the user confirms.
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setSubmitText("完成")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(18)//标题文字大小
                .setSubmitColor(Color.parseColor("#12A2ED"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#666666"))//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setContentTextSize(18)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .build();

        // In dialog mode the picker lives in a Dialog. Its container is stretched to full width at
        // the bottom, and the window gets a slide animation and bottom gravity so it opens from
        // the bottom edge. The null checks skip this styling when no dialog or window exists.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }

        }
    }


    /**
     * One handler for all editable rows. Each case either edits in place and saves, or opens
     * another screen whose reply comes back to onActivityResult under the request code given here:
     * 100 for nickname, 200 for introduction, 300 for grade, RC_CHOOSE_PIC for avatar.
     */
    @OnClick({R.id.ll_avatar, R.id.ll_nickname, R.id.ll_sex, R.id.ll_brithday, R.id.ll_city, R.id.ll_introdution, R.id.ll_grade, R.id.ll_qrcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_avatar:
                // Opens the image selector with mConfig; the picked and cropped path returns under
                // RC_CHOOSE_PIC.
                ISNav.getInstance().toListActivity(this, mConfig, RC_CHOOSE_PIC);
                break;
            case R.id.ll_nickname:
                Bundle nickname = new Bundle();
                // The nickname screen gets an empty bundle and must return the new value under
                // "nickname".
                startForResult(nickname, 100, NickNameActivity.class);

                break;
            case R.id.ll_sex:
                // Reuses the two-button avatar dialog with the two sex labels: the top button
                // stores code "0" and the middle one "1", each saving right away.
                sexDialog = new AvatarDialog(this, "男", "女");
                sexDialog.setOnUpdateInfoListener(new AvatarDialog.OnUpdateInfoListener() {
                    @Override
                    public void onTop() {
                        sexDialog.dismiss();
                        mTvSex.setText("男");
                        userProfileDto.setSex("0");
                        saveProfile();
                    }

                    @Override
                    public void onMiddle() {
                        sexDialog.dismiss();
                        mTvSex.setText("女");
                        userProfileDto.setSex("1");
                        saveProfile();
                    }
                });
                sexDialog.show();
                break;
            case R.id.ll_brithday:
                pvTime.show();
                break;
            case R.id.ll_city:
                // Giving both lists makes a linked picker in which the second column shows the
                // mAreas entry for the selected province.
                pvOptions.setPicker(mProvinces, mAreas);//添加数据源
                pvOptions.show();
                break;
            case R.id.ll_introdution:
                Bundle introdution = new Bundle();
                // The current introduction is passed so the editor starts from it; the reply must
                // carry the new text back under the same key.
                introdution.putString("introdution", userProfileDto.getintroduce());
                startForResult(introdution, 200, UserIntrodutionActivity.class);
                break;
            case R.id.ll_grade:
                Bundle grade = new Bundle();
                // The grade screen gets an empty bundle and must return its comma-separated codes
                // under "grade".
                startForResult(grade, 300, GradeActivity.class);
                break;
            case R.id.ll_qrcode:
                LogUtil.e("----------------------tea:"+userProfileDto.getId());
                Bitmap qrBitmap = null;
                try {
                    // The QR code encodes "tea:" followed by the teacher id, at a size of 1600; if
                    // encoding throws, the stack trace is printed and no dialog is shown.
                    qrBitmap = EncodingHandler.createQRCode("tea:" + userProfileDto.getId(), 1600);
                    QrDialog qrDialog = new QrDialog(this, qrBitmap);
                    qrDialog.show();
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Registers a Glide loader on the shared ISNav instance for the selector's thumbnails and
     * builds the config used on each avatar click: one image, a camera entry, a square crop to 200
     * by 200, and no memory of the previous pick.
     */
    private void initPicSelector() {
        //设置图片加载器
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        //设置配置信息
        mConfig = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(false)
                // 是否记住上次选中记录
                .rememberSelected(false)
                // “确定”按钮背景色
                .btnBgColor(Color.TRANSPARENT)
                // “确定”按钮文字颜色
                .btnTextColor(Color.WHITE)
                // 使用沉浸式状态栏
                .statusBarColor(ContextCompat.getColor(mContext, R.color.main_color))
                // 返回图标ResId
                .backResId(R.drawable.nav_ic_back)
                .title("图片")
                .titleColor(Color.WHITE)
                .titleBgColor(ContextCompat.getColor(mContext, R.color.main_color))
                .cropSize(1, 1, 200, 200)
                .needCrop(true)
                // 第一个是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(1)
                .build();
    }

    /**
     * Opens the camera with request code 1002 when the permission check passes; otherwise it asks
     * for the camera permission under 1004, and onRequestPermissionsResult calls this method again
     * once it is granted.
     */
    private void takePhoto() {
        if (PermissionUtil.checkCamera()) {
            PictureUtils.openCamera(this, 1002);
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.CAMERA},
                    1004);
        }
    }

    /**
     * Opens the album with request code 1001 when storage access is allowed; otherwise it asks for
     * the storage permission under 1005, and this method runs again after a grant.
     */
    private void openAlbum() {
        if (PermissionUtil.checkExternalStorage()) {
            PictureUtils.openAluamOne(this, 1001);
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1005);
        }
    }

    /**
     * Only the first grant result is read, since each request asks for one permission. A denial
     * shows a toast naming the missing permission. The base class is always called, including for
     * unrelated codes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1004:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                } else {
                    showToast(getString(R.string.need_camera_permission));
                }
                break;
            case 1005:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openAlbum();
                } else {
                    showToast(getString(R.string.need_external_storage_permission));
                }
                break;
            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Replies other than RESULT_OK, such as a cancelled screen, are ignored, so no field changes
     * and nothing is saved.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case RC_CHOOSE_PIC:
                if (data != null) {
                    // The image selector returns its picks as a string list under "result"; with
                    // maxNum 1 only the first is used.
                    ArrayList<String> pathList = data.getStringArrayListExtra("result");
                    if (pathList.size() > 0) {
                        uploadImage(pathList.get(0));
                    }
                }
                break;
            case 1002:
            case 1001:
                // Camera and album results both come back through PictureSelector, and the local
                // path of the first selected item is uploaded.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                String avatarPath = selectList.get(0).getPath();
                LogUtil.e("-----------------------UserDataActivity:AvastarPath:" + avatarPath);
                uploadImage(avatarPath);
                break;
            case 100:
                // Each text result updates its view, writes into the profile and then saves the
                // whole profile.
                String nickname = data.getStringExtra("nickname");
                mTvNickname.setText(nickname);
                userProfileDto.setNickName(nickname);
                saveProfile();
                break;
            case 200:
                String introdution = data.getStringExtra("introdution");
                // An empty or null introduction shows the placeholder, but the value is still
                // stored as returned.
                if (TextUtils.isEmpty(introdution)) {
                    mTvIntrodution.setText("未填写");
                } else {
                    mTvIntrodution.setText("查看简介");
                }
                userProfileDto.setintroduce(introdution);
                saveProfile();
                break;
            case 300:

                String grade = data.getStringExtra("grade");
                // The new codes are stored and sent before the label is rebuilt below.
                userProfileDto.setGrade(grade);
                saveProfile();
                // Here only a one-character value takes the single-code branch. Any longer value,
                // including a lone two-digit code, goes through the split path: "10" gives "高一、"
                // and then "高一".
                if (grade.length() == 1) {
                    if (grade.equals("1")) {
                        mTvGarde.setText("一年级");
                    } else if (grade.equals("2")) {
                        mTvGarde.setText("二年级");
                    } else if (grade.equals("3")) {
                        mTvGarde.setText("三年级");
                    } else if (grade.equals("4")) {
                        mTvGarde.setText("四年级");
                    } else if (grade.equals("5")) {
                        mTvGarde.setText("五年级");
                    } else if (grade.equals("6")) {
                        mTvGarde.setText("六年级");
                    } else if (grade.equals("7")) {
                        mTvGarde.setText("初一");
                    } else if (grade.equals("8")) {
                        mTvGarde.setText("初二");
                    } else if (grade.equals("9")) {
                        mTvGarde.setText("初三");
                    } else if (grade.equals("10")) {
                        mTvGarde.setText("高一");
                    } else if (grade.equals("11")) {
                        mTvGarde.setText("高二");
                    } else if (grade.equals("12")) {
                        mTvGarde.setText("高三");
                    }
                } else {

                    String grades[] = grade.split(",");
                    String str = "";
                    for (int i = 0; i < grades.length; i++) {
                        if (grades[i].equals("1")) {
                            str = str + "一年级、";
                        } else if (grades[i].equals("2")) {
                            str = str + "二年级、";
                        } else if (grades[i].equals("3")) {
                            str = str + "三年级、";
                        } else if (grades[i].equals("4")) {
                            str = str + "四年级、";
                        } else if (grades[i].equals("5")) {
                            str = str + "五年级、";
                        } else if (grades[i].equals("6")) {
                            str = str + "六年级、";
                        } else if (grades[i].equals("7")) {
                            str = str + "初一、";
                        } else if (grades[i].equals("8")) {
                            str = str + "初二、";
                        } else if (grades[i].equals("9")) {
                            str = str + "初三、";
                        } else if (grades[i].equals("10")) {
                            str = str + "高一、";
                        } else if (grades[i].equals("11")) {
                            str = str + "高二、";
                        } else if (grades[i].equals("12")) {
                            str = str + "高三、";
                        }
                    }
                    // Removes the trailing 、 separator left by the last label.
                    str = str.substring(0, str.length() - 1);
                    mTvGarde.setText(str);

                }

                break;

        }
    }

    /**
     * Object key of the latest upload, rebuilt by each uploadImage call.
     */
    private String key = "";
    /**
     * Upload token from the most recent getToken reply.
     */
    private String token = "";

    /**
     * Works in two steps: it fetches an upload token with the session id, then stores the file at
     * path under key. Only a successful store changes the profile: the avatar becomes the token
     * reply's domain followed by the key, the profile is saved, and the local file is shown in the
     * avatar view. A failed token request or upload leaves the avatar unchanged.
     */
    private void uploadImage(final String path) {
        final UploadManager uploadManager = MyApplication.getUploadManager();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // The key is the current time in yyyyMMddHHmmss form plus a random UUID, e.g.
        // "20240101120000" followed by the UUID text, so two uploads in the same second still get
        // different keys.
        final Date date = new Date();
        // The object key is the current time in yyyyMMddHHmmss form and a random UUID, so uploads
        // in the same second get different keys.
        key = sdf.format(date) + UUID.randomUUID();
        // The loading indicator stays up through both requests and is closed in each callback.
        showLoading(false);
        Api.MINEAPI.getToken(Http.sessionId
        ).enqueue(new CallBack<TokenDto>() {
            @Override
            public void success(final TokenDto response) {
                token = response.getToken();
                uploadManager.put(path, key, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        dismissLoading();
                        // Inside this callback, key is the parameter the upload reports, which
                        // shadows the field of the same name.
                        if (info.isOK()) {
                            LogUtil.e("-----------------------qiniu", "---------Upload Success");
                            userProfileDto.setAvatar(response.getDomain() + key);
                            saveProfile();
                            // The local file is shown rather than the remote URL, so the view
                            // updates without another download.
                            Glide.with(UserDataActivity.this).load(path).into(mIvAvatar);
                        } else {
                            LogUtil.e("--------------------------------qiniu", "Upload Fail");
                            showToast("头像上传失败");
                        }
                    }
                }, null);
            }

            @Override
            public void fail(String code, String message) {
                dismissLoading();
                showErrorMsg(code, message);
            }
        });
    }

    /**
     * Sends the eight editable fields of userProfileDto in one update call, so every edit path
     * must write its new value into that object first. Fields not changed on this screen are sent
     * back as received. The result is a success toast or the server's error message, and in either
     * case the view text has already been updated.
     */
    private void saveProfile() {
        LogUtil.e("-----------------------" + userProfileDto.toString());
        showLoading();
        Api.MINEAPI.updateTeacherInfo(userProfileDto.getBirthTime(), userProfileDto.getNickName(), userProfileDto.getSex(), userProfileDto.getAreaId(), userProfileDto.getAreaName(), userProfileDto.getintroduce(), userProfileDto.getAvatar(), userProfileDto.getGrade()).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto dto) {
                dismissLoading();
                showToast("修改信息成功");
            }

            @Override
            public void fail(String code, String message) {
                dismissLoading();
                showErrorMsg(code, message);
            }
        });

    }


}
