/*
 * Lists the entries that myStuList returns for the id this screen was launched with, and opens
 * TaskPageActivity for the tapped entry. The list is fetched again on every resume, so changes
 * made on the detail screen show up on return, and each fetch refills the list the adapter was
 * built with.
 */
package cn.melbelia.ttx_teacher.ui.task;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Constant.Constant;
import cn.melbelia.ttx_teacher.Dto.StuDto;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.api.Api;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;
import cn.melbelia.ttx_teacher.ui.task.adapter.StudentTaskAdapter;

import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 学生作业
 */
public class StudentTaskActivity extends NimBaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    private List<StuDto.ContentBean> mData = new ArrayList<>();
    private StudentTaskAdapter studentTaskAdapter;


    private String id = "";

    @Override
    protected void onGetBundle(Bundle bundle) {
        // getString returns null when the bundle has no "id", and that null replaces the empty
        // default.
        id = bundle.getString("id");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("学生列表");
        studentTaskAdapter = new StudentTaskAdapter(mData);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(studentTaskAdapter);
        studentTaskAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View v, int position) {
                Bundle bundle = new Bundle();
                // The detail screen receives the entry's id as "taskId" and its integer status.
                bundle.putString("taskId", mData.get(position).getId());
                bundle.putInt("status", mData.get(position).getStatus());
                startActivity(bundle, TaskPageActivity.class);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in init reloads the list after returning from TaskPageActivity
        // as well as on first display.
        getData();
    }

    private void getData() {
        showLoading();
        // Every fetch requests page "1" with the default page size.
        Api.TASKAPI.myStuList(id,
                "1", Constant.DEFAULT_PAGE_SIZE).enqueue(new CallBack<StuDto>() {
            @Override
            public void success(StuDto stuDto) {
                dismissLoading();
                // The adapter was constructed with this list, so the list is cleared and refilled
                // in place before the adapter is notified.
                mData.clear();
                mData.addAll(stuDto.getContent());
                studentTaskAdapter.notifyDataSetChanged();
            }

            @Override
            public void fail(String errorCode, String errorMsg) {
                dismissLoading();
                showErrorMsg(errorCode, errorMsg);
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_student_task;
    }
}
