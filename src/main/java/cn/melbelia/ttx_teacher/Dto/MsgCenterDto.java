/*
 * Wraps a list of message rows. Each ContentBean has both an id and a separate messageId, plus a
 * title and pushTime, all strings.
 */
package cn.melbelia.ttx_teacher.Dto;

import java.util.List;

/**
 * 系统消息列表
 */
public class MsgCenterDto {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String id;
        private String messageId;
        private String title;
        private String pushTime;

        public String getId() {
            return id;
        }

        public String getMessageId() {
            return messageId;
        }

        public String getTitle() {
            return title;
        }

        public String getPushTime() {
            return pushTime;
        }
    }
}
