// Stand-in for the Umeng share SDK's com.umeng.socialize.media.UMWeb: a web page to share, with its
// title, description and thumbnail.
package com.umeng.socialize.media;

public class UMWeb {

    public String mUrl;
    public String mTitle;
    public String mDescription;
    public UMImage mThumb;

    public UMWeb(String url) {
        mUrl = url;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}
