package com.cylenex.yasinframe.mvpframe.takephoto.model;

import java.io.Serializable;

/**
 * One picked picture: the file it was taken or copied to, and the compressed copy where
 * compression was on (the original path again where it was off or kept the file as it was).
 */
public class TImage implements Serializable {

    public enum FromType {
        CAMERA, OTHER
    }

    /**
     * May be null or point at no file; CompressImage then leaves compressPath equal to it.
     */
    public String originalPath;
    /**
     * Null until CompressImage runs, since the constructor does not set it.
     */
    public String compressPath;
    /**
     * True only when CompressImage wrote a new file.
     */
    public boolean compressed;
    public boolean cropped;
    /**
     * CAMERA lets CompressImage delete the original when reserveRaw is off.
     */
    public FromType fromType;

    public TImage(String originalPath, FromType fromType) {
        this.originalPath = originalPath;
        this.fromType = fromType;
    }

    public static TImage of(String path, FromType fromType) {
        return new TImage(path, fromType);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public boolean isCropped() {
        return cropped;
    }

    public void setCropped(boolean cropped) {
        this.cropped = cropped;
    }

    public FromType getFromType() {
        return fromType;
    }
}
