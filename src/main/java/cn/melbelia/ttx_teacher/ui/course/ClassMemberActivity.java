/*
 * Shows one course's details and its enrolled students, and can display a QR code for the course.
 * init attaches the adapter over mData and then starts two independent asynchronous requests.
 * getData fills the header text views from the course details, and getMember fills mData with the
 * first page of students. Both requests and the QR code use the id read from the launch bundle in
 * onGetBundle. Clicks on the three bound views arrive through onViewClicked, where only the QR row
 * acts.
 */
package cn.melbelia.ttx_teacher.ui.course;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melbelia.ttx_teacher.Constant.Constant;
import cn.melbelia.ttx_teacher.Dto.CourseDetailDto;
import cn.melbelia.ttx_teacher.Dto.EnterNmaeDto;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.api.Api;
import cn.melbelia.ttx_teacher.dialog.QrDialog;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;
import cn.melbelia.ttx_teacher.ui.course.adapter.MemberAdapter;

import com.google.zxing.WriterException;
import com.library.http.CallBack;
import com.library.utils.LogUtil;
import com.uuzuche.lib_zxing.encoding.EncodingHandler;

import java.util.ArrayList;
import java.util.List;

public class ClassMemberActivity extends NimBaseActivity {

    @BindView(R.id.tv_sub)
    TextView mTvSub;
    @BindView(R.id.tv_start_end)
    TextView mTvStartEnd;
    @BindView(R.id.tv_class_num)
    TextView mTvClassNum;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.ll_class_name)
    LinearLayout mLlClassName;
    @BindView(R.id.tv_class_name)
    TextView mTvClassName;
    @BindView(R.id.ll_qrcode)
    LinearLayout mLlQrcode;
    @BindView(R.id.tv_manger)
    TextView mTvManger;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * The course id and title start as empty strings and are overwritten with whatever the bundle
     * holds, which is null if a key is absent.
     */
    private String id = "";
    private String classname = "";
    private String teacherId;
    @Override
    protected void onGetBundle(Bundle bundle) {
        id = bundle.getString("id");
        classname = bundle.getString("classname");
    }


    @Override
    protected int getViewId() {
        return R.layout.activity_class_member;
    }
    /**
     * This is the list handed to mMemberAdapter. It is cleared and refilled in place, so the
     * adapter shows the new rows after notifyDataSetChanged.
     */
    private List<EnterNmaeDto.ContentBean> mData = new ArrayList<>();
    MemberAdapter mMemberAdapter ;
    @Override
    protected void init(Bundle bundle) {
        setTitle(classname);
        mMemberAdapter = new MemberAdapter(mData);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mMemberAdapter);

        // The two requests run side by side, and neither reads the other's result.
        getData();
        getMember();
    }

    private void getMember() {
        showLoading();
        // This always asks for page "1" with Constant.DEFAULT_PAGE_SIZE, so only that first page
        // of students is listed.
        Api.COURSEAPI.courseStu(id,"1",Constant.DEFAULT_PAGE_SIZE).enqueue(new CallBack<EnterNmaeDto>() {

            @Override
            public void success(EnterNmaeDto dto) {
                dismissLoading();
                // Replacing the contents rather than appending means a repeated call adds no
                // duplicate rows.
                mData.clear();
                mData.addAll(dto.getContent());
                mMemberAdapter.notifyDataSetChanged();
            }

            @Override
            public void fail(String code, String msg) {
                dismissLoading();
                // On failure the list keeps whatever rows it already had.
                showErrorMsg(code,msg);
            }
        });
    }

    private void getData() {
        showLoading();

        Api.COURSEAPI.courseDetails(id).enqueue(new CallBack<CourseDetailDto>() {
            @Override
            public void success(CourseDetailDto dto) {
                dismissLoading();
                mTvSub.setText(dto.getSubjectName());
                // Maps the grade code to a label: "1" to "6" become primary grades one to six, "7"
                // to "9" junior middle years one to three, and "10" to "12" senior high years one
                // to three. Any other code leaves grades empty, so only the spaces and the course
                // name appear.
                String  grades="";
                if (dto.getGrade().equals("1")){
                    grades = "一年级";
                } else if (dto.getGrade().equals("2")){
                    grades = "二年级";
                } else if (dto.getGrade().equals("3")){
                    grades = "三年级";
                } else if (dto.getGrade().equals("4")){
                    grades = "四年级";
                }else if (dto.getGrade().equals("5")){
                    grades = "五年级";
                } else if (dto.getGrade().equals("6")){
                    grades = "六年级";
                } else if (dto.getGrade().equals("7")){
                    grades = "初一";
                } else if (dto.getGrade().equals("8")){
                    grades = "初二";
                } else if (dto.getGrade().equals("9")){
                    grades = "初三";
                } else if (dto.getGrade().equals("10")){
                    grades = "高一";
                } else if (dto.getGrade().equals("11")){
                    grades = "高二";
                } else if (dto.getGrade().equals("12")){
                    grades = "高三";
                }
                mTvName.setText(grades+"   " + dto.getName());
                // Keeps only the first ten characters of each timestamp string to show a start and
                // end range.
                mTvStartEnd.setText(dto.getStartTime().substring(0,10) + " - " + dto.getEndTime().substring(0,10));
                // Appends the lesson-count unit, so a courseHour of 12 shows as "12节课".
                mTvClassNum.setText(dto.getCourseHour() + "节课");
                mTvClassName.setText(dto.getClassName());

            }

            @Override
            public void fail(String code, String msg) {
                dismissLoading();
                showErrorMsg(code,msg);
            }
        });


    }



    @OnClick({R.id.ll_class_name, R.id.ll_qrcode, R.id.tv_manger})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The class-name row and the manage label are bound for clicks but take no action
            // here.
            case R.id.ll_class_name:
                break;
            case R.id.ll_qrcode:
                LogUtil.e("----------------------course:" +id);
                Bitmap qrCode = null;
                try {
                    // Encodes the text "course:" plus the course id into a 1600-pixel QR bitmap.
                    // If encoding throws, the stack trace is printed and no dialog is shown.
                    qrCode = EncodingHandler.createQRCode("course:" +id , 1600);
                    QrDialog qrDialog = new QrDialog(this, qrCode);
                    qrDialog.show();
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_manger:
                break;
        }
    }
}
