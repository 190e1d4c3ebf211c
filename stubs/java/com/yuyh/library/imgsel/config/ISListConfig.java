// Stand-in for ImageSelector's ISListConfig: how the image list looks, how many images it lets the user choose,
// whether it offers the camera first and whether the chosen picture is cropped (aspect, output size).
package com.yuyh.library.imgsel.config;

public class ISListConfig {
    public boolean multiSelect = true, rememberSelected = true, needCrop, needCamera;
    public int btnBgColor, btnTextColor, statusBarColor, backResId, titleColor, titleBgColor, maxNum = 9;
    public int aspectX = 1, aspectY = 1, outputX = 500, outputY = 500;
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
            c.aspectX = aspectX;
            c.aspectY = aspectY;
            c.outputX = outputX;
            c.outputY = outputY;
            return this;
        }

        public Builder needCrop(boolean needCrop) {
            c.needCrop = needCrop;
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            c.needCamera = needCamera;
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
