// Stand-in for the NetEase IM SDK's MessageBuilder: builds IM messages (Msg is the one message class of the stand-in).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

public class MessageBuilder {
    /**
     * time is ignored in this stub, unlike the SDK, whose empty message carries that time.
     */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum type, long time) {
        return new Msg(sessionId, type, null);
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum type, String text) {
        return new Msg(sessionId, type, text);
    }

    public static class Msg implements IMMessage {
        private final String sessionId;
        private final SessionTypeEnum sessionType;
        private final String content;
        private Map<String, Object> pushPayload;
        private Map<String, Object> remoteExtension;

        public Msg(String sessionId, SessionTypeEnum sessionType, String content) {
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.content = content;
        }

        public String getSessionId() {
            return sessionId;
        }

        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        public String getContent() {
            return content;
        }

        public Map<String, Object> getPushPayload() {
            return pushPayload;
        }

        public void setPushPayload(Map<String, Object> payload) {
            pushPayload = payload;
        }

        public Map<String, Object> getRemoteExtension() {
            return remoteExtension;
        }

        public void setRemoteExtension(Map<String, Object> extension) {
            remoteExtension = extension;
        }
    }
}
