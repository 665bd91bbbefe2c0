// Stand-in for FlycoDialog's ActionSheetDialog (com.flyco.dialog.widget): a sheet at the bottom of
// the screen listing the items, with a cancel button under them. Tapping an item calls the
// OnOperItemClickL (the dialog stays open; the listener dismisses it); cancel closes it.
// Written from the app's calls.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;

import java.util.Arrays;

/**
 * Builds its whole sheet in code in onCreate: a rounded white panel holding a fixed title row and
 * a ListView of the items, then a separate rounded cancel button, in a transparent window pinned
 * to the bottom. The style setters may be called before or after onCreate; applyStyle does nothing
 * until the views exist, and onCreate applies the settings once at its end. The list's height is
 * capped at two thirds of the screen height. While the sheet is shown, onStart and onStop scale
 * animateView to 0.9 and back over 200 ms.
 */
public class ActionSheetDialog extends Dialog {

    private final String[] items;
    private final View animateView;
    private OnOperItemClickL onOperItemClickL;
    private LayoutAnimationController layoutAnimation;
    private boolean titleShow = true;
    private static final String TITLE = "提示";
    private int itemTextColor = Color.parseColor("#44A2FF");
    private float itemTextSize = 17f;
    private int cancelTextColor = Color.parseColor("#44A2FF");
    private float cancelTextSize = 17f;
    private View titleView;
    private ListView list;
    private ArrayAdapter<String> adapter;
    private TextView cancel;

    /**
     * @param items       the texts listed, top to bottom
     * @param animateView a view behind the sheet that shrinks a little while the sheet is shown,
     *                    or null
     */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        this.items = items == null ? new String[0] : items;
        this.animateView = animateView;
    }

    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        this.onOperItemClickL = onOperItemClickL;
    }

    public ActionSheetDialog isTitleShow(boolean titleShow) {
        this.titleShow = titleShow;
        applyStyle();
        return this;
    }

    public ActionSheetDialog itemTextColor(int color) {
        this.itemTextColor = color;
        applyStyle();
        return this;
    }

    public ActionSheetDialog itemTextSize(float sp) {
        this.itemTextSize = sp;
        applyStyle();
        return this;
    }

    public ActionSheetDialog cancelText(int color) {
        this.cancelTextColor = color;
        applyStyle();
        return this;
    }

    public ActionSheetDialog cancelTextSize(float sp) {
        this.cancelTextSize = sp;
        applyStyle();
        return this;
    }

    public ActionSheetDialog layoutAnimation(LayoutAnimationController controller) {
        this.layoutAnimation = controller;
        applyStyle();
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = dp(10);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackground(rounded());
        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setOrientation(LinearLayout.VERTICAL);
        TextView titleText = new TextView(context);
        titleText.setText(TITLE);
        titleText.setGravity(Gravity.CENTER);
        titleText.setTextColor(Color.parseColor("#8F8F8F"));
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        titleText.setPadding(pad, pad, pad, pad);
        titleRow.addView(titleText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#D7D7D9"));
        titleRow.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        panel.addView(titleRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        titleView = titleRow;

        list = new ListView(context);
        list.setDivider(new ColorDrawable(Color.parseColor("#D7D7D9")));
        list.setDividerHeight(1);
        list.setVerticalScrollBarEnabled(false);
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, Arrays.asList(items)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(itemTextColor);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, itemTextSize);
                tv.setMinHeight(dp(48));
                return tv;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onOperItemClickL != null) {
                    onOperItemClickL.onOperItemClick(parent, view, position, id);
                }
            }
        });
        // At most about two thirds of the screen; longer lists scroll.
        int maxHeight = context.getResources().getDisplayMetrics().heightPixels * 2 / 3;
        int wanted = items.length * (dp(48) + 1);
        panel.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                wanted > maxHeight ? maxHeight : ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(panel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel = new TextView(context);
        cancel.setText(android.R.string.cancel);
        cancel.setGravity(Gravity.CENTER);
        cancel.setBackground(rounded());
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
        cancelParams.topMargin = pad;
        root.addView(cancel, cancelParams);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
        applyStyle();
    }

    /**
     * Puts the current settings on the views. The app sets some of them after show(), which is
     * still before the sheet is first drawn, so they are applied whenever they change.
     */
    private void applyStyle() {
        if (list == null) {
            return;
        }
        titleView.setVisibility(titleShow ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
        cancel.setTextColor(cancelTextColor);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, cancelTextSize);
        if (layoutAnimation != null && list.getLayoutAnimation() != layoutAnimation) {
            list.setLayoutAnimation(layoutAnimation);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (animateView != null) {
            animateView.animate().scaleX(0.9f).scaleY(0.9f).setDuration(200).start();
        }
    }

    @Override
    protected void onStop() {
        if (animateView != null) {
            animateView.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        }
        super.onStop();
    }

    private GradientDrawable rounded() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(5));
        return bg;
    }

    private int dp(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
