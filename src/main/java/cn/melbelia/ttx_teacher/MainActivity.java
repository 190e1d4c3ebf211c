/*
 * Hosts the main screen: a bottom radio menu that switches among four fragments in one container,
 * plus routing of launch intents into chat or call screens. init parses the intent first. It then
 * creates all four fragments once, wires the menu, shows the course fragment and, on Android O and
 * later, registers two notification channels. onNewIntent stores the new intent before parsing, so
 * parseIntent always reads the latest one. replaceFragment reuses fragments by tag, and two back
 * presses within one second close the activity.
 */
package cn.melbelia.ttx_teacher;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Constant.Constant;
import cn.melbelia.ttx_teacher.Utils.Utils;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;
import cn.melbelia.ttx_teacher.ui.course.CourseFragment;
import cn.melbelia.ttx_teacher.ui.mine.MineFragment;
import cn.melbelia.ttx_teacher.ui.student.StudentFragment;
import cn.melbelia.ttx_teacher.ui.task.TaskFragment;

import com.library.utils.LogUtil;
import com.netease.nim.avchatkit.AVChatProfile;
import com.netease.nim.avchatkit.activity.AVChatActivity;
import com.netease.nim.avchatkit.constant.AVChatExtras;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.impl.customization.DefaultTeamSessionCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

public class MainActivity extends NimBaseActivity {
    @BindView(R.id.fl)
    FrameLayout mFl;
    @BindView(R.id.rb_course)
    RadioButton mRbCourse;
    @BindView(R.id.rb_student)
    RadioButton mRbStudent;
    @BindView(R.id.rb_task)
    RadioButton mRbTask;
    @BindView(R.id.rb_mine)
    RadioButton mRbMine;
    @BindView(R.id.rg_menu)
    RadioGroup mRgMenu;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    /**
     * The four fragment fields hold the single instances the menu switches among; init creates
     * them once, and menu clicks do not create new ones.
     */
    CourseFragment courseFragment;
    private MineFragment mineFragment;
    private TaskFragment taskFragment;
    private StudentFragment studentFragment;
    /**
     * These tags key the fragments in the fragment manager, so replaceFragment can find each one
     * again.
     */
    private final String TAG_COURSE="courseFragment";
    private final String TAG_STUDENT="studentFragment";
    private final String TAG_TASK="taskFragment";
    private final String TAG_MINE="mineFragment";


    @Override
    protected int getViewId() {
        return R.layout.activity_main;
    }

    /**
     * Time of the last back press in milliseconds since the epoch; 0 means no earlier press, so
     * the first press always shows the toast.
     */
    private long mLastTimePressed = 0;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The boolean result is ignored here, so the menu and the course fragment are still set up
        // even when parseIntent has opened a chat or call screen.
        parseIntent();
        LogUtil.e("text","MainActivity init");
        courseFragment = new CourseFragment();
        mineFragment = new MineFragment();
        taskFragment=new TaskFragment();
        studentFragment=new StudentFragment();
        initMenu();
        replaceFragment(TAG_COURSE,courseFragment);

