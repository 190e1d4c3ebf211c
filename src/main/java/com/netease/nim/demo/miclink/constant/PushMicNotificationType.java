package com.netease.nim.demo.miclink.constant;

/**
 * Command codes of the "command" field in mic-link notifications. 0 is no command.
 */
public enum PushMicNotificationType {
    JOIN_QUEUE(1),        // 学生加入连麦队列
    EXIT_QUEUE(2),        // 学生退出连麦队列
    CONNECTING_MIC(3),    // 主播选中某人连麦
    DISCONNECT_MIC(4),    // 被主播断开连麦
    REJECT_CONNECTING(5), // 观众由于重新进入了房间而拒绝连麦
    EXITED(6),            // 学生/老师已退出直播间
    UPLOAD_PIC(7);        // 学生上传图片

    private final int value;

    PushMicNotificationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
