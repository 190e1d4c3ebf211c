/*
 * Wraps a list of rows, each ContentBean holding nine String fields with getters only. Nothing can
 * be changed after filling, and absent keys read as null.
 */
package cn.melbelia.ttx_teacher.Dto;

import java.util.List;

/**
 * 一对一课程列表
 */
public class CourseOneDto {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String courseStatus;
        private String planCourse;
        /**
         * Spelled payCorseHour here and in StudentDetailDto, but payCourseHour in EnterNmaeDto;
         * each class reads its own spelling.
         */
        private String payCorseHour;
        private String im;
        private String nickName;
        /**
         * Price kept as text; no formatting or arithmetic happens here.
         */
        private String payPrice;
        private String avatar;
        private String grade;
        private String school;

        public String getCourseStatus() {
            return courseStatus;
        }

        public String getPlanCourse() {
            return planCourse;
        }

        public String getPayCorseHour() {
            return payCorseHour;
        }

        public String getIm() {
            return im;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getGrade() {
            return grade;
        }

        public String getSchool() {
            return school;
        }
    }
}
