package com.cylenex.yasinframe.mvpframe.takephoto.model;

import java.io.Serializable;

/**
 * Limits for the Luban style of compression: the largest width and height in pixels and the
 * largest file size in bytes (0 means no limit).
 */
public class LubanOptions implements Serializable {

    /**
     * Each limit applies only when above 0 (CompressImage checks > 0); maxSize is in bytes, e.g.
     * 200 * 1024 for 200 KB.
     */
    public int maxWidth;
    public int maxHeight;
    public int maxSize;

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public static class Builder {
        /**
         * create() returns this same instance; later setter calls still change it.
         */
        public final LubanOptions options = new LubanOptions();

        public Builder setMaxWidth(int maxWidth) {
            options.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            options.maxHeight = maxHeight;
            return this;
        }

        public Builder setMaxSize(int maxSize) {
            options.maxSize = maxSize;
            return this;
        }

        public LubanOptions create() {
            return options;
        }
    }
}
