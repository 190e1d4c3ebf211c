/*
 * Plain holder for one message with text content, an id, a title and a type code, exposed through
 * unchecked getters and setters; the imId and imType names match push payload keys that
 * MainActivity reads.
 */
package cn.melbelia.ttx_teacher.Dto;

public class SubMsgDto {

    private String content;
    private int imId;
    private String imTitle;
    private int imType;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getImId() {
        return imId;
    }

    public void setImId(int imId) {
        this.imId = imId;
    }

    public String getImTitle() {
        return imTitle;
    }

    public void setImTitle(String imTitle) {
        this.imTitle = imTitle;
    }

    public int getImType() {
        return imType;
    }

    public void setImType(int imType) {
        this.imType = imType;
    }
}
