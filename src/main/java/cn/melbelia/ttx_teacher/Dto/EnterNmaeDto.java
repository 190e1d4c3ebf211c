/*
 * Wraps a list of student rows. Each ContentBean holds a studentId, display fields and an hour
 * count, all strings with getters only.
 */
package cn.melbelia.ttx_teacher.Dto;

import java.util.List;

/**
 * 报名学生列表
 */
public class EnterNmaeDto {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String studentId;
        private String studentAvatar;
        private String studentName;
        /**
         * Spelled payCourseHour here, while CourseOneDto and StudentDetailDto use payCorseHour for
         * their field.
         */
        private String payCourseHour;
        private String grade;
        private String school;

        public String getStudentId() {
            return studentId;
        }

        public String getStudentAvatar() {
            return studentAvatar;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getPayCourseHour() {
            return payCourseHour;
        }

        public String getGrade() {
            return grade;
        }

        public String getSchool() {
            return school;
        }
    }
}
