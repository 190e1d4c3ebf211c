/*
 * Lists the teacher's students and opens the detail screen for a tapped row. init attaches the
 * adapter to mData, wires the row click and loads the list once. The click handler reads the
 * student from mData at the tapped position, so mData and the adapter's rows have to stay in step.
 */
package cn.melbelia.ttx_teacher.ui.student;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.StudentDto;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.api.Api;
import cn.melbelia.ttx_teacher.ui.student.adapter.StudentAdapter;

import com.library.activity.BaseFragment;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;
import com.library.http.Http;

import java.util.ArrayList;
import java.util.List;

public class StudentFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView mRv;
    private List<StudentDto.ContentBean> mData = new ArrayList<>();
    private StudentAdapter studentAdapter;

    @Override
    protected int getViewId() {
        return R.layout.fragment_student;
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        studentAdapter = new StudentAdapter(mData);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setAdapter(studentAdapter);

        studentAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                Bundle bundle = new Bundle();
                // The key "id" is the one StudentDetailActivity reads in onGetBundle to request
                // that student's details.
                bundle.putString("id",mData.get(position).getStudentId());
                startActivity(bundle,StudentDetailActivity.class);
            }
        });

        getData();
    }

    private void getData() {
        showLoading();
        // Requests the list with the current Http.sessionId. On success mData is cleared and
        // refilled, so a repeated load replaces rows instead of appending to them.
        Api.STUDENTAPI.myStuList(Http.sessionId).enqueue(new CallBack<StudentDto>() {
            @Override
            public void success(StudentDto dto) {
                dismissLoading();

                mData.clear();
                mData.addAll(dto.getContent());
                studentAdapter.notifyDataSetChanged();

            }

            @Override
            public void fail(String code, String message) {
                dismissLoading();
                showErrorMsg(code, message);

            }
        });
    }
}
