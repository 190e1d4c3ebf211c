/*
 * Runs the teacher's side of a one-to-one live class. start packs the room id, push url, channel
 * name, the student's IM account and the paid course hours into the intent. onGetBundle reads them
 * back, and onResume hands them to the embedded ChatRoomFragment once its views exist. The board
 * above shows either a shared document page or the student's picture, never both. Its state is
 * document, page and rtsImage, and updateBoard hides it when empty or in full screen. The fragment
 * and its tabs call back into the public methods for full screen, sent messages, board content and
 * leaving the room.
 */
package com.netease.nim.demo.chatroom.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;

import com.bumptech.glide.Glide;
import com.netease.nim.demo.chatroom.fragment.ChatRoomFragment;
import com.netease.nim.demo.chatroom.fragment.ChatRoomMessageFragment;
import com.netease.nim.demo.chatroom.fragment.FileFragment;
import com.netease.nim.demo.docrts.Document;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

/**
 * 一对一直播课：hosts ChatRoomFragment (video, tabs, mic link) and above it a board that shows the
 * shared document's pages or the picture the student uploaded.
 */
public class ChatRoomActivity extends NimBaseActivity {

    /**
     * Intent keys. start writes each one and onGetBundle reads it back, so the two lists must stay
     * paired.
     */
    private static final String EXTRA_ROOM_ID = "ROOM_ID";
    private static final String EXTRA_PUSH_URL = "PUSH_URL";
    private static final String EXTRA_CHANNEL_NAME = "CHANNEL_NAME";
    private static final String EXTRA_STU_IM = "STU_IM";
    private static final String EXTRA_PAY_COURSE_HOUR = "PAY_COURSE_HOUR";

    private String roomId;
    private String pushUrl;
    private String channelName;
    private String stuIm;
    private String payCorseHour;

    /**
     * Created in init. onResume, onBackPressed and the board methods use it directly, so they rely
     * on init having run.
     */
    private ChatRoomFragment fragment;
    /**
     * onResume can run many times, so this flag makes the live video start only once.
     */
    private boolean liveStarted = false;

    private View board;
    private ImageView boardImage;
    private View boardPages;
    private TextView boardPage;
    private Document document; // 正在共享的文档
    /**
     * Current page of document, counted from 1; it means something only while document is
     * non-null.
     */
    private int page;
    private String rtsImage; // 学生上传的图片

