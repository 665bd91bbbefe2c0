// Stand-in for NineGridView's NineGridViewClickAdapter (com.lzy.ninegrid.preview): a grid adapter
// whose cells open the tapped picture, large, in a full-screen dialog; a tap closes it.
package com.lzy.ninegrid.preview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.util.List;

/**
 * Shows the tapped picture's large URL, or else its thumbnail, in a full-screen dialog.
 */
public class NineGridViewClickAdapter extends NineGridViewAdapter {

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    public void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        if (imageInfo == null || index < 0 || index >= imageInfo.size()) {
            return;
        }
        // The grid's own context is the activity; the adapter's may be the application.
        Context ui = nineGridView.getContext();
        // Only the tapped picture is shown, with no paging, unlike the library, which starts its
        // own preview activity over all the pictures.
        final Dialog dialog = new Dialog(ui, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView big = new ImageView(ui);
        big.setScaleType(ImageView.ScaleType.FIT_CENTER);
        big.setBackgroundColor(Color.BLACK);
        big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(big, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
        ImageInfo info = imageInfo.get(index);
        String url = info.getBigImageUrl() != null ? info.getBigImageUrl() : info.getThumbnailUrl();
        if (NineGridView.getImageLoader() != null) {
            NineGridView.getImageLoader().onDisplayImage(ui, big, url);
        }
        dialog.show();
    }
}
