/*
 * Runs the host side of a one-to-one live class: it creates an audio/video room, starts the camera
 * preview, joins the room with a push URL and enters the matching chat room, while a tab pager
 * shows the chat pages. The host activity must call initLiveVideo first, because that is where
 * roomId, meetingName, stuIm and payCorseHour get their values and where the chain createChannel →
 * startPreview → joinChannel → enterRoom begins. Custom notifications from the student drive the
 * mic-link flags isStuAlreadyApply and isIAgreeToLink, and upDataApplyBtn turns those flags into
 * the button icon. Full-screen mode is split between doFullScreen/cencelFullScreen, which ask the
 * activity, and enterFullScreenLayout/leaveFullScreenLayout, which swap the layout. Leaving runs
 * exit → notifyStudentOfExit → finishExit → release.
 */
package com.netease.nim.demo.chatroom.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.melbelia.ttx_teacher.Dto.EnterNmaeDto;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.api.Api;
import cn.melbelia.ttx_teacher.dialog.CommonDialog;
import cn.melbelia.ttx_teacher.dialog.MsgDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.library.http.CallBack;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.chatroom.activity.ChatRoomActivity;
import com.netease.nim.demo.chatroom.adapter.ChatRoomTabPagerAdapter;
import com.netease.nim.demo.chatroom.fragment.tab.ChatRoomTabFragment;
import com.netease.nim.demo.common.ui.viewpager.FadeInOutPageTransformer;
import com.netease.nim.demo.common.ui.viewpager.PagerSlidingTabStrip;
import com.netease.nim.demo.miclink.InteractionMember;
import com.netease.nim.demo.miclink.MicHelper;
import com.netease.nim.demo.miclink.constant.LiveType;
import com.netease.nim.demo.miclink.constant.MicApplyEnum;
import com.netease.nim.demo.miclink.constant.PushMicNotificationType;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.chatroom.helper.ChatRoomHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.impl.cache.ChatRoomMemberCache;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame;
import com.netease.nimlib.sdk.avchat.model.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatLiveCompositingLayout;
import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.model.AVChatSessionStats;
import com.netease.nimlib.sdk.avchat.model.AVChatTextureViewRenderer;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoCapturerFactory;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.FileNotFoundException;
import java.util.Map;

/**
 * 聊天室Fragment
 */
public class ChatRoomFragment extends ChatRoomTabFragment implements ViewPager.OnPageChangeListener, AVChatStateObserver {

    private static final String TAG = "ChatRoomFragment";
    private static final boolean SHOW_BARRAGE = false;

    /**
     * Created in setupPager. It also receives the tab click and double-tap callbacks that
     * setupTabs wires up.
     */
    private ChatRoomTabPagerAdapter adapter;

    // TAB
    private PagerSlidingTabStrip tabs;



    // ViewPager
    private ViewPager viewPager;


    // state
    private int scrollState;

    /**
     * Set from initLiveVideo's argument, then replaced by the room info the server returns when
     * enterRoom succeeds.
     */
    private ChatRoomInfo roomInfo;

    /**
     * Always equal to channelName. It is the audio/video room name passed to createRoom,
     * MicHelper.joinChannel, leaveChannel and every mic notification.
     */
    protected String meetingName;

    private String channelName;
    private String pushUrl;
    protected int style;
    protected int screenOrientation;
    private ChatRoomMember mChatRoomMember;
    /**
     * Null until initLiveVideo runs. Incoming notifications are compared against it, and every
     * chat room call uses it.
     */
    private String roomId;
    /**
     * Session id of the student's account. notifyStudentOfExit sends the P2P exit notification to
     * it.
     */
    private String stuIm;
    /**
     * Passed as-is to overOneToOneCourse when exit() ends the course.
     */
    private String payCorseHour;

    /**
     * Rebuilt from the sender of every custom notification whose roomid matches, whatever its
     * command, so it always holds the last student who sent one. It stays null until the first
     * such notification arrives.
     */
    private InteractionMember stuMember;//申请连麦的学生

    /**
     * Set to true once createRoom succeeds or fails with code 417, just before the delayed
     * preview/join/enter step is posted.
     */
    private boolean isStartLive = false; // 是否已发起直播
    private boolean isMyVideoLink = true;//主播和学生连麦
    private boolean isStuAlreadyApply = false; //学生是否已经申请连麦
    private boolean isIAgreeToLink = false;//主播是否同意当前学生的连麦申请
    protected LiveType liveType = LiveType.VIDEO_TYPE;// 直播类型
    /**
     * Set to true by initLiveVideo, and back to false by createChannel's failure and exception
     * paths.
     */
    private boolean isStartLiving = false; // 是否开始直播
    protected boolean isDestroyed = false; // 是否已经销毁

    /**
     * Set to true only by release(). joinChannel checks it, so no join can happen after teardown.
     */
    private boolean isDestroyRtc = false; // RTC销毁判断

    // 逻辑聊天室的进入回调对象
    private AbortableFuture<EnterChatRoomResultData> enterRequest;

    /**
     * Handles every custom notification: it drops any whose JSON roomid differs from this room,
     * then acts on the integer command. The first if/else chain handles the queue commands. EXITED
     * and UPLOAD_PIC are tested separately after it. Any exception is logged and the notification
     * dropped, including a parse failure or roomId still being null before initLiveVideo.
     */
    Observer<CustomNotification> customNotification = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            LogUtil.e(TAG,"收到自定义通知");

