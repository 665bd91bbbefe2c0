package com.cylenex.yasinframe.mvpframe.takephoto.model;

import java.io.Serializable;

/**
 * How a picked picture is cut: the output size in pixels and the aspect ratio of the crop frame.
 * withOwnCrop asks for a crop screen of the app's own instead of the system's crop activity.
 */
public class CropOptions implements Serializable {

    /**
     * Output size of the crop in pixels; fields never set through the Builder stay 0.
     */
    public int outputX;
    public int outputY;
    /**
     * Ratio of the crop frame, e.g. 1 and 1 for a square.
     */
    public int aspectX;
    public int aspectY;
    public boolean withOwnCrop;

    public int getOutputX() {
        return outputX;
    }

    public int getOutputY() {
        return outputY;
    }

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public boolean isWithOwnCrop() {
        return withOwnCrop;
    }

    public static class Builder {
        /**
         * create() returns this same instance, so later setter calls still change the options
         * handed out.
         */
        public final CropOptions options = new CropOptions();

        public Builder setOutputX(int outputX) {
            options.outputX = outputX;
            return this;
        }

        public Builder setOutputY(int outputY) {
            options.outputY = outputY;
            return this;
        }

        public Builder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
