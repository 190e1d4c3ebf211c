/*
 * Holds two stream addresses and roomid as read-only strings; any absent value reads as null.
 */
package cn.melbelia.ttx_teacher.Dto;

/**
 * 直播频道
 */
public class CreateChannelDto {
    private String rtmpPullUrl;
    private String roomid;
    private String pushUrl;

    public String getRtmpPullUrl() {
        return rtmpPullUrl;
    }

    public String getRoomid() {
        return roomid;
    }

    public String getPushUrl() {
        return pushUrl;
    }
}
