/*
 * Wraps a list of course rows. Each ContentBean carries an id plus descriptive, date and price
 * fields, all Strings with getters only, so values stay exactly as set reflectively.
 */
package cn.melbelia.ttx_teacher.Dto;

import java.util.List;

/**
 * 班课列表
 */
public class CourseClassDto {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String id;
        /**
         * Status is a String here, unlike the int status in StuDto and CourseFileListDto, so an
         * absent value reads as null, not 0.
         */
        private String status;
        private String grade;
        private String subjectName;
        private String name;
        private String startTime;
        private String endTime;
        private String courseHour;
        /**
         * Price is kept as text; nothing here rounds or formats it.
         */
        private String price;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getGrade() {
            return grade;
        }

        public String getSubjectName() {
            return subjectName;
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

        public String getCourseHour() {
            return courseHour;
        }

        public String getPrice() {
            return price;
        }
    }
}
