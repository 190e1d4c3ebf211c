/*
 * Holds one teacher profile of many string fields plus an images list. It is Serializable, as is
 * its ImagesBean, so the whole object can go through Java serialization when the images list
 * implementation is serializable. Eight profile fields have setters and can be changed after
 * filling, while the rest are read-only.
 */
package cn.melbelia.ttx_teacher.Dto;

import java.io.Serializable;
import java.util.List;

/**
 * 老师资料
 */
public class TeacherInfoDto implements Serializable {
    private String nickName;
    private String avatar;
    private String sex;
    private String birthTime;
    /**
     * areaId and areaName are set independently and nothing here keeps them in step;
     * LocationUtils.getAreaId can derive an id from a name.
     */
    private String areaId;
    private String areaName;
    private String introduce;
    private String grade;
    private String id;
    private String name;
    private String teacherCertification;
    private String organizationName;
    private String cardFront;
    private String cardVerso;
    private String certification;
    private List<ImagesBean> images;
    private String subjectName;
    private String age;
    /**
     * balance, unavailablePrice and takePrice are three separate strings; no total or difference
     * is derived from them here.
     */
    private String balance;
    /**
     * A plain field of this profile: the class does not extend BaseDto, so this code is unrelated
     * to BaseDto's.
     */
    private String code;
    private String msgCount;
    private String unavailablePrice;
    private String takePrice;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthTime() {
        return birthTime;
    }

    public void setBirthTime(String birthTime) {
        this.birthTime = birthTime;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * The accessor names use a lower-case i after get and set, so calls must match that exact
     * spelling.
     */
    public String getintroduce() {
        return introduce;
    }

    public void setintroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTeacherCertification() {
        return teacherCertification;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getCardFront() {
        return cardFront;
    }

    public String getCardVerso() {
        return cardVerso;
    }

    public String getCertification() {
        return certification;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getAge() {
        return age;
    }

    public String getBalance() {
        return balance;
    }

    public String getCode() {
        return code;
    }

    public String getMsgCount() {
        return msgCount;
    }

    public String getUnavailablePrice() {
        return unavailablePrice;
    }

    public String getTakePrice() {
        return takePrice;
    }

    /**
     * Serializable, unlike CourseDetailDto.ImagesBean, so it can travel inside a serialized
     * TeacherInfoDto.
     */
    public static class ImagesBean implements Serializable {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
