/*
 * Three read-only strings; both counts are text, so any ratio between them needs parsing first.
 */
package cn.melbelia.ttx_teacher.Dto;

/**
 * 一对一课时的作业进度
 */
public class TaskOneDto {
    private String status;
    private String rightcount;
    private String count;

    public String getStatus() {
        return status;
    }

    public String getRightcount() {
        return rightcount;
    }

    public String getCount() {
        return count;
    }
}
