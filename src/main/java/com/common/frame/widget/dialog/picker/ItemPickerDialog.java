/*
 * Builds a plain dialog at run time with one centred text row per item, stacked vertically, and
 * shows it. The Dialog is returned so the caller can dismiss it. A tap outside cancels without
 * calling the listener.
 */
package com.common.frame.widget.dialog.picker;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A list of texts to pick one from; a tap on a row closes the dialog and reports the row's index.
 */
public class ItemPickerDialog {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static Dialog show(Activity activity, List<String> items, final OnItemClickListener listener) {
        final Dialog dialog = new Dialog(activity);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        // 14 dp of padding on every side, converted to pixels for this screen.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, activity.getResources().getDisplayMetrics());
        for (int i = 0; i < items.size(); i++) {
            // Each row's listener keeps its own index, because the changing loop variable i cannot
            // be captured.
            final int position = i;
            TextView row = new TextView(activity);
            row.setText(items.get(i));
            row.setGravity(Gravity.CENTER);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is already closed when the listener receives the tapped view and
                    // its index.
                    dialog.dismiss();
                    listener.onItemClick(v, position);
                }
            });
            list.addView(row);
        }
        dialog.setContentView(list);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }
}
