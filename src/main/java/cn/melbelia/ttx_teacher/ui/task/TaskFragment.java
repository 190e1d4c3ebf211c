/*
 * Homework list screen with two tabs, each backed by its own RecyclerView, list and adapter. init
 * builds both lists and wires their item clicks. A class item opens TaskClassDetaiActivity with
 * its id and a date range. A single item opens TaskPageActivity with its taskId and status. init
 * then loads only the class tab. Tapping a tab header highlights it, shows its list, hides the
 * other list and refetches that tab. Both requests ask for page "1" with
 * Constant.DEFAULT_PAGE_SIZE, and both replace their list in place on success.
 */
package cn.melbelia.ttx_teacher.ui.task;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melbelia.ttx_teacher.Constant.Constant;
import cn.melbelia.ttx_teacher.Dto.TaskClasslistDto;
import cn.melbelia.ttx_teacher.Dto.TaskOnelistDto;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.api.Api;
import cn.melbelia.ttx_teacher.ui.task.adapter.TaskClassAdapter;
import cn.melbelia.ttx_teacher.ui.task.adapter.TaskOneAdapter;

import com.library.activity.BaseFragment;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;

import java.util.ArrayList;
import java.util.List;

public class TaskFragment extends BaseFragment {

    @BindView(R.id.tv_class)
    TextView mTvClass;
    @BindView(R.id.tv_one)
    TextView mTvOne;
    @BindView(R.id.rv_class)
    RecyclerView mRvClass;
    @BindView(R.id.rv_one)
    RecyclerView mRvOne;

    /**
     * The lists belong to this fragment and are passed to the adapters by reference, so responses
     * clear and refill them rather than reassigning.
     */
    private List<TaskClasslistDto.ContentBean> mDataclass = new ArrayList<>();
    private List<TaskOnelistDto.ContentBean> mDataone = new ArrayList<>();
    private TaskClassAdapter taskClassAdapter;
    private TaskOneAdapter taskOneAdapter;

    @Override
    protected int getViewId() {
        return R.layout.fragment_task;
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    @Override
    protected void init(Bundle bundle) {
        taskClassAdapter = new TaskClassAdapter(mDataclass);
        mRvClass.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvClass.setAdapter(taskClassAdapter);
        taskClassAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View v, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mDataclass.get(position).getId());
                // Keeps the first ten characters of each time and joins them with " - ". Both
                // times need at least ten characters, otherwise substring throws.
                bundle.putString("startEndTime", mDataclass.get(position).getStartTime().substring(0, 10) + " - " + mDataclass.get(position).getEndTime().substring(0, 10));
                // "data" carries the same range string as "startEndTime".
                bundle.putString("data", mDataclass.get(position).getStartTime().substring(0, 10) + " - " + mDataclass.get(position).getEndTime().substring(0, 10));
                startActivity(bundle, TaskClassDetaiActivity.class);
            }
        });
        taskOneAdapter = new TaskOneAdapter(mDataone);
        mRvOne.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvOne.setAdapter(taskOneAdapter);
        taskOneAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View v, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("taskId", mDataone.get(position).getId());
                // TaskPageActivity compares this status with NO_COMMIT, WAIT_APPROVAL and
                // ALREADY_APPROVAL to decide which buttons it shows and whether it saves and
                // submits.
                bundle.putInt("status", mDataone.get(position).getStatus());
                startActivity(bundle, TaskPageActivity.class);
            }
        });
        // Only the class tab loads when the screen opens. The single tab loads the first time its
        // header is tapped.
        getDataClass();
    }

    private void getDataClass() {
        // Both callbacks call dismissLoading, so the indicator closes on success and on failure.
        showLoading();
        Api.TASKAPI.courseHomeworkList("1", Constant.DEFAULT_PAGE_SIZE).enqueue(new CallBack<TaskClasslistDto>() {
            @Override
            public void success(TaskClasslistDto taskClasslistDto) {
                dismissLoading();
                mDataclass.clear();
                // The list is replaced, not appended to, and only page "1" is ever requested, so
                // rows past DEFAULT_PAGE_SIZE never appear.
                mDataclass.addAll(taskClasslistDto.getContent());
                taskClassAdapter.notifyDataSetChanged();

            }

            @Override
            public void fail(String code, String message) {
                dismissLoading();
                showErrorMsg(code, message);
            }
        });
    }


    @OnClick({R.id.tv_class, R.id.tv_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_class:
                mTvClass.setTextColor(Color.parseColor("#12A2ED"));
                mTvOne.setTextColor(Color.parseColor("#222222"));
                mRvClass.setVisibility(View.VISIBLE);
                mRvOne.setVisibility(View.GONE);
                // Each tap refetches, even when this tab is already showing.
                getDataClass();
                break;
            case R.id.tv_one:
                mTvOne.setTextColor(Color.parseColor("#12A2ED"));
                mTvClass.setTextColor(Color.parseColor("#222222"));
                mRvOne.setVisibility(View.VISIBLE);
                mRvClass.setVisibility(View.GONE);
                // Same pattern as the class tab, with the roles of the two headers and lists
                // swapped.
                getDataOne();

                break;
        }
    }

    private void getDataOne() {
        showLoading();
        Api.TASKAPI.theOneHomeworkList("1", Constant.DEFAULT_PAGE_SIZE).enqueue(new CallBack<TaskOnelistDto>() {
            @Override
            public void success(TaskOnelistDto taskOnelistDto) {
                dismissLoading();
                mDataone.clear();
                // Replaces the single-homework rows in place, like getDataClass does for the class
                // rows.
                mDataone.addAll(taskOnelistDto.getContent());
                taskOneAdapter.notifyDataSetChanged();

            }

            @Override
            public void fail(String code, String message) {
                dismissLoading();
                showErrorMsg(code, message);
            }
        });
    }

}
