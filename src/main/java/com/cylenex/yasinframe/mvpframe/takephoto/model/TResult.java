package com.cylenex.yasinframe.mvpframe.takephoto.model;

import java.util.ArrayList;
import java.util.List;

/**
 * What a take hands back to its listener: the pictures, in the order they were picked.
 */
public class TResult {

    public ArrayList<TImage> images;

    public TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    /**
     * Copies the list, so later changes to the caller's list do not show here. A null list gives
     * an empty result, never null images.
     */
    public static TResult of(List<TImage> images) {
        return new TResult(images == null ? new ArrayList<TImage>() : new ArrayList<>(images));
    }

    /**
     * A null image gives an empty result; the failure paths in PermissionManager pass it.
     */
    public static TResult of(TImage image) {
        ArrayList<TImage> images = new ArrayList<>();
        if (image != null) {
            images.add(image);
        }
        return new TResult(images);
    }

    public ArrayList<TImage> getImages() {
        return images;
    }

    /**
     * The first picture, or null for an empty result.
     */
    public TImage getImage() {
        return images == null || images.isEmpty() ? null : images.get(0);
    }
}
