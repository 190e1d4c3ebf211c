/*
 * Three read-only strings for one message, using the same pushTime and title names as MsgCenterDto
 * rows.
 */
package cn.melbelia.ttx_teacher.Dto;

/**
 * 系统消息详情
 */
public class MsgDetailDto {
    private String pushTime;
    private String title;
    private String content;

    public String getPushTime() {
        return pushTime;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
