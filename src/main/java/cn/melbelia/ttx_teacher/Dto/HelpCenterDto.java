/*
 * A title and a content string, both read-only; either reads as null when not set.
 */
package cn.melbelia.ttx_teacher.Dto;

/**
 * 帮助中心文章
 */
public class HelpCenterDto {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