        // NotificationChannel exists only from API 26, hence the guard; chat messages get high
        // importance and subscription messages default importance.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            createNotificationChannel(Constant.NOTIFICATION_MSG,"聊天消息",NotificationManager.IMPORTANCE_HIGH);
            createNotificationChannel(Constant.NOTIFICATION_SUB,"订阅消息",NotificationManager.IMPORTANCE_DEFAULT);
        }
    }
    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelId,String channelName,int importance){
        NotificationChannel notificationChannel=new NotificationChannel(channelId,channelName,importance);
        NotificationManager notificationManager= (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.e("text","MainActivity onNewIntent");
        // Without setIntent, getIntent keeps returning the original launch intent, and parseIntent
        // reads only getIntent.
        setIntent(intent);
        if (parseIntent()) {
            LogUtil.e("text","onNewIntent parseIntent");
            return;
        }

    }
    /**
     * 解析intent
     */
    private boolean parseIntent() {
        Intent intent = getIntent();

        // An intent with no extras is a plain launch and is reported as not handled.
        if (intent.getExtras() == null) {
            return false;
        }

        // Each handled branch removes its extra, so a later parse of the same stored intent does
        // not open the screen a second time.
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            IMMessage message = (IMMessage) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            intent.removeExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            SessionTypeEnum sessionType = message.getSessionType();
            String nickname="";
            // Only nickname is kept from the push payload; it becomes the title passed to
            // tryStartP2PChatting and stays empty when absent or when there is no payload.
            Map<String, Object> payload = message.getPushPayload();
            if (payload != null) {
                for (String k : payload.keySet()) {
                    switch (k){
                        case "imType":
                            payload.get("imType").toString();
                            break;
                        case "imId":
                            payload.get("imId").toString();
                            break;
                        case "nickname":
                            nickname=payload.get("nickname").toString();
                            break;
                    }

                }
            }
            // P2P opens a one-to-one chat through Utils, and Team opens a team session with the
            // custom options button; other session types open nothing but still return true.
            switch (sessionType) {
                case P2P:
                    Utils.tryStartP2PChatting(this, message.getSessionId(), nickname);
                    break;
                case Team:
                    NimUIKit.startTeamSession(this, message.getSessionId(),getTeamCustomization(),null);
                    break;
                default:
                    break;
            }
            return true;
        } else if (intent.hasExtra("INTENT_ACTION_AVCHAT") && AVChatProfile.getInstance().isAVChatting()) {
            intent.removeExtra("INTENT_ACTION_AVCHAT");
            Intent avChatIntent = new Intent();
            avChatIntent.setClass(this, AVChatActivity.class);
            startActivity(avChatIntent);
            return true;
        }

        // A notification-launched call whose account is missing or empty is not handled and
        // returns false.
        String account = intent.getStringExtra(AVChatExtras.EXTRA_ACCOUNT);
        boolean accountInvalid = TextUtils.isEmpty(account);
        if (intent.hasExtra(AVChatExtras.EXTRA_FROM_NOTIFICATION) && !accountInvalid) {
            intent.removeExtra(AVChatExtras.EXTRA_FROM_NOTIFICATION);
            SessionHelper.startP2PSession(this, account);
            return true;
        }
        return false;
    }

    /**
     * 定制群聊会话的右上角按钮
     */
    private static SessionCustomization getTeamCustomization() {

        // Replaces the default buttons with one button that shows the ic_more icon; its click
        // handler is empty, so tapping it does nothing.
        SessionCustomization customization = new DefaultTeamSessionCustomization();

        SessionCustomization.OptionsButton button = new SessionCustomization.OptionsButton() {
            @Override
            public void onClick(Context context, View view, String sessionId) {
            }
        };
        button.iconId = R.mipmap.ic_more;
        customization.buttons.clear();
        customization.buttons.add(button);

        return customization;
    }


    private void initMenu() {
        // Each checked radio id maps to one fragment, and any id not listed is ignored.
        mRgMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_course:
                        replaceFragment(TAG_COURSE, courseFragment);
                        break;
                    case R.id.rb_mine:
                        replaceFragment(TAG_MINE, mineFragment);
                        break;
                    case R.id.rb_task:
                        replaceFragment(TAG_TASK, taskFragment);
                        break;
                    case R.id.rb_student:
                        replaceFragment(TAG_STUDENT, studentFragment);
                        break;
                }
            }
        });
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }
    /**
     * If a fragment with this tag is already known to the manager, that instance is shown instead
     * of the one passed in.
     */
    private void replaceFragment(String tag, Fragment fragment) {
        Fragment existingFragment =getSupportFragmentManager().findFragmentByTag(tag);
        boolean isExist=false;
        if (existingFragment==null) {
         isExist=false;
        }else {
         isExist=true;
         fragment=existingFragment;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl, fragment,tag);
        // Only the first display of a tag goes on the back stack, so switching back to the same
        // tab later adds no further entries.
        if (isExist==false) {
            fragmentTransaction.addToBackStack(tag);
        }
        // commitAllowingStateLoss lets the switch run even after the activity state has been
        // saved, and the change can be lost if the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // A second press within 1000 ms exits. For example, presses at t=5000 and t=5600 differ by
        // 600, so finishSimple runs; a press at t=6200 after one at t=5000 differs by 1200, so it
        // only resets the timer and shows the toast again.
        if (System.currentTimeMillis() - mLastTimePressed < 1000) {
            finishSimple();
        } else {
            mLastTimePressed = System.currentTimeMillis();
            showToast("再按一次退出" + getString(R.string.app_name));
        }
    }



}
