// Stand-in for NewbieGuide (com.app.hubert.guide): NewbieGuide.with(activity) starts the builder of
// a guide, pages of hints laid over the activity's content. Written from the app's calls.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public final class NewbieGuide {

    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
