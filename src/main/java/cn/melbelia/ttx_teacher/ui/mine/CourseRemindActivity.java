/*
 * Shows four course-reminder checkboxes, loads their saved state from the server, then saves the
 * whole set back each time any box is toggled. getData fetches the settings with the session id,
 * keeps the record id, checks each box whose server value equals "1", and only then calls initCB
 * to attach the listeners. Each listener copies all four boxes into the "1"/"0" string fields and
 * calls changeRemind, which sends the id and all four flags in one request. If the load fails, no
 * listeners are attached and toggling saves nothing.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.CourseRemindDto;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.api.Api;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;

import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.http.Http;
import com.library.utils.LogUtil;

/**
 * 课程提醒
 */
public class CourseRemindActivity extends NimBaseActivity{

    @BindView(R.id.cb_10)
    CheckBox mCb10;
    @BindView(R.id.cb_20)
    CheckBox mCb20;
    @BindView(R.id.cb_30)
    CheckBox mCb30;
    @BindView(R.id.cb_comple)
    CheckBox mCbComple;
    /**
     * Each flag is "1" when its box is on and "0" when off. The flags stay "0" until a listener
     * fills them, and they are sent exactly as stored.
     */
    private String remindAgoTen = "0";
    private String remindAgoTwenty = "0";
    private String remindAgoThirty = "0";
    private String remindAtEnd = "0";
    /**
     * Record id returned by the load and sent with every save. It is empty until getData succeeds,
     * and changeRemind only runs after that.
     */
    private String id ="";

    @Override
    protected int getViewId() {
        return R.layout.activity_course_remind;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("课程提醒");
        // The listeners are set once the load has set the boxes, so loading saves nothing.
        getData();
    }

    /**
     * Each of the four listeners sets its own flag from isChecked and reads the other three boxes
     * directly, so all four fields are current before every save. For example, turning on cb_20
     * while cb_10 and cb_comple are on sends "1","1","0","1".
     */
    private void initCB() {
        mCb10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    remindAgoTen = "1";
                }else{
                    remindAgoTen = "0";
                }
                // The other boxes are read here instead of trusting the fields, so the request
                // always carries the full on-screen state.
                if(mCb20.isChecked()){
                    remindAgoTwenty = "1";
                }else{
                    remindAgoTwenty = "0";
                }
                if(mCb30.isChecked()){
                    remindAgoThirty = "1";
                }else{
                    remindAgoThirty = "0";
                }
                if(mCbComple.isChecked()){
                    remindAtEnd = "1";
                }else{
                    remindAtEnd = "0";
                }
                changeRemind();
            }
        });
        mCb20.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    remindAgoTwenty = "1";
                }else{
                    remindAgoTwenty = "0";
                }
                if(mCb10.isChecked()){
                    remindAgoTen = "1";
                }else{
                    remindAgoTen = "0";
                }
                if(mCb30.isChecked()){
                    remindAgoThirty = "1";
                }else{
                    remindAgoThirty = "0";
                }
                if(mCbComple.isChecked()){
                    remindAtEnd = "1";
                }else{
                    remindAtEnd = "0";
                }
                changeRemind();
            }
        });
        mCb30.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    remindAgoThirty = "1";
                }else{
                    remindAgoThirty = "0";
                }
                if(mCb20.isChecked()){
                    remindAgoTwenty = "1";
                }else{
                    remindAgoTwenty = "0";
                }
                if(mCb10.isChecked()){
                    remindAgoTen = "1";
                }else{
                    remindAgoTen = "0";
                }
                if(mCbComple.isChecked()){
                    remindAtEnd = "1";
                }else{
                    remindAtEnd = "0";
                }
                changeRemind();
            }
        });
        mCbComple.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    remindAtEnd = "1";
                }else{
                    remindAtEnd = "0";
                }
                if (mCb20.isChecked()){
                    remindAgoTwenty = "1";
                }else{
                    remindAgoTwenty = "0";
                }
                if(mCb30.isChecked()){
                    remindAgoThirty = "1";
                }else{
                    remindAgoThirty = "0";
                }
                if(mCb10.isChecked()){
                    remindAgoTen = "1";
                }else{
                    remindAgoTen = "0";
                }
                changeRemind();
            }
        });
    }

    /**
     * A loading indicator covers the request. On success the boxes are set before the listeners
     * exist; on failure an error is shown and the screen stays editable but unsaved.
     */
    private void getData() {
        showLoading();
        Api.MINEAPI.courseRemind(Http.sessionId).enqueue(new CallBack<CourseRemindDto>() {
            @Override
            public void success(CourseRemindDto dto) {
                dismissLoading();
                id = dto.getId();
                // Any value other than "1" leaves the box unchecked.
                if(dto.getCourseAgoTen().equals("1")){
                    mCb10.setChecked(true);
                }else{
                    mCb10.setChecked(false);
                }
                if(dto.getCourseAgoTwenty().equals("1")){
                    mCb20.setChecked(true);
                }else{
                    mCb20.setChecked(false);
                }
                if(dto.getCourseAgoThirty().equals("1")){
                    mCb30.setChecked(true);
                }else{
                    mCb30.setChecked(false);
                }
                if(dto.getCourseEnd().equals("1")){
                    mCbComple.setChecked(true);
                }else{
                    mCbComple.setChecked(false);
                }
                // setOnCheckedChangeListener keeps a single listener per view, so calling this
                // again would replace the listeners rather than stack them.
                initCB();
            }

            @Override
            public void fail(String errorCode, String errorMsg) {
                dismissLoading();
                showErrorMsg(errorCode, errorMsg);
            }
        });
    }
    /**
     * Sends one request per toggle, with a loading indicator. On failure the error is shown, but
     * the box and the fields keep the new value.
     */
    private void changeRemind() {
        LogUtil.e("-----------------------CourseRemindActivity:---t10:"+remindAgoTen+"-----t20:"+remindAgoTwenty+"-----t30:"+remindAgoThirty+"----t:"+remindAtEnd);
        showLoading();
        Api.MINEAPI.saveCourseRemind(id, remindAgoTen, remindAgoTwenty, remindAgoThirty,remindAtEnd).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto dto) {
                dismissLoading();
            }

            @Override
            public void fail(String errorCode, String errorMsg) {
                dismissLoading();
                showErrorMsg(errorCode, errorMsg);
            }
        });
    }
}
