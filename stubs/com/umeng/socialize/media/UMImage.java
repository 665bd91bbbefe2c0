// Stand-in for the Umeng share SDK's com.umeng.socialize.media.UMImage: the thumbnail of a shared
// page, from a drawable resource or an image URL.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public Context mContext;
    public int mResId;
    public String mUrl;

    public UMImage(Context context, int resId) {
        mContext = context;
        mResId = resId;
    }

    public UMImage(Context context, String url) {
        mContext = context;
        mUrl = url;
    }
}
