/*
 * Wraps a list of course rows with eleven string fields each: ids, names, subject, dates, week,
 * times, hour count, enrollment count and grade. All are read-only, and nothing here combines the
 * dates with the Hms times.
 */
package cn.melbelia.ttx_teacher.Dto;

import java.util.List;

/**
 * 班课作业列表
 */
public class TaskClasslistDto {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String id;
        /**
         * Date and time of day come as separate strings, startTime/endTime and
         * startTimeHms/endTimeHms, the same split that ClassTaskDto and CourseDetailDto use.
         */
        private String startTime;
        private String endTime;
        private String subjectName;
        private String name;
        private String courseHour;
        private String week;
        private String startTimeHms;
        private String endTimeHms;
        private String enrollNum;
        private String grade;

        public String getId() {
            return id;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getName() {
            return name;
        }

        public String getCourseHour() {
            return courseHour;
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

        public String getEnrollNum() {
            return enrollNum;
        }

        public String getGrade() {
            return grade;
        }
    }
}
