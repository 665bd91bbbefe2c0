/*
 * Takes the URI from the launching intent and hands it to ARouter for navigation, finishing this
 * activity when the route arrives.
 */
package com.cylenex.proprietor.base;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public class SchemeFilterActivity extends Activity {
    @Override
    public void onCreate(Bundle onSaveInstanceState) {
        super.onCreate(onSaveInstanceState);

        Uri uri = getIntent().getData();

        // finish is called only from onArrival, so this activity closes once a target route has
        // been reached.
        ARouter.getInstance().build(uri).navigation(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                finish();
            }
        });
    }

}
