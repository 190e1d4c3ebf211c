/*
 * Describes one course with a list of per-hour entries. Every field is a String, including counts,
 * dates and times, so nothing here parses or checks them. With no setters, an instance is filled
 * only reflectively, and any missing key leaves its field null.
 */
package cn.melbelia.ttx_teacher.Dto;

import java.util.List;

/**
 * 班课详情及各课时作业
 */
public class ClassTaskDto {
    private String subjectName;
    private String grade;
    private String name;
    private String startTime;
    private String endTime;
    private String week;
    private String startTimeHms;
    private String endTimeHms;
    private String enrollNum;
    private String courseHour;
    /**
     * One ContentsBean per entry; stays null rather than empty when the key is absent.
     */
    private List<ContentsBean> contents;

    public String getSubjectName() {
        return subjectName;
    }

    public String getGrade() {
        return grade;
    }

    public String getName() {
        return name;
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

    public String getEnrollNum() {
        return enrollNum;
    }

    public String getCourseHour() {
        return courseHour;
    }

    public List<ContentsBean> getContents() {
        return contents;
    }

    /**
     * Static nested, so it can be created without an outer ClassTaskDto. It carries the id that
     * the outer class lacks, so per-entry ids live only here.
     */
    public static class ContentsBean {
        private String id;
        /**
         * A flag stored as text; String values are compared with equals, since == tests identity.
         */
        private String isAssign;
        private String courseHourSn;
        private String remarks;
        private String time;
        private String hour;
        private String status;
        /**
         * Both counts are strings; Integer.parseInt throws on null or non-numeric text, so they
         * need a check before any arithmetic.
         */
        private String markeCount;
        private String taskCount;

        public String getId() {
            return id;
        }

        public String getIsAssign() {
            return isAssign;
        }

        public String getCourseHourSn() {
            return courseHourSn;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getTime() {
            return time;
        }

        public String getHour() {
            return hour;
        }

        public String getStatus() {
            return status;
        }

        public String getMarkeCount() {
            return markeCount;
        }

        public String getTaskCount() {
            return taskCount;
        }
    }
}
