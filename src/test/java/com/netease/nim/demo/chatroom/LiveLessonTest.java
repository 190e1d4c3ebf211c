/*
 * Robolectric tests that drive the teacher app from login through the one-to-one course list into
 * ChatRoomActivity and check a live lesson: the AV channel and push URL, full-screen chat, the mic
 * link, the document board and leaving the room. startLesson fills roomCtl, room and roomId, which
 * notice, micIcon and most assertions then rely on; the last test skips it and sets room itself.
 * Student actions arrive as custom notifications from "stu2001" built by notice, and the teacher's
 * replies are read back with lastNotice. Each numeric command is checked only by its effect: 1
 * applies, 2 withdraws, 7 sends a picture, 6 exits, and the teacher sends 3 to link, 4 to hang up
 * and 6 on leaving.
 */
package com.netease.nim.demo.chatroom;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.melbelia.ttx_teacher.AppTestBase;
import cn.melbelia.ttx_teacher.MainActivity;
import cn.melbelia.ttx_teacher.R;

import com.library.http.Http;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.chatroom.activity.ChatRoomActivity;
import com.netease.nim.uikit.impl.cache.ChatRoomMemberCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LiveLessonTest extends AppTestBase {
    /**
     * The AV channel name expected for order 501's lesson, compared verbatim with AVChatManager's
     * channel; the last test creates it first so that it is already taken.
     */
    private static final String CHANNEL = "tea13800000000于03月12日19:00-19:45";
    /**
     * Kept so a test can drive the room's lifecycle (pause, stop, destroy) by hand after leaving
     * it.
     */
    private ActivityController<ChatRoomActivity> roomCtl;
    private ChatRoomActivity room;
    private String roomId;

    /** Course tab, one-to-one list, item_start of order 501 (first row); waits until the chat room is entered. */
    private MainActivity startLesson() {
        MainActivity main = loginToMain();
        click(main, R.id.tv_onecourse);
        startRow(main);
        // Peek does not consume the queued intent, so the getNextStartedActivity call below still
        // receives it.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // Robolectric only records started activities, so the recorded intent is replayed through
        // buildActivity and setup, which runs create, start and resume.
        roomCtl = Robolectric.buildActivity(ChatRoomActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
        room = roomCtl.get();
        roomId = room.getIntent().getStringExtra("ROOM_ID");
        // Waiting for the own member entry means the room has been joined before any notice is
        // injected.
        waitFor(() -> ChatRoomMemberCache.getInstance().getMyMember(roomId) != null);
        return main;
    }

    private static void startRow(MainActivity main) {
        row(main.findViewById(R.id.rv_one), R.id.item_start).performClick();
    }

    private void notice(String room, int command, String extra) {
        // The extra part is pasted straight after the command number, so it must begin with a
        // comma: command 7 with ",\"image\":\"u\"" gives {"roomid":"r","command":7,"image":"u"}.
        NIMClient.receiveCustomNotification("stu2001", "{\"roomid\":\"" + room + "\",\"command\":" + command + extra + "}");
        waitFor(() -> true);
    }

    private void confirm() {
        // Acts on the newest dialog only, so every action that opens a confirmation must be
        // followed by confirm before the next one opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        waitFor(() -> true);
    }

    private int micIcon() {
        // The mic-link state is read from the resource the button background was built from:
        // ic_mic_white idle, ic_mic_blue request waiting, ic_mic_by linked.
        return shadowOf(room.findViewById(R.id.close_apply_btn).getBackground()).getCreatedFromResId();
    }

    private static View row(RecyclerView rv, int id) {
        // Rows are bound only after layout, so reading position 0 at once could give null; only
        // the first row is ever used.
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        return rv.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    private static CustomNotification lastNotice() {
        List<CustomNotification> l = NIMClient.getSentNotifications();
        // Throws if nothing has been sent yet.
        return l.get(l.size() - 1);
    }

    @Test
    public void lessonRunsChatMicLinkFullScreenAndExit() {
        MainActivity main = startLesson();
        assertEquals(CHANNEL, AVChatManager.getInstance().getChannel());
        assertEquals(room.getIntent().getStringExtra("PUSH_URL"), AVChatManager.getInstance().getParameter(AVChatParameters.KEY_SESSION_LIVE_URL));
        assertTrue(AVChatManager.getInstance().isPreviewing());

        // full screen, chat there, back
        click(room, R.id.iv_full);
        assertEquals(View.GONE, room.findViewById(R.id.chat_room_tabs).getVisibility());
        assertEquals(View.GONE, room.findViewById(R.id.chat_room_viewpager).getVisibility());
        assertEquals(View.VISIBLE, room.findViewById(R.id.ll_full).getVisibility());
        type(room, R.id.ed_full, "同学们好");
        click(room, R.id.send);
        List<IMMessage> sent = NIMClient.getSentMessages();
        assertEquals("同学们好", sent.get(sent.size() - 1).getContent());
        assertEquals(roomId, sent.get(sent.size() - 1).getSessionId());
        // Sending clears the full-screen input.
        assertEquals("", text(room.getWindow().getDecorView(), R.id.ed_full));
        click(room, R.id.iv_full_close);
        assertEquals(View.VISIBLE, room.findViewById(R.id.chat_room_viewpager).getVisibility());
        assertEquals(View.GONE, room.findViewById(R.id.ll_full).getVisibility());
        ListView msgs = room.findViewById(R.id.chat_room_msg_list);
        // The normal message list shows the message sent in full screen, prefixed with "我：".
        assertEquals("我：同学们好", msgs.getAdapter().getItem(msgs.getCount() - 1));

        // mic link: apply, link, hang up; other room ignored
        notice("other", 1, "");
        // A notice whose roomid differs from roomId changes nothing.
        assertEquals(R.mipmap.ic_mic_white, micIcon());
        notice(roomId, 1, "");
        assertEquals(R.mipmap.ic_mic_blue, micIcon());
        click(room, R.id.close_apply_btn);
        confirm();
        assertEquals(R.mipmap.ic_mic_by, micIcon());
        assertEquals("stu2001", lastNotice().getSessionId());
        // Accepting the waiting request sends command 3 to the student who applied.
        assertTrue(lastNotice().getContent().contains("\"command\":3"));
        click(room, R.id.close_apply_btn);
        confirm();
        assertEquals(R.mipmap.ic_mic_white, micIcon());
        assertTrue(lastNotice().getContent().contains("\"command\":4"));

        // exit queue, student picture, student exited
        notice(roomId, 1, "");
        notice(roomId, 2, "");
        // Command 2 after an application returns the button to idle.
        assertEquals(R.mipmap.ic_mic_white, micIcon());
        notice(roomId, 7, ",\"image\":\"" + app().getString(R.string.base_url) + "files/cert.png\"");
        assertEquals(View.VISIBLE, room.findViewById(R.id.chat_room_board).getVisibility());
        notice(roomId, 1, "");
        notice(roomId, 6, "");
        // A student exit also drops their waiting application.
        assertEquals(R.mipmap.ic_mic_white, micIcon());
        Dialog msg = ShadowDialog.getLatestDialog();
        assertTrue(msg.isShowing());
        assertEquals("学生已退出直播间", text(msg.getWindow().getDecorView(), R.id.dialog_title));
        msg.findViewById(R.id.dialog_positive).performClick();

        // exit with a link up: hang up, EXITED to the student, channel left, room closed
        notice(roomId, 1, "");
        click(room, R.id.close_apply_btn);
        confirm();
        click(room, R.id.back_arrow);
        confirm();
        waitFor(() -> room.isFinishing());
        List<CustomNotification> n = NIMClient.getSentNotifications();
        // Leaving while linked sends the hang-up (4) just before the exit (6), so the order of the
        // last two notifications is checked.
        assertTrue(n.get(n.size() - 2).getContent().contains("\"command\":4"));
        assertTrue(lastNotice().getContent().contains("\"command\":6"));
        assertEquals("stu2001", lastNotice().getSessionId());
        assertNull(AVChatManager.getInstance().getChannel());
        assertNull(ChatRoomMemberCache.getInstance().getMyMember(roomId));
        click(main, R.id.tv_onecourse);
        RecyclerView rv = main.findViewById(R.id.rv_one);
        // The list is reloaded and shows the finished lesson as "已结束" in the first row.
        waitFor(() -> "已结束".equals(((TextView) row(rv, R.id.item_state)).getText().toString()));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone tall enough for board, player and list
    public void documentsListDownloadOpenAndClose() throws Exception {
        startLesson(); // the stub server holds the documents; the list leaves out the one still transcoding
        // Child 0 of the tabs view holds the tab views; index 1 is the documents tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) room.findViewById(R.id.chat_room_tabs)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        RecyclerView files = room.findViewById(R.id.file_list);
        assertEquals("有理数课件.pptx", text(row(files, R.id.fl), R.id.file_name));
        // Only one document is listed.
        assertEquals(1, files.getAdapter().getItemCount());
        row(files, R.id.fl).performClick();
        View board = room.findViewById(R.id.chat_room_board);
        waitFor(() -> board.getVisibility() == View.VISIBLE);
        // The downloaded document is written under the name "课件2" in the TYPE_FILE storage path.
        assertTrue(new File(StorageUtil.getWritePath("课件2", StorageType.TYPE_FILE)).length() > 0);
        assertEquals("1/2", text(board, R.id.chat_room_board_page));
        click(room, R.id.chat_room_board_next);
        assertEquals("2/2", text(board, R.id.chat_room_board_page));
        Bitmap served = BitmapFactory.decodeStream(new URL(app().getString(R.string.base_url) + "files/doc1001/2").openStream());
        Bitmap shown = ((BitmapDrawable) ((ImageView) board.findViewById(R.id.chat_room_board_image)).getDrawable()).getBitmap();
        // Comparing one pixel with the page served at doc1001/2 shows that the board displays page
        // 2 after next.
        assertEquals(served.getPixel(0, 0), shown.getPixel(0, 0));
        row(files, R.id.fl).performClick();
        waitFor(() -> true);
        // Clicking the open document again hides the board.
        assertEquals(View.GONE, board.getVisibility());
        int toasts = ShadowToast.shownToastCount();
        row(files, R.id.fl).performClick();
        waitFor(() -> true);
        assertEquals(View.VISIBLE, board.getVisibility());
        // Reopening it shows the board again with no new toast.
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void roomLeftWhileAPageDownloadsGoesQuietly() throws Exception {
        startLesson();
        ((ViewGroup) ((ViewGroup) room.findViewById(R.id.chat_room_tabs)).getChildAt(0)).getChildAt(1).performClick();
        // The latch holds the page response back until the room has been destroyed.
        CountDownLatch release = new CountDownLatch(1);
        answer("/files/doc1001/", 502, "", release); // the page's download fails, once the room is gone
        row(room.findViewById(R.id.file_list), R.id.fl).performClick();
        click(room, R.id.back_arrow);
        confirm();
        waitFor(() -> room.isFinishing());
        // The finished activity is taken through pause, stop and destroy by hand, as Robolectric
        // does not do this itself.
        roomCtl.pause().stop().destroy();
        release.countDown();
        // Gives the released response time to come back before the main looper is run again.
        Thread.sleep(500);
        waitFor(() -> true);
        // Passing here means the late failed download threw nothing into the destroyed room.
        assertTrue(room.isDestroyed());
    }

    @Test
    public void noAccountStartsNothingTakenAvRoomStillRunsExitGoesOnAfterServerError() {
        MainActivity main = loginToMain();
        click(main, R.id.tv_onecourse);
        String account = DemoCache.getAccount();
        DemoCache.setAccount(null);
        // With no account, this click must start nothing; the assertNull below checks that.
        startRow(main);
        DemoCache.setAccount(account);
        // Creating the channel beforehand makes the room's own create meet an existing channel.
        AVChatManager.getInstance().createRoom(CHANNEL, null, new AVChatCallback<AVChatChannelInfo>() { // taken: 417
            public void onSuccess(AVChatChannelInfo i) { }
            public void onFailed(int code) { }
            public void onException(Throwable e) { }
        });
        startRow(main);
        room = waitNext(ChatRoomActivity.class);
        // Even with the AV room taken, the chat room still opens and the channel ends up set.
        assertEquals("10000001", room.getIntent().getStringExtra("ROOM_ID"));
        waitFor(() -> CHANNEL.equals(AVChatManager.getInstance().getChannel()));
        // Only the room's start was queued, so the click without an account started no activity.
        assertNull(shadowOf(app()).getNextStartedActivity());

        // An expired session makes the server calls on exit fail, yet the exit notice is still
        // sent and the channel left.
        Http.sessionId = "expired";
        click(room, R.id.back_arrow);
        confirm();
        waitFor(() -> room.isFinishing());
        assertTrue(lastNotice().getContent().contains("\"command\":6"));
        assertNull(AVChatManager.getInstance().getChannel());
    }
}
