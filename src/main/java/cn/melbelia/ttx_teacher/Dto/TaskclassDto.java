/*
 * Carries one task record as a flat bean of String fields, with a getter and setter per field and
 * no logic, validation or defaults. Values that look numeric, such as counts, week and status, are
 * kept as text, so any arithmetic or comparison must parse them first. Every field starts as null
 * until set, so that case must be handled too.
 */
package cn.melbelia.ttx_teacher.Dto;

/**
 * 任务数据结构
 */
public class TaskclassDto {


    private String cid;
    /**
     * count, markeCount, taskCount and studerNum are each held as String, so an unset one is null
     * rather than a number.
     */
    private String count;
    private String courseHourSn;
    private String courseId;
    private String createTime;
    /**
     * hlsPullUrl, httpPullUrl and rtmpPullUrl are three separate playback addresses stored side by
     * side; nothing here keeps them consistent with each other or with pushUrl.
     */
    private String hlsPullUrl;
    private String hour;
    private String httpPullUrl;//直播地址1
    /**
     * id is a String like the other identifiers, so equality checks must use equals rather than
     * ==.
     */
    private String id;
    /**
     * isAssign is text rather than a boolean, so a flag check compares string values, and a null
     * one means it was never set.
     */
    private String isAssign;
    private String markeCount;
    private String pushUrl;//推流地址
    private String remarks;
    /**
     * Stored as text; nothing here fixes whether it holds a fraction, a percentage or a count.
     */
    private String rightcount;//正确率
    private String roomid;
    private String rtmpPullUrl;//直播地址2
    /**
     * status and taskStatus are separate fields, and setting one never changes the other.
     */
    private String status;
    private String studerNum;
    private String taskCount;
    /**
     * time, hour, week and createTime are unparsed strings, so sorting them as strings compares
     * characters, not dates or numbers.
     */
    private String time;
    private String week;//第几周
    private String taskStudentId;
    private String taskStatus;

    /**
     * Each accessor below reads or writes its field directly, with no copying or checks.
     */
    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCourseHourSn() {
        return courseHourSn;
    }

    public void setCourseHourSn(String courseHourSn) {
        this.courseHourSn = courseHourSn;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHlsPullUrl() {
        return hlsPullUrl;
    }

    public void setHlsPullUrl(String hlsPullUrl) {
        this.hlsPullUrl = hlsPullUrl;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getHttpPullUrl() {
        return httpPullUrl;
    }

    public void setHttpPullUrl(String httpPullUrl) {
        this.httpPullUrl = httpPullUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsAssign() {
        return isAssign;
    }

    public void setIsAssign(String isAssign) {
        this.isAssign = isAssign;
    }

    public String getMarkeCount() {
        return markeCount;
    }

    public void setMarkeCount(String markeCount) {
        this.markeCount = markeCount;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRightcount() {
        return rightcount;
    }

    public void setRightcount(String rightcount) {
        this.rightcount = rightcount;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getRtmpPullUrl() {
        return rtmpPullUrl;
    }

    public void setRtmpPullUrl(String rtmpPullUrl) {
        this.rtmpPullUrl = rtmpPullUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStuderNum() {
        return studerNum;
    }

    public void setStuderNum(String studerNum) {
        this.studerNum = studerNum;
    }

    public String getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(String taskCount) {
        this.taskCount = taskCount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getTaskStudentId() {
        return taskStudentId;
    }

    public void setTaskStudentId(String taskStudentId) {
        this.taskStudentId = taskStudentId;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }
}
