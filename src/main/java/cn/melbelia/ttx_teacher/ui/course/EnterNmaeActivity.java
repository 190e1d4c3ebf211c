/*
 * Shows the students signed up for one item, fetched by the id passed in the start bundle.
 * onGetBundle stores the id. init sets up a list adapter over mData and a row click handler, then
 * calls getData, whose callback refills mData and refreshes the list. Tapping a row opens
 * StudentDetailActivity with that row's student id.
 */
package cn.melbelia.ttx_teacher.ui.course;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Constant.Constant;
import cn.melbelia.ttx_teacher.Dto.EnterNmaeDto;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.api.Api;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;
import cn.melbelia.ttx_teacher.ui.course.adapter.EnterNameAdapter;
import cn.melbelia.ttx_teacher.ui.student.StudentDetailActivity;

import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;

import java.util.ArrayList;
import java.util.List;

public class EnterNmaeActivity extends NimBaseActivity {

    private String id;


    @Override
    protected void onGetBundle(Bundle bundle) {
        // Falls back to "0" when the bundle has no "id" entry or maps it to null, so once this has
        // run the request never carries a null id.
        id = bundle.getString("id", "0");
    }

    private EnterNameAdapter enterNameAdapter;
    private List<EnterNmaeDto.ContentBean> mData = new ArrayList<>();
    @BindView(R.id.rv)
    RecyclerView mRv;

    @Override
    protected void init(Bundle bundle) {
        setTitle("报名详情");
        enterNameAdapter = new EnterNameAdapter(mData);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(enterNameAdapter);
        enterNameAdapter.setOnItemClickListener(new OnItemListener() {

            @Override
            public void onItem(View view, int position) {
                Bundle bundle = new Bundle();
                // Reads mData by position, so it depends on mData still holding the rows that were
                // drawn. The success callback keeps this true by refilling the list in place
                // instead of replacing it.
                bundle.putString("id", mData.get(position).getStudentId());
                startActivity(bundle, StudentDetailActivity.class);
            }
        });
        getData();
    }

    private void getData() {
        showLoading();
        // Asks only for page "1" at the default page size, so students past the first page do not
        // appear.
        Api.COURSEAPI.courseStu(id, "1", Constant.DEFAULT_PAGE_SIZE).enqueue(new CallBack<EnterNmaeDto>() {
            @Override
            public void success(EnterNmaeDto response) {
                dismissLoading();
                // Clearing before adding replaces the rows instead of appending, so repeat calls
                // do not duplicate students.
                mData.clear();
                mData.addAll(response.getContent());
                enterNameAdapter.notifyDataSetChanged();
            }

            @Override
            public void fail(String errorCode, String msg) {
                dismissLoading();
                showErrorMsg(errorCode, msg);
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_enter_nmae;
    }
}
