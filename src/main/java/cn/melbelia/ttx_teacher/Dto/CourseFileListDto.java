/*
 * Lists documents in content, each with an int status, a docId and a fileName.
 */
package cn.melbelia.ttx_teacher.Dto;

import java.util.List;

/**
 * 课程文档列表
 */
public class CourseFileListDto {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        /**
         * Primitive int, so an absent status reads as 0 rather than null.
         */
        private int status;
        private String docId;
        private String fileName;

        public int getStatus() {
            return status;
        }

        public String getDocId() {
            return docId;
        }

        public String getFileName() {
            return fileName;
        }
    }
}
