/*
 * Wraps a list of rows. Each row has a String id, an int status, display strings, a courseName and
 * two separate grade fields.
 */
package cn.melbelia.ttx_teacher.Dto;

import java.util.List;

/**
 * 一对一作业列表
 */
public class TaskOnelistDto {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String id;
        /**
         * Primitive int, so this reads 0 when absent.
         */
        private int status;
        private String avatar;
        private String nickName;
        private String school;
        private String courseName;
        /**
         * studentGrade and grade are independent strings; the other row classes here carry only
         * grade.
         */
        private String studentGrade;
        private String grade;

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getSchool() {
            return school;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getStudentGrade() {
            return studentGrade;
        }

        public String getGrade() {
            return grade;
        }
    }
}
