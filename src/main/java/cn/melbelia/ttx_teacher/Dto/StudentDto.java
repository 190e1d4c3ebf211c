/*
 * Wraps a list of student rows. Each row has a studentId, display strings and two counts, all
 * strings with getters only.
 */
package cn.melbelia.ttx_teacher.Dto;

import java.util.List;

/**
 * 我的学生
 */
public class StudentDto {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String studentId;
        private String avatar;
        private String nickName;
        private String school;
        private String grade;
        /**
         * Both counts are strings; summing or comparing them needs parsing, and Integer.parseInt
         * throws on null or non-digit text.
         */
        private String beenCount;
        private String remainCount;

        public String getStudentId() {
            return studentId;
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

        public String getGrade() {
            return grade;
        }

        public String getBeenCount() {
            return beenCount;
        }

        public String getRemainCount() {
            return remainCount;
        }
    }
}
