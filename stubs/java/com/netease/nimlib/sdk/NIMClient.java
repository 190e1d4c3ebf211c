// Stand-in for the NetEase IM SDK's NIMClient: hands out in-memory services (login, messages, custom notifications,
// chat rooms, NOS download, mix push). Callbacks arrive on the main looper. Test entries: getSentMessages,
// getSentNotifications, receiveCustomNotification.
package com.netease.nimlib.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.nos.NosService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NIMClient {
    private static String account;
    private static final List<IMMessage> messages = new ArrayList<>();
    private static final List<CustomNotification> notifications = new ArrayList<>();
    private static final List<Observer<CustomNotification>> observers = new ArrayList<>();
    private static final Map<String, String> roomCreators = new HashMap<>();
    private static final Set<String> enteredRooms = new HashSet<>();
    private static final Core CORE = new Core();

    /** A non-null info with an account logs that account in (auto login). */
    public static void init(Context ctx, LoginInfo info, SDKOptions options) {
        // The account is taken as logged in without checking its token, whereas the real SDK's
        // auto login checks the token with the IM server.
        if (info != null && !TextUtils.isEmpty(info.getAccount())) {
            account = info.getAccount();
        }
    }

    public static <T> T getService(Class<T> clazz) {
        return clazz.cast(CORE);
    }

    /** Test entry: every message sent (P2P, team and chat room), oldest first. */
    public static List<IMMessage> getSentMessages() {
        return messages;
    }

    /** Test entry: every custom notification sent, oldest first. */
    public static List<CustomNotification> getSentNotifications() {
        return notifications;
    }

    /**
     * Test entry (the student's side of the mic link): delivers a P2P custom notification from fromAccount with the
     * given content to every registered observer, on the main looper.
     */
    public static void receiveCustomNotification(String fromAccount, String content) {
        final CustomNotification n = new CustomNotification();
        n.setFromAccount(fromAccount);
        n.setSessionId(fromAccount);
        n.setContent(content);
        for (final Observer<CustomNotification> o : new ArrayList<>(observers)) {
            main(() -> o.onEvent(n));
        }
    }

    static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** A future that hands its outcome to the callback on the main looper once both are there. */
    private static final class Call<T> implements AbortableFuture<T> {
        private RequestCallback<T> callback;
        private boolean done;
        private T result;
        private int code;
        private Throwable error;

        static <T> Call<T> ok(T result) {
            return new Call<T>().end(result, 200, null);
        }

        static <T> Call<T> fail(int code) {
            return new Call<T>().end(null, code, null);
        }

        synchronized Call<T> end(T result, int code, Throwable error) {
            this.result = result;
            this.code = code;
            this.error = error;
            done = true;
            deliver();
            return this;
        }

        @Override
        public synchronized void setCallback(RequestCallback<T> callback) {
            this.callback = callback;
            deliver();
        }

        private void deliver() {
            if (!done || callback == null) {
                return;
            }
            final RequestCallback<T> cb = callback;
            callback = null;
            main(() -> {
                if (error != null) {
                    cb.onException(error);
                } else if (code == 200) {
                    cb.onSuccess(result);
                } else {
                    cb.onFailed(code);
                }
            });
        }
    }

    private static final class Recent implements RecentContact {
        private final String contactId, content;

        Recent(String contactId, String content) {
            this.contactId = contactId;
            this.content = content;
        }

        public String getContactId() {
            return contactId;
        }

        public String getContent() {
            return content;
        }
    }

    private static final class Core implements AuthService, MsgService, MsgServiceObserve, NosService, MixPushService,
            ChatRoomService {
        @Override
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            // Any non-empty account and token log in here, while the real SDK checks them with the
            // IM server.
            if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
                return Call.fail(302);
            }
            account = info.getAccount();
            return Call.ok(info);
        }

        @Override
        public void logout() {
            account = null;
            enteredRooms.clear();
        }

        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            // The message is only recorded and the send always succeeds; nothing is delivered to
            // the other side, unlike the real SDK, which sends through the IM server.
            messages.add(message);
            return Call.ok(null);
        }

        @Override
        public InvocationFuture<List<RecentContact>> queryRecentContacts() {
            Map<String, String> last = new LinkedHashMap<>();
            for (int i = messages.size() - 1; i >= 0; i--) {
                IMMessage m = messages.get(i);
                if (m.getSessionType() == SessionTypeEnum.P2P && !last.containsKey(m.getSessionId())) {
                    last.put(m.getSessionId(), m.getContent());
                }
            }
            List<RecentContact> list = new ArrayList<>();
            for (Map.Entry<String, String> e : last.entrySet()) {
                list.add(new Recent(e.getKey(), e.getValue()));
            }
            return Call.ok(list);
        }

        @Override
        public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
            // The notification is only recorded, with my account as sender, and reaches no one,
            // while the real SDK sends it to the other account; observers here get only what
            // receiveCustomNotification delivers.
            notification.setFromAccount(account);
            notifications.add(notification);
            return Call.ok(null);
        }

        @Override
        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            observers.remove(observer);
            if (register) {
                observers.add(observer);
            }
        }

        @Override
        public AbortableFuture<Void> download(final String url, Object thumb, final String savePath) {
            // The URL is fetched directly with URLConnection on a new thread and written to
            // savePath plus ".part", which is renamed on success; thumb is not used here.
            final Call<Void> call = new Call<>();
            new Thread(() -> {
                File file = new File(savePath), part = new File(savePath + ".part");
                try {
                    URLConnection c = new URL(url).openConnection();
                    int status = c instanceof HttpURLConnection ? ((HttpURLConnection) c).getResponseCode() : 200;
                    if (status != 200) {
                        call.end(null, status, null);
                        return;
                    }
                    file.getParentFile().mkdirs();
                    try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                        }
                    }
                    if (!part.renameTo(file)) {
                        throw new IOException("cannot write " + savePath);
                    }
                    call.end(null, 200, null);
                } catch (IOException e) {
                    part.delete();
                    call.end(null, 0, e);
                }
            }).start();
            return call;
        }

        @Override
        public boolean isFCMIntent(Intent intent) {
            return intent.hasExtra(EXTRA_PAYLOAD);
        }

        @Override
        public String parseFCMPayload(Intent intent) {
            return intent.getStringExtra(EXTRA_PAYLOAD);
        }

        @Override
        public AbortableFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
            if (account == null) {
                return Call.fail(1000);
            }
            String roomId = data.getRoomId();
            // A room id not seen before is created here, with the entering account as its creator,
            // while the real SDK only enters rooms that already exist on the server.
            if (!roomCreators.containsKey(roomId)) {
                roomCreators.put(roomId, account);
            }
            enteredRooms.add(roomId);
            String type = account.equals(roomCreators.get(roomId)) ? "CREATOR" : "NORMAL";
            return Call.ok(new EnterChatRoomResultData(new ChatRoomInfo(roomId), new ChatRoomMember(type)));
        }

        @Override
        public void exitChatRoom(String roomId) {
            enteredRooms.remove(roomId);
        }

        @Override
        public InvocationFuture<Void> dropQueue(String roomId) {
            return enteredRooms.contains(roomId) ? Call.<Void>ok(null) : Call.<Void>fail(13002);
        }

        @Override
        public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
            if (!enteredRooms.contains(message.getSessionId())) {
                return Call.fail(13002);
            }
            messages.add(message);
            return Call.ok(null);
        }
    }
}
