/*
 * Wraps one list of ContentBean rows, each with four String fields and getters only, so amounts
 * stay as text and nothing here converts or totals them.
 */
package cn.melbelia.ttx_teacher.Dto;

import java.util.List;

/**
 * 余额明细
 */
public class BalanceDto {
    /**
     * With no setter, this is filled only reflectively and reads as null, not empty, when unset.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String createTime;
        private String bizType;
        private String price;
        private String coursePayPrice;

        public String getCreateTime() {
            return createTime;
        }

        public String getBizType() {
            return bizType;
        }

        public String getPrice() {
            return price;
        }

        public String getCoursePayPrice() {
            return coursePayPrice;
        }
    }
}
