package com.cylenex.yasinframe.mvpframe.takephoto.model;

import java.io.Serializable;

/**
 * Choices for picking: withOwnGallery picks through the media gallery (ACTION_PICK) rather than
 * the document chooser, correctImage turns camera photos upright by their EXIF orientation.
 */
public class TakePhotoOptions implements Serializable {

    /**
     * Both are false unless set through the Builder.
     */
    public boolean withOwnGallery;
    public boolean correctImage;

    public boolean isWithOwnGallery() {
        return withOwnGallery;
    }

    public boolean isCorrectImage() {
        return correctImage;
    }

    public static class Builder {
        /**
         * create() returns this same instance; later setter calls still change it.
         */
        public final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            options.withOwnGallery = withOwnGallery;
            return this;
        }

        public Builder setCorrectImage(boolean correctImage) {
            options.correctImage = correctImage;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
