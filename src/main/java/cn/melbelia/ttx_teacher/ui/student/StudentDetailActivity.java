/*
 * Shows one student's profile and course list, and lets the teacher follow the student or open a
 * chat. The student id comes from the launch bundle. init builds the list and starts the details
 * request, and that request's success handler fills every view and stores the chat target.
 * onViewClicked relies on that state: the follow call reuses id, and the chat button uses the
 * account and name saved by the last successful load.
 */
package cn.melbelia.ttx_teacher.ui.student;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melbelia.ttx_teacher.Constant.Constant;
import cn.melbelia.ttx_teacher.Dto.StudentDetailDto;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.Utils.Utils;
import cn.melbelia.ttx_teacher.api.Api;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;
import cn.melbelia.ttx_teacher.ui.student.adapter.StudentCourseAdapter;

import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.utils.LogUtil;
import com.library.utils.glide.GlideUtil;
import com.library.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class StudentDetailActivity extends NimBaseActivity {

    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_grade)
    TextView mTvGrade;
    @BindView(R.id.tv_atten)
    TextView mTvAtten;
    @BindView(R.id.tv_msg)
    TextView mTvMsg;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * This is the list handed to the adapter in init. getData clears and refills this same object,
     * then notifies the adapter, rather than assigning a new list.
     */
    private List<StudentDetailDto.PageBean.ContentBean> mData = new ArrayList<>();
    private StudentCourseAdapter studentCourseAdapter;

    /**
     * onGetBundle overwrites this with the bundle's "id" value. Bundle.getString returns null, not
     * this empty default, when the key is absent.
     */
    private String id="";

    /**
     * Set only by a successful details response, together with mStudentName. Until then the chat
     * button passes null for both.
     */
    private String mStudentIm;
    private String mStudentName;


    @Override
    protected void onGetBundle(Bundle bundle) {
        id = bundle.getString("id");
    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("学生详情");
        studentCourseAdapter = new StudentCourseAdapter(mData);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(studentCourseAdapter);

        getData();
    }

    private void getData() {

        LogUtil.e("------------------------studentId:"+id);
        showLoading();
        // Asks for details with the literal "1" and the shared default page size. Nothing here
        // repeats the call with other arguments.
        Api.STUDENTAPI.stuDetails(id, "1", Constant.DEFAULT_PAGE_SIZE).enqueue(new CallBack<StudentDetailDto>() {
            @Override
            public void success(StudentDetailDto dto) {
                dismissLoading();

                mStudentIm = dto.getStudent().getIm();
                mStudentName = dto.getStudent().getNickName();

                // Clearing before addAll makes a repeated load replace the course rows instead of
                // appending to them.
                mData.clear();
                mData.addAll(dto.getPage().getContent());
                studentCourseAdapter.notifyDataSetChanged();


                GlideUtil.loadPicture(dto.getStudent().getAvatar(),mIvAvatar);
                mTvName.setText(dto.getStudent().getNickName());

                // Grade codes "1" to "12" map to a school-year label (six primary years, then
                // three junior and three senior middle-school years) joined to the school name by
                // a dot. For example, "8" gives 初二 followed by the school. Any other code leaves
                // the grade text as it was.
                if (dto.getStudent().getGrade().equals("1")){
                    mTvGrade.setText("一年级 · "+dto.getStudent().getSchool());
                }else if (dto.getStudent().getGrade().equals("2")){
                    mTvGrade.setText("二年级 · "+dto.getStudent().getSchool());
                }else if (dto.getStudent().getGrade().equals("3")){
                    mTvGrade.setText("三年级 · "+dto.getStudent().getSchool());
                }else if (dto.getStudent().getGrade().equals("4")){
                    mTvGrade.setText("四年级 · "+dto.getStudent().getSchool());
                }else if (dto.getStudent().getGrade().equals("5")){
                    mTvGrade.setText("五年级 · "+dto.getStudent().getSchool());
                }else if (dto.getStudent().getGrade().equals("6")){
                    mTvGrade.setText("六年级 · "+dto.getStudent().getSchool());
                }else if (dto.getStudent().getGrade().equals("7")){
                    mTvGrade.setText("初一 · "+dto.getStudent().getSchool());
                }else if (dto.getStudent().getGrade().equals("8")){
                    mTvGrade.setText("初二 · "+dto.getStudent().getSchool());
                }else if (dto.getStudent().getGrade().equals("9")){
                    mTvGrade.setText("初三 · "+dto.getStudent().getSchool());
                }else if (dto.getStudent().getGrade().equals("10")){
                    mTvGrade.setText("高一 · "+dto.getStudent().getSchool());
                }else if (dto.getStudent().getGrade().equals("11")){
                    mTvGrade.setText("高二 · "+dto.getStudent().getSchool());
                }else if (dto.getStudent().getGrade().equals("12")){
                    mTvGrade.setText("高三 · "+dto.getStudent().getSchool());
                }

                // Only the exact string "0" shows the follow prompt 关注. Every other status value
                // shows the followed label 已关注.
                if (dto.getStudent().getFouseStatus().equals("0")){
                    mTvAtten.setText("关注");

                }else {
                    mTvAtten.setText("已关注");
                }

                
            }

            @Override
            public void fail(String code, String message) {
                // The loading indicator is dismissed in both callback branches, so a failure also
                // clears it before the error is shown.
                dismissLoading();
                showErrorMsg(code, message);
            }
        });

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_student_detail;
    }


    /**
     * Both clickable labels reach this method through the listeners set up in the view binding.
     */
    @OnClick({R.id.tv_atten, R.id.tv_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_atten:

                showLoading();
                // The label turns to followed only on a success result. An HTTP error status, a
                // failed result code, a transport or a parsing error arrives at fail, which shows
                // the error and leaves the label as it was.
                Api.STUDENTAPI.addFocus(id,"1").enqueue(new CallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto dto) {
                        dismissLoading();
                        mTvAtten.setText("已关注");
                        showToast("关注成功");
                    }

                    @Override
                    public void fail(String code, String message) {
                        dismissLoading();
                        showErrorMsg(code, message);
                    }
                });


                break;
            case R.id.tv_msg:
                // Uses the account and nickname stored by the last successful details load.
                Utils.tryStartP2PChatting(StudentDetailActivity.this, mStudentIm, mStudentName);
                break;
        }
    }
}
