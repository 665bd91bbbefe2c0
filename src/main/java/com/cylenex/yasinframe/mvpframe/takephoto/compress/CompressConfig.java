package com.cylenex.yasinframe.mvpframe.takephoto.compress;

import com.cylenex.yasinframe.mvpframe.takephoto.model.LubanOptions;

import java.io.Serializable;

/**
 * How picked pictures are compressed: the longest side at most maxPixel pixels and the file at
 * most maxSize bytes (Luban options give width, height and size limits instead). reserveRaw keeps
 * a camera photo's original file beside the compressed copy; off, the original is deleted once
 * the copy is written.
 */
public class CompressConfig implements Serializable {

    /**
     * Limits both width and height in CompressImage; 0 or less means no pixel limit. For example,
     * a 4000x3000 photo at 1200 is scaled by 0.3 to 1200x900.
     */
    public int maxPixel = 1200;
    /**
     * 100 KB, that is 102400 bytes; 0 or less means no size limit.
     */
    public int maxSize = 100 * 1024;
    public boolean reserveRaw = true;
    public LubanOptions lubanOptions;

    public static CompressConfig ofDefaultConfig() {
        return new CompressConfig();
    }

    /**
     * With lubanOptions set, CompressImage uses the Luban limits and ignores maxPixel and maxSize.
     */
    public static CompressConfig ofLuban(LubanOptions options) {
        CompressConfig config = new CompressConfig();
        config.lubanOptions = options;
        return config;
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public boolean isReserveRaw() {
        return reserveRaw;
    }

    public LubanOptions getLubanOptions() {
        return lubanOptions;
    }

    public CompressConfig enableReserveRaw(boolean reserveRaw) {
        this.reserveRaw = reserveRaw;
        return this;
    }

    public static class Builder {
        /**
         * create() returns this same instance, so setter calls made after create() still change
         * the config handed out.
         */
        public final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public Builder enableReserveRaw(boolean reserveRaw) {
            config.reserveRaw = reserveRaw;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
