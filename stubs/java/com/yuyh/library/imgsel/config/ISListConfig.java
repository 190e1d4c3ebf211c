// Stand-in for ImageSelector's ISListConfig: how the image list looks and how many images it lets the user choose.
// Cropping and the camera entry are not offered by the stand-in.
package com.yuyh.library.imgsel.config;

public class ISListConfig {
    public boolean multiSelect = true, rememberSelected = true;
    public int btnBgColor, btnTextColor, statusBarColor, backResId, titleColor, titleBgColor, maxNum = 9;
    public String title = "图片", allImagesText = "所有图片";

    public static class Builder {
        private final ISListConfig c = new ISListConfig();

        public Builder multiSelect(boolean multiSelect) {
            c.multiSelect = multiSelect;
            return this;
        }

        public Builder rememberSelected(boolean rememberSelected) {
            c.rememberSelected = rememberSelected;
            return this;
        }

        public Builder btnBgColor(int color) {
            c.btnBgColor = color;
            return this;
        }

        public Builder btnTextColor(int color) {
            c.btnTextColor = color;
            return this;
        }

        public Builder statusBarColor(int color) {
            c.statusBarColor = color;
            return this;
        }

        public Builder backResId(int resId) {
            c.backResId = resId;
            return this;
        }

        public Builder title(String title) {
            c.title = title;
            return this;
        }

        public Builder titleColor(int color) {
            c.titleColor = color;
            return this;
        }

        public Builder titleBgColor(int color) {
            c.titleBgColor = color;
            return this;
        }

        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            return this;
        }

        public Builder needCrop(boolean needCrop) {
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            return this;
        }

        public Builder maxNum(int maxNum) {
            c.maxNum = maxNum;
            return this;
        }

        public Builder allImagesText(String text) {
            c.allImagesText = text;
            return this;
        }

        public ISListConfig build() {
            return c;
        }
    }
}
