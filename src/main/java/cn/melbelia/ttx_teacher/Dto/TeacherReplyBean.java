/*
 * Created with an id and a questionType, which then have no accessors, and filled through setters
 * for reply, images and type. The no-arg constructor leaves id null and questionType 0.
 */
package cn.melbelia.ttx_teacher.Dto;

import java.io.Serializable;

/**
 * 老师对一道题的批阅，存于 Hawk 并以 JSON 提交（correction）
 */
public class TeacherReplyBean implements Serializable {
    private String id;//题目 id
    private int questionType;
    private String reply;//点评
    /**
     * Starts empty rather than null, so getImages never returns null before any setImages call.
     */
    private String images = "";//批注图片，逗号分隔
    private int type;//0 未批阅

    public TeacherReplyBean() {
    }

    public TeacherReplyBean(String id, int questionType) {
        this.id = id;
        this.questionType = questionType;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