    public static void start(Context context, String roomId, String pushUrl, String channelName, String stuIm, String payCorseHour) {
        Intent intent = new Intent(context, ChatRoomActivity.class);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        intent.putExtra(EXTRA_PUSH_URL, pushUrl);
        intent.putExtra(EXTRA_CHANNEL_NAME, channelName);
        intent.putExtra(EXTRA_STU_IM, stuIm);
        intent.putExtra(EXTRA_PAY_COURSE_HOUR, payCorseHour);
        // Non-activity contexts need NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_chat_room;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        roomId = bundle.getString(EXTRA_ROOM_ID);
        pushUrl = bundle.getString(EXTRA_PUSH_URL);
        channelName = bundle.getString(EXTRA_CHANNEL_NAME);
        stuIm = bundle.getString(EXTRA_STU_IM);
        payCorseHour = bundle.getString(EXTRA_PAY_COURSE_HOUR);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Keeps the screen on for the whole live class.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        board = findViewById(R.id.chat_room_board);
        boardImage = findViewById(R.id.chat_room_board_image);
        boardPages = findViewById(R.id.chat_room_board_pages);
        boardPage = findViewById(R.id.chat_room_board_page);
        findViewById(R.id.chat_room_board_prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showPage ignores pages out of range, so prev on page 1 and next on the last page
                // do nothing.
                showPage(page - 1);
            }
        });
        findViewById(R.id.chat_room_board_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPage(page + 1);
            }
        });
        findViewById(R.id.chat_room_board_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close also clears the selection in the document tab so the tab and the board
                // agree. findTab gives null when the manager holds no such tab, and the deselect
                // is then skipped.
                FileFragment fileFragment = findTab(FileFragment.class);
                if (fileFragment != null) {
                    fileFragment.cencelSelect();
                }
                rtscloseFileShare();
            }
        });
        fragment = new ChatRoomFragment();
        // commit runs asynchronously, so the fragment's view does not exist yet when init returns;
        // onResume checks for it.
        getSupportFragmentManager().beginTransaction().replace(R.id.chat_room_fragment_container, fragment).commit();
    }

    /**
     * The fragment's views exist from onActivityCreated (run during onStart) on, and the live
     * preview binds them, so the live starts here, once.
     */
    @Override
    public void onResume() {
        super.onResume();
        // getView stays null until the committed transaction has run. A resume before that skips
        // the start, and a later resume tries again.
        if (!liveStarted && fragment.getView() != null) {
            liveStarted = true;
            fragment.initLiveVideo(new ChatRoomInfo(roomId), channelName, pushUrl, null, stuIm, payCorseHour);
        }
    }

    /**
     * Back leaves full screen first; otherwise it asks through the fragment's own back arrow,
     * which ends the course and leaves the room.
     */
    @Override
    public void onBackPressed() {
        // Both ids are looked up in the activity's view tree, which includes the fragment's views.
        findViewById(fragment.isFullScreen() ? R.id.iv_full_close : R.id.back_arrow).performClick();
    }

    /**
     * The fragment asks for the live permissions through this activity; its annotated handlers get the result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MPermission.onRequestPermissionsResult(fragment, requestCode, permissions, grantResults);
    }

    /**
     * Returns the first fragment of the given type among those the activity's fragment manager
     * holds, or null. The isInstance check makes the unchecked cast hold.
     */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T findTab(Class<T> type) {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    /**
     * Switching from a document to a picture drops the document and clears the file tab's
     * selection, so only one board source is active.
     */
    public void setRTSImage(String imageUrl) {
        if (document != null) {
            document = null;
            FileFragment fileFragment = findTab(FileFragment.class);
            if (fileFragment != null) {
                fileFragment.cencelSelect();
            }
        }
        rtsImage = imageUrl;
        // The page controls belong to documents only.
        boardPages.setVisibility(View.GONE);
        Glide.with(this).load(imageUrl).into(boardImage);
        // In full screen the board stays hidden but keeps the picture, which shows again once full
        // screen ends.
        updateBoard(fragment.isFullScreen());
    }

    /**
     * Entering document mode drops any picture and starts at page 1.
     */
    public void rtsEnterDocMode(Document doc) {
        document = doc;
        rtsImage = null;
        boardPages.setVisibility(View.VISIBLE);
        // With zero pages, showPage(1) returns early and leaves page and the shown image as they
        // were.
        showPage(1);
        updateBoard(fragment.isFullScreen());
    }

    /**
     * Clears both sources. Passing false is enough, because with nothing to show the board hides
     * regardless of full screen.
     */
    public void rtscloseFileShare() {
        document = null;
        rtsImage = null;
        boardImage.setImageDrawable(null);
        updateBoard(false);
    }

    /**
     * Valid pages run from 1 to pageNum. With 5 pages, for example, 0 and 6 are ignored and page
     * stays unchanged.
     */
    private void showPage(int newPage) {
        int pageNum = document.getDmData().getPageNum();
        if (newPage < 1 || newPage > pageNum) {
            return;
        }
        page = newPage;
        // Each page is decoded from a local file found by page number in the document's path map.
        // A path that cannot be decoded gives null, which clears the image.
        boardImage.setImageBitmap(BitmapFactory.decodeFile(document.getPathMap().get(page)));
        // The string takes the current page and the total, e.g. 3 and 5.
        boardPage.setText(getString(R.string.chat_room_board_page, page, pageNum));
    }

    private void updateBoard(boolean fullScreen) {
        // Shown only outside full screen and only with a document or picture set. A picture in
        // full screen, for example, keeps the board hidden.
        boolean shown = !fullScreen && (document != null || rtsImage != null);
        board.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public void fullScreen() {
        // Full screen means landscape plus FLAG_FULLSCREEN. The board is hidden, then the fragment
        // switches to its full-screen layout.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        updateBoard(true);
        fragment.enterFullScreenLayout();
    }

    public void cencelfullScreen() {
        // Undoes fullScreen and shows the board again if it still has content.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        updateBoard(false);
        fragment.leaveFullScreenLayout();
    }

    public void onMsgSend(ChatRoomMessage message) {
        // Forwards a message the fragment sent to the chat tab. If that tab is not in the manager,
        // the message is not added there.
        ChatRoomMessageFragment messageFragment = findTab(ChatRoomMessageFragment.class);
        if (messageFragment != null) {
            messageFragment.addMessage(message);
        }
    }

    /**
     * Last step of the fragment's exit: the AV channel is already left.
     */
    public void logoutChatRoom() {
        // Leaves the IM chat room by id, then closes the screen.
        NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
        finish();
    }
}
