// Stand-in for NewbieGuide's HighlightOptions (com.app.hubert.guide.model): what a highlighted area
// of a guide page does; here, the listener called when the area is tapped.
package com.app.hubert.guide.model;

import android.view.View;

public class HighlightOptions {

    public View.OnClickListener onClickListener;

    public static class Builder {
        private final HighlightOptions options = new HighlightOptions();

        public Builder setOnClickListener(View.OnClickListener listener) {
            options.onClickListener = listener;
            return this;
        }

        public HighlightOptions build() {
            return options;
        }
    }
}