            if (message == null) {
                return;
            }

            String content = message.getContent();
            LogUtil.e(TAG,"收到自定义通知" + content);
            try {
                JSONObject json = JSON.parseObject(content);
                String roomId = json.getString("roomid");
                // roomId is the receiver of equals, so a notification that arrives before
                // initLiveVideo throws here and ends up in the catch.
                if(!ChatRoomFragment.this.roomId.equals(roomId)){
                    return;
                }
                // Replaced before the command is read, so even a command that only logs updates
                // stuMember. The member is always made with audio type and the default avatar.
                stuMember = new InteractionMember(message.getFromAccount(),"", AVATAR_DEFAULT, AVChatType.AUDIO);
                int command = json.getIntValue("command");

                LogUtil.i(TAG, "receive command type:" + command);
                // JOIN_QUEUE only marks that the student applied. The host still has to confirm
                // through mIvCloseApplyBtn before any link notification goes out.
                if (command == PushMicNotificationType.JOIN_QUEUE.getValue()) {
                    LogUtil.e(TAG,"学生加入连麦队列");
                    isStuAlreadyApply = true;
                    upDataApplyBtn();
                }else if (command == PushMicNotificationType.EXIT_QUEUE.getValue()) {
                    LogUtil.e(TAG,"学生退出连麦队列");
                    isStuAlreadyApply = false;
                    isIAgreeToLink = false;
                    upDataApplyBtn();
                    MicHelper.getInstance().sendCustomNotify(ChatRoomFragment.this.roomId, meetingName, stuMember.getAccount(), PushMicNotificationType.EXIT_QUEUE.getValue(), null, false);
                }else if (command == PushMicNotificationType.CONNECTING_MIC.getValue()) {
                    LogUtil.e(TAG,"主播选中某人连麦");
                }else if (command == PushMicNotificationType.DISCONNECT_MIC.getValue()) {
                    LogUtil.e(TAG,"被主播断开连麦");
                }else if (command == PushMicNotificationType.REJECT_CONNECTING.getValue()) {
                    LogUtil.e(TAG,"观众由于重新进入了房间而拒绝连麦");
                }

                // Checked apart from the chain above. Besides resetting the flags the way
                // EXIT_QUEUE does, it shows a dialog to the host.
                if (command == PushMicNotificationType.EXITED.getValue()) {
                    LogUtil.e(TAG,"学生已退出直播间");
                    isStuAlreadyApply = false;
                    isIAgreeToLink = false;
                    upDataApplyBtn();

                    new MsgDialog(getActivity(),"学生已退出直播间",null).show();
                }
                // The image field is passed unchanged to the host activity, which must be a
                // ChatRoomActivity or the cast throws.
                if (command == PushMicNotificationType.UPLOAD_PIC.getValue()) {
                    LogUtil.e(TAG,"学生上传图片");
                    String img = json.getString("image");
                    ((ChatRoomActivity)getActivity()).setRTSImage(img);
                }
            } catch (Exception e) {
                LogUtil.e(TAG,e.toString());
            }
        }
    };

    //-----------------UI 相关
    public static final int OFF_FULL_CONTROL_TIME = 5000; // 关闭播放控制view的时长。单位ms

    /**
     * Requested together by requestLivePermission. Denying any of them routes to
     * onLivePermissionDenied or onLivePermissionDeniedAsNeverAskAgain.
     */
    protected final static String[] LIVE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
    };
    /**
     * Avatar value used both for stuMember and for the info block of the exit notification sent to
     * the student.
     */
    protected final static String AVATAR_DEFAULT = "avatar_default";
    /**
     * The permission annotations on the three handlers below carry this same value, which is how
     * MPermission routes the result back to them.
     */
    protected final int LIVE_PERMISSION_REQUEST_CODE = 100;

    private FrameLayout flPlayer;
    private AVChatTextureViewRenderer videoRender; // 直播屏幕

    private ImageView mIvCloseApplyBtn;//申请/挂断（连麦）

    private RelativeLayout mRlBack;
    private LinearLayout mLLFull;//全屏需要显示的聊天view
    private EditText mEtFull;
    private TextView mTvFull;
    private ImageView mIvFullClose;
    private ImageView mIvFull;


    private Bitmap[] mWaterMaskBitmapDynamic;
    private Bitmap mWaterMaskBitmapStatic;
    private AVChatCameraCapturer mVideoCapturer;
    private int mCurWidth, mCurHeight;
    private int rotation;

    private MicApplyEnum micApplyEnum;
    private int networkQuality = -1;
    private boolean mHasSetFilterType = false;
    private boolean isUninitVideoEffect = false;

    private boolean mIsWaterMaskAdded = false;
    private int mDropFramesWhenConfigChanged = 0;

    /**
     * Set by doFullScreen and cleared by cencelFullScreen. onVideoViewClick ignores taps while it
     * is false.
     */
    private boolean isFullScreen = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.chat_room_fragment, container, false);
    }

    /**
     * Views must be found before the pager and tabs are built, since setupPager and setupTabs use
     * viewPager and tabs. The observers registered here are removed in onDestroy.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findViews();
        setupPager();
        setupTabs();
        registerObservers(true);
        requestLivePermission();// 权限申请
    }
    /**
     * Removes the two observers registered in onActivityCreated, so neither keeps calling into the
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        registerObservers(false);
    }

    /**
     * Binds the views and their click handlers. The back arrow and the mic button each ask for
     * confirmation in a CommonDialog before they act.
     */
    private void findViews() {
        videoRender = findView(R.id.video_render);
        ImageView mImageViewBack = findView(R.id.back_arrow);
        mIvCloseApplyBtn = findView(R.id.close_apply_btn);
        tabs = findView(R.id.chat_room_tabs);
        viewPager = findView(R.id.chat_room_viewpager);
        mIvFull = findView(R.id.iv_full);
        flPlayer = findView(R.id.fl_player);
        mLLFull = findView(R.id.ll_full);
        mEtFull = findView(R.id.ed_full);
        mTvFull = findView(R.id.send);
        mIvFullClose = findView(R.id.iv_full_close);
        mRlBack = findView(R.id.back_layout);

        // A tap on the video only has an effect in full-screen mode; see onVideoViewClick.
        videoRender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVideoViewClick();
            }
        });
        // Leaving goes through exit(), so the course is ended and the student told before the chat
        // room is left.
        mImageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialog commonDialog=new CommonDialog(getActivity(), new CommonDialog.OnClick() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if(confirm){
                            exit();
                        }
                    }
                });
                commonDialog.setTitle("确定退出？").show();

            }
        });
        // Mic button with three states. It does nothing until a student has applied. Once one has,
        // a confirmed tap sends a link request; once linked, a confirmed tap ends the link through
        // cencelMicLink.
        mIvCloseApplyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isStuAlreadyApply){
                    return;
                }

                // The null check guards the path where the flag was set but no student has been
                // recorded yet.
                if(!isIAgreeToLink){//主播与学生连麦
                    if(stuMember != null){
                        CommonDialog commonDialog=new CommonDialog(getActivity(), new CommonDialog.OnClick() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if(confirm){
                                    LogUtil.d(TAG,"do link");
                                    isIAgreeToLink = true;
                                    // The flag is set before the notification goes out, so the
                                    // icon turns to the linked state at once and does not wait for
                                    // any reply.
                                    MicHelper.getInstance().sendLinkNotify(ChatRoomFragment.this.roomId, meetingName,stuMember);
                                    upDataApplyBtn();
                                }
                            }
                        });
                        commonDialog.setTitle("确定和学生连麦？").show();
                    }else{
                        LogUtil.d(TAG,"stuMember==null");
                    }
                }else{
                    // Already linked, so the confirmation here is to hang up.
                    CommonDialog commonDialog=new CommonDialog(getActivity(), new CommonDialog.OnClick() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if(confirm){
                                cencelMicLink();
                            }
                        }
                    });
                    commonDialog.setTitle("确定取消连麦？").show();
                }
            }
        });

        mIvFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               doFullScreen();
            }
        });
        mIvFullClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cencelFullScreen();
            }
        });
        mTvFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String content = mEtFull.getText().toString();
                // Builds a text message for this room from the full-screen input field.
                IMMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(
                        roomId,
                        content);
                // sendMessage returns true in every case, so the field is cleared as soon as the
                // send is started, before its result comes back.
                if(sendMessage(message)){
                    mEtFull.getText().clear();
                }

            }
        });
    }

    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that constructs the
     * fragment. It schedules fullRunnable, the automatic hide of the full-screen controls.
     */
    private Handler fullControlHandler = new Handler();
    /**
     * Posted by enterFullScreenLayout and onVideoViewClick. Removed by cencelFullScreen and
     * finishExit so it cannot fire after full screen ends or after the fragment is torn down.
     */
    private Runnable fullRunnable = new Runnable() {
        @Override
        public void run() {
            showFullControls(false);
        }
    };

    /**
     * Entry point called by the host activity with room and class data. It has to run before the
     * pager, mic button or exit path can reach the right room, because every later call reads the
     * fields set here.
     */
    public void initLiveVideo(ChatRoomInfo roomInfo, String channelName, String pushUrl, ChatRoomMember mChatRoomMember,String stuIm,String payCorseHour) {
        this.roomInfo = roomInfo;
        roomId = roomInfo.getRoomId();
        LogUtil.e(TAG, "initLiveVideo:"+roomId);
        this.channelName = channelName; // 频道名
        this.pushUrl = pushUrl;
        this.mChatRoomMember = mChatRoomMember;
        meetingName = channelName;
        this.stuIm = stuIm;
        this.payCorseHour = payCorseHour;
        // createChannel only starts the request. Preview, join and enterRoom follow from its
        // callbacks.
        createChannel();
        // Set to true after the request has started. The failure callbacks in createChannel set it
        // back to false.
        isStartLiving = true;
    }



    /**
     * Creates the audio/video room named meetingName. Code 417 is handled the same as success:
     * both set isStartLive and go on to preview and join. Any other failure or exception only
     * clears isStartLiving and shows the code in a toast.
     */
    private void createChannel() {
        AVChatManager.getInstance().createRoom(meetingName, null, new AVChatCallback<AVChatChannelInfo>() {
            @Override
            public void onSuccess(AVChatChannelInfo avChatChannelInfo) {

                isStartLive = true;
                // After a 50 ms delay on getHandler(), the three steps run in a fixed order.
                // startPreview enables RTC and sets the capturer and parameters, then joinChannel
                // sets the push URL and joins, then enterRoom enters the chat room.
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startPreview();
                        joinChannel(pushUrl);
                        enterRoom();// 加入聊天室
                    }
                },50);
            }

            @Override
            public void onFailed(int code) {
                if (code == 417) {
                    LogUtil.e(TAG, "create room 417, enter room");
                    isStartLive = true;
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startPreview();
                            joinChannel(pushUrl);
                            enterRoom();// 加入聊天室
                        }
                    },50);

                } else {
                    // Failure path: isStartLive stays false and nothing further is started.
                    isStartLiving = false;
                    LogUtil.e(TAG, "create room failed, code:" + code);
                    Toast.makeText(getActivity(), "create room failed, code:" + code, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onException(Throwable throwable) {
                isStartLiving = false;
                LogUtil.e(TAG, "create room onException, throwable:" + throwable.getMessage());
                Toast.makeText(getActivity(), "create room onException, throwable:" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Enters the chat room whose id is roomId and keeps the pending request in enterRequest. A
     * progress dialog covers the wait and is dismissed by onLoginDone in each of the three
     * callbacks.
     */
    public void enterRoom() {
        if (isDestroyed) {
            return;
        }

        // The dialog can be cancelled, but its cancel listener is empty, so cancelling only hides
        // the dialog while the enter request keeps running.
        DialogMaker.showProgressDialog(getActivity(), null, "", true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        }).setCanceledOnTouchOutside(false);

        EnterChatRoomData data = new EnterChatRoomData(roomId);
        enterRequest = NIMClient.getService(ChatRoomService.class).enterChatRoom(data);
        enterRequest.setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData result) {
                // The dialog is dismissed first, so it closes even if the lines below throw.
                onLoginDone();
                roomInfo = result.getRoomInfo();
                ChatRoomMember member = result.getMember();
                // The returned member gets this room's id before it is cached as the host's own
                // member, so cache lookups for this room can find it.
                member.setRoomId(roomInfo.getRoomId());
                ChatRoomMemberCache.getInstance().saveMyMember(member);
            }

            @Override
            public void onFailed(int code) {
                onLoginDone();
                // The toast text marks 13003 as the blacklisted case. Every other code is shown
                // raw.
                if (code == 13003) {
                    Toast.makeText(getActivity(), "你已被拉入黑名单，不能再进入", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "enter chat room failed, code=" + code, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onException(Throwable exception) {
                onLoginDone();
                Toast.makeText(getActivity(), "enter chat room exception, e=" + exception.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // 启动预览
    private void startPreview() {
        // RTC is enabled on every call. The capturer is created only on the first call and reused
        // after that, so calling again does not make a second camera capturer.
        AVChatManager.getInstance().enableRtc();
        if (mVideoCapturer == null) {
            mVideoCapturer = AVChatVideoCapturerFactory.createCameraCapturer();
            AVChatManager.getInstance().setupVideoCapturer(mVideoCapturer);
        }

        // 设置会话模式
        AVChatParameters parameters = new AVChatParameters();
        // Everything below goes into one parameter set and is applied in a single setParameters
        // call before video is enabled.
        parameters.setBoolean(AVChatParameters.KEY_SESSION_LIVE_MODE, true);
        // 用户角色
        parameters.setInteger(AVChatParameters.KEY_SESSION_MULTI_MODE_USER_ROLE, 0);
        // 设置软编
        parameters.setString(AVChatParameters.KEY_VIDEO_ENCODER_MODE, "media_codec_software");
        parameters.setString(AVChatParameters.KEY_VIDEO_DECODER_MODE, "media_codec_auto");
        // 设置视频质量
        parameters.setInteger(AVChatParameters.KEY_VIDEO_QUALITY, 5);
        // 设置帧率(15)
        parameters.setInteger(AVChatParameters.KEY_VIDEO_FRAME_RATE, 15);
        // 设置直播合流布局
        parameters.set(AVChatParameters.KEY_SESSION_LIVE_COMPOSITING_LAYOUT, new AVChatLiveCompositingLayout(0));
        // 设置裁剪比例
        parameters.setInteger(AVChatParameters.KEY_VIDEO_FIXED_CROP_RATIO, 1);
        // 渲染时处理旋转 关闭
        parameters.setBoolean(AVChatParameters.KEY_VIDEO_ROTATE_IN_RENDING, false);
        // 根据屏幕方向设置视频采集方向
        int orientation = (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) ? 0 : 1;
        // Worked case: a portrait configuration gives 0 and landscape gives 1. These are the same
        // two values that leaveFullScreenLayout and enterFullScreenLayout set.
        parameters.setInteger(AVChatParameters.KEY_VIDEO_CAPTURE_ORIENTATION, orientation);
        // 设置前处理器
        parameters.setBoolean(AVChatParameters.KEY_VIDEO_FRAME_FILTER, true);
        AVChatManager.getInstance().setParameters(parameters);
        AVChatManager.getInstance().enableVideo();// 开启视频采集并编码发送
        // The local render is first detached, with a null view, and then bound to videoRender. The
        // full-screen layout methods repeat this same pair after they change the capture
        // orientation.
        AVChatManager.getInstance().setupLocalVideoRender(null, false, 0); // 取消本地预览画面
        AVChatManager.getInstance().setupLocalVideoRender(videoRender, false, 2);// 设置自己的视频流视图
        AVChatManager.getInstance().startVideoPreview();// 开始本地预览

    }



    /**
     * Builds the pager. This fragment listens for its page events and forwards them to tabs and
     * adapter.
     */
    private void setupPager() {
        adapter = new ChatRoomTabPagerAdapter(getFragmentManager(), getActivity(), viewPager);
        // The offscreen limit equals the adapter's cache count, so that many pages on each side of
        // the current one stay alive.
        viewPager.setOffscreenPageLimit(adapter.getCacheCount());
        viewPager.setPageTransformer(true, new FadeInOutPageTransformer());
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(this);
    }

    private void setupTabs() {
        tabs.setOnCustomTabListener(new PagerSlidingTabStrip.OnCustomTabListener() {
            @Override
            public int getTabLayoutResId(int position) {
                return R.layout.chat_room_tab_layout;
            }

            @Override
            public boolean screenAdaptation() {
                return true;
            }
        });
        // The tab strip is bound to viewPager only after setupPager has set the adapter.
        tabs.setViewPager(viewPager);
        tabs.setOnTabClickListener(adapter);
        tabs.setOnTabDoubleTapListener(adapter);
    }

    public void updateView() {
    }

    public void updateOnlineStatus(boolean isOnline) {
    }

    /**
     * Scroll offsets are forwarded to both the tab strip and the adapter on every frame of a drag.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        tabs.onPageScrolled(position, positionOffset, positionOffsetPixels);
        adapter.onPageScrolled(position);
    }

    /**
     * The adapter is told about the new page only through selectPage, and only once scrolling is
     * idle.
     */
    @Override
    public void onPageSelected(int position) {
        tabs.onPageSelected(position);
        selectPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        tabs.onPageScrollStateChanged(state);
        // The state is stored before selectPage runs, so the move to idle is what triggers the
        // adapter notification.
        scrollState = state;
        selectPage(viewPager.getCurrentItem());
    }

    /**
     * Ignores position and reads viewPager.getCurrentItem(). Example: a swipe from page 0 to 1
     * calls onPageSelected(1) while settling, which is skipped. When the state then turns idle,
     * adapter.onPageSelected(1) runs once.
     */
    private void selectPage(int position) {
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            adapter.onPageSelected(viewPager.getCurrentItem());
        }
    }

    /**
     * Joins the audio/video room as the pushing side. It returns early once isDestroyed or
     * isDestroyRtc is set, so the delayed runnable from createChannel does nothing after
     * release().
     */
    protected void joinChannel(String pushUrl) { // 加入音视频频道，开始直播或者观看
        com.library.utils.LogUtil.e("xxxxx joinChannel"+pushUrl);
        if(isDestroyed || isDestroyRtc){
            return;
        }
        // The push URL has to be in place before MicHelper.joinChannel starts the live session.
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_SESSION_LIVE_URL, pushUrl);// 设置推流地址

        MicHelper.getInstance().joinChannel(meetingName, true, new MicHelper.ChannelCallback() {
            @Override
            public void onJoinChannelSuccess() {
                if (liveType == LiveType.AUDIO_TYPE) {
                    AVChatManager.getInstance().setSpeaker(true);
                }
                // After a successful join, sendBrokeMicMsg is sent with no member, and then
                // dropQueue runs. The loudspeaker is turned on only for the audio live type.
                MicHelper.getInstance().sendBrokeMicMsg(roomId, null);
                dropQueue();
            }

            @Override
            public void onJoinChannelFailed() {
                Toast.makeText(DemoCache.getContext(), "join channel failed", Toast.LENGTH_SHORT).show();
                showLiveFinishLayout();
            }
        });
    }

    /**
     * Drops the chat room's queue for roomId. Success and failure are only logged.
     */
    private void dropQueue() {
        NIMClient.getService(ChatRoomService.class).dropQueue(roomId).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
                LogUtil.d(TAG, "drop queue success");
            }

            @Override
            public void onFailed(int code) {
                LogUtil.d(TAG, "drop queue failed, code:" + code);
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }
    /**
     * Only shows a toast. The join failure paths call it.
     */
    private void showLiveFinishLayout() {
        Toast.makeText(getActivity(), "showLiveFinishLayout", Toast.LENGTH_SHORT).show();
    }

    /**
     * A single switch for both subscriptions: custom notifications go to customNotification, and
     * audio/video state events go to this fragment's AVChatStateObserver methods.
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotification, register);
        AVChatManager.getInstance().observeAVChatState(this, register);
    }

    /**
     * 权限申请，6.0动态权限体验
     */
    protected void requestLivePermission() {
        // Asks for all five LIVE_PERMISSIONS under LIVE_PERMISSION_REQUEST_CODE. The result
        // reaches one of the three annotated methods below.
        MPermission.with(this).setRequestCode(LIVE_PERMISSION_REQUEST_CODE).permissions(LIVE_PERMISSIONS).request();
    }
    @OnMPermissionGranted(LIVE_PERMISSION_REQUEST_CODE)
    public void onLivePermissionGranted() {

    }
    @OnMPermissionDenied(LIVE_PERMISSION_REQUEST_CODE)
    public void onLivePermissionDenied() {
        MPermission.getDeniedPermissions(this, LIVE_PERMISSIONS);
        Toast.makeText(getActivity(), "您拒绝了权限，无法开启直播", Toast.LENGTH_SHORT).show();
    }
    @OnMPermissionNeverAskAgain(LIVE_PERMISSION_REQUEST_CODE)
    public void onLivePermissionDeniedAsNeverAskAgain() {
        MPermission.getDeniedPermissionsWithoutNeverAskAgain(this, LIVE_PERMISSIONS);
        MPermission.getNeverAskAgainPermissions(this, LIVE_PERMISSIONS);
        StringBuilder permissions = new StringBuilder("无法开启直播，请到系统设置页面开启权限");
        Toast.makeText(getActivity(), permissions.toString(), Toast.LENGTH_LONG).show();
    }

    /**
     * Shared by all three enterRoom callbacks to close the progress dialog shown there.
     */
    private void onLoginDone() {
        DialogMaker.dismissProgressDialog();
    }

    /**
     * Turns the two mic flags into the button icon. Not applied gives ic_mic_white, applied but
     * not linked gives ic_mic_blue, and applied and linked gives ic_mic_by. isIAgreeToLink only
     * counts while isStuAlreadyApply is true.
     */
    private void upDataApplyBtn(){
        if(isStuAlreadyApply){
            if(isIAgreeToLink){
                mIvCloseApplyBtn.setBackgroundResource(R.mipmap.ic_mic_by);
            }else{
                mIvCloseApplyBtn.setBackgroundResource(R.mipmap.ic_mic_blue);
            }
        }else{
            mIvCloseApplyBtn.setBackgroundResource(R.mipmap.ic_mic_white);
        }
    }


    //--------------回调相关-----------------------------------------------------------
    @Override
    protected void onInit() {

    }

    /**
     * On success, saves the snapshot to the system gallery and asks the media scanner to index it.
     * Either way, a toast reports the result.
     */
    @Override
    public void onTakeSnapshotResult(String account, boolean success, String file) {
        LogUtil.d(TAG, " isSuccess:" + success + " filePath:" + file);
        if (success) {
            // Takes the part after the last slash. Example: "/sdcard/shots/a.jpg" gives "a.jpg",
            // which is used as the gallery title.
            String fileName = file.substring(file.lastIndexOf("/") + 1);
            // 保存到系统相册
            try {
                MediaStore.Images.Media.insertImage(getActivity().getContentResolver(),
                        file, fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                MediaScannerConnection.scanFile(getActivity(), new String[]{file}, new String[]{"image/jpeg"}, null);
            } else {
                getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file)));
            }
            Toast.makeText(getActivity(), R.string.shot_success, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), "截图保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only events 3104 and 3102 are logged. Every other event is ignored.
     */
    @Override
    public void onAudioMixingEvent(int event) {
        if (event == 3104) {
            LogUtil.d(TAG, "onAudioMixingEvent,i -> " + event);
        } else if (event == 3102) {
            LogUtil.d(TAG, "onAudioMixingEvent,i -> " + event);
        }
    }

    @Override
    public void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed) {
        LogUtil.d(TAG, "onJoinedChannel: " + code);
        // Any code other than 200 is treated as a failed join and reported the same way as
        // onJoinChannelFailed.
        if (code != 200) {
            Toast.makeText(getActivity(), "加入频道失败，code:" + code, Toast.LENGTH_SHORT).show();
            showLiveFinishLayout();
        }
    }

    @Override
    public void onUserJoined(String account) {
        // The joined account is not checked. Any join announces a connected mic for the current
        // stuMember, if there is one.
        if(stuMember != null){
            MicHelper.getInstance().sendConnectedMicMsg(roomId,stuMember);
        }
    }

    @Override
    public void onUserLeave(String account, int event) {
        LogUtil.d(TAG, "on user leave");
    }

    @Override
    public void onDisconnectServer(int code) {
        LogUtil.i(TAG, "onDisconnectServer");
        Toast.makeText(getActivity(), "与音视频服务器已断开连接，自动退出", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNetworkQuality(String account, int quality, AVChatNetworkStats avChatNetworkStats) {

    }

    @Override
    public void onCallEstablished() {
        LogUtil.d(TAG, "onCallEstablished");
    }

    @Override
    public void onDeviceEvent(int code, String desc) {
        // 采集输出尺寸变化
        if (code == 1110) {
            // Only this device event code causes any action.
            notifyCapturerConfigChange();
        }
    }

    @Override
    public void onLiveEvent(int event) {

    }

    @Override
    public void onAudioRecordingCompletion(String filePath) {
    }

    @Override
    public void onAVRecordingCompletion(String channelName, String filePath) {
    }

    @Override
    public void onLowStorageSpaceWarning(long availableSize) {
    }

    @Override
    public void onFirstVideoFrameAvailable(String account) {

    }

    @Override
    public void onFirstVideoFrameRendered(String user) {
        LogUtil.d(TAG, "onFirstVideoFrameRendered, account:" + user);
    }

    @Override
    public void onVideoFrameResolutionChanged(String user, int width, int height, int rotation) {
    }

    @Override
    public void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy) {

    }

    @Override
    public void onVideoFpsReported(String account, int fps) {

    }

    @Override
    public void onAudioMixingProgressUpdated(long currentTime, long totalTime) {

    }

    @Override
    public void onSessionStats(AVChatSessionStats sessionStats) {

    }

    @Override
    public void onConnectionTypeChanged(int netType) {

    }

    @Override
    public void onAudioDeviceChanged(int device) {

    }

    /**
     * Returns true for every frame and changes nothing. startPreview turns the frame-filter hook
     * on with KEY_VIDEO_FRAME_FILTER, so video frames are passed to this method.
     */
    @Override
    public boolean onVideoFrameFilter(AVChatVideoFrame avChatVideoFrame, boolean maybeDualInput) {
        return true;
    }

    @Override
    public boolean onAudioFrameFilter(AVChatAudioFrame avChatAudioFrame) {
        return true;
    }

    @Override
    public void onLeaveChannel() {

    }

    @Override
    public void onProtocolIncompatible(int status) {

    }

    private void onPkUserFirstVideoFrameAvailable(String account) {
    }

    private void onPkUserJoined(String account) {
    }
    /**
     * Synchronized on this fragment instance. Each such event resets the counter to 2; it does not
     * add to it.
     */
    protected synchronized void notifyCapturerConfigChange() {
        mDropFramesWhenConfigChanged = 2;
    }

    public boolean isFullScreen(){
        return isFullScreen;
    }
    /**
     * Only asks the activity to go full screen and sets the flag. The layout swap itself is done
     * in enterFullScreenLayout.
     */
    private void doFullScreen(){
       ((ChatRoomActivity)getActivity()).fullScreen();
        isFullScreen = true;
    }
    private void cencelFullScreen(){
        // The pending auto-hide is removed and the controls are shown again, so they are not left
        // hidden once the fragment is back in normal layout.
        fullControlHandler.removeCallbacks(fullRunnable);
        showFullControls(true);
        ((ChatRoomActivity)getActivity()).cencelfullScreen();
        isFullScreen = false;

    }
    /**
     * Saves flPlayer's height before switching it to MATCH_PARENT so that leaveFullScreenLayout can
     * restore it. Calls must alternate with leaveFullScreenLayout, or the saved value becomes
     * MATCH_PARENT (-1).
     */
    public void enterFullScreenLayout(){
        //修改布局
        tabs.setVisibility(View.GONE);
        // Hiding the tabs and pager lets flPlayer take the whole screen once its height becomes
        // MATCH_PARENT.
        viewPager.setVisibility(View.GONE);

        //隐藏/显示
        RelativeLayout.LayoutParams lp= (RelativeLayout.LayoutParams) flPlayer.getLayoutParams();
        // The current height is saved before it is overwritten. leaveFullScreenLayout restores it
        // from here.
        flPlayerHeight = lp.height;
        lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        flPlayer.setLayoutParams(lp);
        // In full screen, the render wraps its content and is centered, instead of filling the
        // player as it does in normal layout.
        FrameLayout.LayoutParams lpRender= (FrameLayout.LayoutParams) videoRender.getLayoutParams();
        lpRender.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        lpRender.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        lpRender.gravity = Gravity.CENTER;
        videoRender.setLayoutParams(lpRender);

        mIvFull.setVisibility(View.GONE);

        mLLFull.setVisibility(View.VISIBLE);

        //进行摄像头旋转
        AVChatParameters parameters = new AVChatParameters();
        // 设置视频采集方向
        parameters.setInteger(AVChatParameters.KEY_VIDEO_CAPTURE_ORIENTATION, 1);
        // This parameter set holds only the capture orientation (1, the landscape value from
        // startPreview), so the other settings from startPreview are not passed again here.
        AVChatManager.getInstance().setParameters(parameters);
        // The render is detached and bound again so that it picks up the new capture orientation,
        // the same pair as in startPreview.
        AVChatManager.getInstance().setupLocalVideoRender(null, false, 0); // 取消本地预览画面
        AVChatManager.getInstance().setupLocalVideoRender(videoRender, false, 2);// 设置自己的视频流视图

        // The controls hide on their own OFF_FULL_CONTROL_TIME ms (5 s) after entering. A tap on
        // the video moves the timer forward.
        fullControlHandler.postDelayed(fullRunnable, OFF_FULL_CONTROL_TIME);
    }
    /**
     * Stays 0 until enterFullScreenLayout runs, so restoring earlier would give the player a height
     * of 0.
     */
    private int flPlayerHeight = 0;
    /**
     * Reverses enterFullScreenLayout: it restores the saved player height, makes the render fill
     * the player, shows the tabs, pager and full-screen button, hides the full-screen chat bar,
     * and sets capture orientation 0. Cancelling the auto-hide is left to cencelFullScreen.
     */
    public void leaveFullScreenLayout(){
        //隐藏/显示
        RelativeLayout.LayoutParams lp= (RelativeLayout.LayoutParams) flPlayer.getLayoutParams();
        // This is the height saved by enterFullScreenLayout; see the note on flPlayerHeight.
        lp.height = flPlayerHeight;
        lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        flPlayer.setLayoutParams(lp);
        FrameLayout.LayoutParams lpRender= (FrameLayout.LayoutParams) videoRender.getLayoutParams();
        lpRender.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        lpRender.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        lpRender.gravity = Gravity.CENTER;
        videoRender.setLayoutParams(lpRender);

        tabs.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);

        mIvFull.setVisibility(View.VISIBLE);

        mLLFull.setVisibility(View.GONE);

        //进行摄像头旋转
        AVChatParameters parameters = new AVChatParameters();
        // 设置视频采集方向
        parameters.setInteger(AVChatParameters.KEY_VIDEO_CAPTURE_ORIENTATION, 0);
        AVChatManager.getInstance().setParameters(parameters);
        AVChatManager.getInstance().setupLocalVideoRender(null, false, 0); // 取消本地预览画面
        AVChatManager.getInstance().setupLocalVideoRender(videoRender, false, 2);// 设置自己的视频流视图
    }

    private void onVideoViewClick(){
        // Taps on the video only matter in full screen. There they show the controls and move the
        // hide to five seconds after this tap.
        if(isFullScreen){
            showFullControls(true);
            fullControlHandler.removeCallbacks(fullRunnable);
            fullControlHandler.postDelayed(fullRunnable, OFF_FULL_CONTROL_TIME);
        }
    }
    /**
     * The back bar and the full-screen chat bar are always shown or hidden together.
     */
    private void showFullControls(boolean show){
        if(show){
            mRlBack.setVisibility(View.VISIBLE);

            mLLFull.setVisibility(View.VISIBLE);
        }else{
            mRlBack.setVisibility(View.GONE);
            mLLFull.setVisibility(View.GONE);
        }
    }

    /**
     * The caller has to pass a ChatRoomMessage, or the cast throws. The send result only drives
     * toasts. The activity's onMsgSend and the true return value happen right away, whatever the
     * outcome.
     */
    public boolean sendMessage(IMMessage message){
        ChatRoomMessage chatRoomMessage = (ChatRoomMessage) message;
        // Adds the sender's member type for roomId to the message's remote extension before
        // sending.
        ChatRoomHelper.buildMemberTypeInRemoteExt(chatRoomMessage, roomId);
        NIMClient.getService(ChatRoomService.class).sendMessage(chatRoomMessage, false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        ToastHelper.showToast(NimUIKit.getContext(), "发送成功");
                    }

                    @Override
                    public void onFailed(int code) {

                        // Going by the toast texts, 13004 means this user is muted and 13006 means
                        // the whole room is muted. Any other code is shown raw.
                        if (code == 13004) {
                            ToastHelper.showToast(NimUIKit.getContext(), "用户被禁言");
                        } else if (code == 13006) {
                            ToastHelper.showToast(NimUIKit.getContext(), "全体禁言");
                        } else {
                            ToastHelper.showToast(NimUIKit.getContext(), "消息发送失败：code:" + code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ToastHelper.showToast(NimUIKit.getContext(), "消息发送失败！");
                    }
                });
        ((ChatRoomActivity)getActivity()).onMsgSend(chatRoomMessage);
        return true;
    }
    /**
     * Needs stuMember to be non-null, since its account is read here. The callers reach it only
     * after a student notification has set stuMember. Afterwards both flags are cleared and the
     * button returns to white.
     */
    private void cencelMicLink(){
        MicHelper.getInstance().masterBrokeMic(roomId, meetingName,stuMember.getAccount());
        isStuAlreadyApply = false;
        isIAgreeToLink = false;
        upDataApplyBtn();
    }

    /**
     * Leaving runs as a chain: end the course, then notifyStudentOfExit tells the student, then
     * finishExit tears down. Each step moves on whether its call succeeds or fails, so a server
     * error never leaves the teacher stuck in the room.
     */
    public void exit(){
        ((ChatRoomActivity)getActivity()).showLoading(false);
        // payCorseHour was set by initLiveVideo. Success and fail both close the loading view and
        // go on to the same next step.
        Api.COURSEAPI.overOneToOneCourse(payCorseHour).enqueue(new CallBack<EnterNmaeDto>() {
            @Override
            public void success(EnterNmaeDto dataBody) {
                ((ChatRoomActivity)getActivity()).dismissLoading();
                notifyStudentOfExit();
            }

            @Override
            public void fail(String erroCode, String errorMsg) {
                ((ChatRoomActivity)getActivity()).dismissLoading();
                notifyStudentOfExit();
            }
        });
    }

    /**
     * A live link is torn down first, so the student gets the mic hang-up before the exit notice.
     */
    public void notifyStudentOfExit(){
        if(isIAgreeToLink){
            cencelMicLink();
        }

        // 自定义系统通知的内容

        CustomNotification notification = new CustomNotification();
        // Sent P2P to the student's account stuIm, not through the chat room.
        notification.setSessionId(stuIm);
        notification.setSessionType(SessionTypeEnum.P2P);

        // Uses the same roomid and command fields that customNotification reads. The command is
        // EXITED, and an info block carries the host's nickname and the default avatar.
        JSONObject json=new JSONObject();
        json.put("roomid", roomId);
        json.put("command", PushMicNotificationType.EXITED.getValue());

        JSONObject info=new JSONObject();
        info.put("nick", DemoCache.getUserInfo().getName());
        info.put("avatar", AVATAR_DEFAULT);

        json.put("info", info);
        com.library.utils.LogUtil.e("xxxxx",json.toString());

        notification.setContent(json.toString());
        // All three outcomes go to finishExit, so teardown happens even if the student cannot be
        // reached.
        NIMClient.getService(MsgService.class).sendCustomNotification(notification).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                finishExit();
            }

            @Override
            public void onFailed(int code) {
                LogUtil.e(TAG, "send failed, code:" + code);
                finishExit();
            }

            @Override
            public void onException(Throwable exception) {
                LogUtil.e(TAG, "send failed, code:" + exception);
                finishExit();
            }
        });
    }
    /**
     * The pending auto-hide is removed before release and the activity's chat room logout, so it
     * cannot fire on views that are being torn down.
     */
    public void finishExit(){
        fullControlHandler.removeCallbacks(fullRunnable);
        release();
        ((ChatRoomActivity)getActivity()).logoutChatRoom();
    }
    private void release() {
        // Set before leaving the channel, so any joinChannel call that comes later returns at
        // once.
        isDestroyRtc = true;
        // The first two flags are true only for the video live type. An audio live session passes
        // false for both.
        MicHelper.getInstance().leaveChannel(liveType == LiveType.VIDEO_TYPE, liveType == LiveType.VIDEO_TYPE, true, meetingName);
        // Removes this room's member entries, including the one that enterRoom saved.
        ChatRoomMemberCache.getInstance().clearRoomCache(roomId);
    }

}
