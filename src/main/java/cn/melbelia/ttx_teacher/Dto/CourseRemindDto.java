/*
 * Holds an id and four reminder flags, all strings with getters only. The flags are strings rather
 * than booleans, so each is tested by string comparison.
 */
package cn.melbelia.ttx_teacher.Dto;

/**
 * 上课提醒设置，"1" 为开启
 */
public class CourseRemindDto {
    private String id;
    private String courseAgoTen;
    private String courseAgoTwenty;
    private String courseAgoThirty;
    private String courseEnd;

    public String getId() {
        return id;
    }

    public String getCourseAgoTen() {
        return courseAgoTen;
    }

    public String getCourseAgoTwenty() {
        return courseAgoTwenty;
    }

    public String getCourseAgoThirty() {
        return courseAgoThirty;
    }

    public String getCourseEnd() {
        return courseEnd;
    }
}
