/*
 * Wraps per-question ContentBean rows, each mixing int fields with strings and a list of PicBean
 * entries. Both nested classes are Serializable, but the outer class is not. A row can therefore
 * be written with Java serialization, provided its picture list implementation is serializable
 * too.
 */
package cn.melbelia.ttx_teacher.Dto;

import java.io.Serializable;
import java.util.List;

/**
 * 一对一作业详情（每题一项）
 */
public class OneHomeworkDetailsDto {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * Each picture has an int type code and a path; picType reads 0 when absent.
     */
    public static class PicBean implements Serializable {
        private int picType;
        private String path;

        public int getPicType() {
            return picType;
        }

        public String getPath() {
            return path;
        }
    }

    public static class ContentBean implements Serializable {
        private String id;
        private int questionType;
        /**
         * An int, so an absent isRight reads as 0 and cannot be told apart from an explicit 0.
         */
        private int isRight;
        private String rightAnswers;
        /**
         * Elements are PicBean, so this list serializes along with the row when its implementation
         * is serializable.
         */
        private List<PicBean> taskStudentAnswerPic;
        private String checkReply;
        private String item;
        private String option;
        private String answer;

        public String getId() {
            return id;
        }

        public int getQuestionType() {
            return questionType;
        }

        public int getIsRight() {
            return isRight;
        }

        public String getRightAnswers() {
            return rightAnswers;
        }

        public List<PicBean> getTaskStudentAnswerPic() {
            return taskStudentAnswerPic;
        }

        public String getCheckReply() {
            return checkReply;
        }

        public String getItem() {
            return item;
        }

        public String getOption() {
            return option;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
