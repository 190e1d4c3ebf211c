/*
 * Combines one StudentBean with a PageBean holding a list of course rows. The rows are reached
 * through two levels, getPage().getContent(), and either level may be null when its key was not
 * set. All leaf values are strings with getters only, including ids, prices and counts, so nothing
 * here converts or checks them.
 */
package cn.melbelia.ttx_teacher.Dto;

import java.util.List;

/**
 * 学生详情及其课程
 */
public class StudentDetailDto {
    private StudentBean student;
    /**
     * PageBean wraps the list instead of exposing it directly, so a null page and a page with a
     * null or empty list are separate cases.
     */
    private PageBean page;

    public StudentBean getStudent() {
        return student;
    }

    public PageBean getPage() {
        return page;
    }

    public static class StudentBean {
        private String im;
        private String nickName;
        private String avatar;
        private String school;
        private String grade;
        /**
         * A String rather than a boolean; nothing here interprets its value.
         */
        private String fouseStatus;

        public String getIm() {
            return im;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSchool() {
            return school;
        }

        public String getGrade() {
            return grade;
        }

        public String getFouseStatus() {
            return fouseStatus;
        }
    }

    public static class PageBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * Nested two levels deep as StudentDetailDto.PageBean.ContentBean, so it does not clash
         * with the other ContentBean classes in this package.
         */
        public static class ContentBean {
            private String subjectName;
            private String courseName;
            private String grade;
            /**
             * type and courseSta are free strings; no enum or check limits their values here.
             */
            private String type;
            private String startTime;
            private String endTime;
            private String week;
            private String startTimeHms;
            private String endTimeHms;
            private String courseHour;
            private String courseSta;
            /**
             * Each row carries both courseId and studentId, so it identifies its course and
             * student on its own; the outer StudentBean itself has no id field.
             */
            private String courseId;
            private String studentId;
            private String payPrice;
            private String planCourse;
            private String payCorseHour;

            public String getSubjectName() {
                return subjectName;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getGrade() {
                return grade;
            }

            public String getType() {
                return type;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getWeek() {
                return week;
            }

            public String getStartTimeHms() {
                return startTimeHms;
            }

            public String getEndTimeHms() {
                return endTimeHms;
            }

            public String getCourseHour() {
                return courseHour;
            }

            public String getCourseSta() {
                return courseSta;
            }

            public String getCourseId() {
                return courseId;
            }

            public String getStudentId() {
                return studentId;
            }

            public String getPayPrice() {
                return payPrice;
            }

            public String getPlanCourse() {
                return planCourse;
            }

            public String getPayCorseHour() {
                return payCorseHour;
            }
        }
    }
}
