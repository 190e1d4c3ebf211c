/*
 * Wraps a list of student rows, each with a String id, an int status and display strings, all
 * exposed through getters only.
 */
package cn.melbelia.ttx_teacher.Dto;

import java.util.List;

/**
 * 课时作业的学生列表
 */
public class StuDto {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String id;
        /**
         * Primitive int, so an absent status reads as 0; TaskOnelistDto rows use the same int
         * status.
         */
        private int status;
        private String avatar;
        private String nickName;
        private String school;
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

        public String getGrade() {
            return grade;
        }
    }
}
