/*
 * Bundles the scalar fields of one course with an images list of path-only entries and a contents
 * list of per-hour entries. It overlaps ClassTaskDto but adds groupId, className, limitNum, price,
 * notice and images, while its ContentsBean lacks the id and count fields. Every leaf value is a
 * String with a getter only.
 */
package cn.melbelia.ttx_teacher.Dto;

import java.util.List;

/**
 * 班课详情
 */
public class CourseDetailDto {
    private String groupId;
    private String className;
    private String subjectName;
    private String grade;
    private String name;
    private String startTime;
    private String endTime;
    private String week;
    private String startTimeHms;
    private String endTimeHms;
    /**
     * enrollNum and limitNum are both strings; comparing them as numbers needs parsing first, and
     * Integer.parseInt throws on null.
     */
    private String enrollNum;
    private String limitNum;
    private String courseHour;
    private String price;
    private String notice;
    /**
     * Null when the key was not set; each element holds only a path.
     */
    private List<ImagesBean> images;
    private List<ContentsBean> contents;

    public String getGroupId() {
        return groupId;
    }

    public String getClassName() {
        return className;
    }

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

    public String getLimitNum() {
        return limitNum;
    }

    public String getCourseHour() {
        return courseHour;
    }

    public String getPrice() {
        return price;
    }

    public String getNotice() {
        return notice;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public List<ContentsBean> getContents() {
        return contents;
    }

    /**
     * Same shape as TeacherInfoDto.ImagesBean but not Serializable.
     */
    public static class ImagesBean {
        private String path;

        public String getPath() {
            return path;
        }
    }

    /**
     * Unlike ClassTaskDto.ContentsBean, this has no id field; entries differ only by courseHourSn
     * and their other values.
     */
    public static class ContentsBean {
        private String courseHourSn;
        private String time;
        private String hour;
        private String remarks;
        private String status;

        public String getCourseHourSn() {
            return courseHourSn;
        }

        public String getTime() {
            return time;
        }

        public String getHour() {
            return hour;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getStatus() {
            return status;
        }
    }
}
