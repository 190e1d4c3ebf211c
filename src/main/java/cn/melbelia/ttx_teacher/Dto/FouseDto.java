/*
 * Wraps a list of FouseBean rows, each with six string fields. The element class is not named
 * ContentBean, unlike the other list holders here, and one field can be changed after filling.
 */
package cn.melbelia.ttx_teacher.Dto;

import java.util.List;

/**
 * 我的关注
 */
public class FouseDto {
    private List<FouseBean> content;

    public List<FouseBean> getContent() {
        return content;
    }

    public static class FouseBean {
        private String im;
        private String nickName;
        private String avatar;
        private String userType;
        private String school;
        private String nearData;

        public String getIm() {
            return im;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserType() {
            return userType;
        }

        public String getSchool() {
            return school;
        }

        public String getNearData() {
            return nearData;
        }

        /**
         * The only setter, so nearData can be replaced after filling while the other five fields
         * keep the values they were given.
         */
        public void setNearData(String nearData) {
            this.nearData = nearData;
        }
    }
}
