/*
 * Builds the app's modal dialogs on a given Activity: confirmations, loading and animated waits,
 * notices, a pay-info box, a bottom wheel picker, a bottom action sheet and a two-stage privacy
 * consent. Most methods create a fresh Dialog with a style and an inflated layout, look up views
 * by id, and wire click handlers that dismiss the dialog before notifying a caller-supplied
 * listener. Some methods show the dialog themselves, often only while the activity is not
 * finishing. Others return it unshown, so callers must know which results still need show(). The
 * confirm variants all funnel into showConfirmWithTwoButtonsDialog, and the three nested
 * interfaces carry results back to callers.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v7.widget.AppCompatButton;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.anim.AppContextHolder;
import app.ui.anim.text.span.ClickableTextUtils;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;

import app.util.DensityUtils;

import com.cylenex.yasinframe.R;
import com.cylenex.yasinframe.widget.pickerview.adapter.ArrayWheelAdapter;
import com.cylenex.yasinframe.widget.pickerview.lib.WheelView;

import java.util.ArrayList;

/**
 * 弹窗工具类
 */

public class DialogUtils {

    /**
     * 通用的对话框
     */
    public static Dialog showConfirmDialog(Activity activity, String msg, Boolean btnCalcelShowing, ConfirmListener listener) {
        // Passes null for both button labels, so the layout's own confirm and cancel texts stay;
        // the dialog is returned unshown.
        return showConfirmWithTwoButtonsDialog(activity, msg, null, null, btnCalcelShowing, listener);
    }

    /**
     * 通用的对话框，可自定义确认按钮文字
     */
    public static Dialog showConfirmDialog(Activity activity, String msg, String confirms, Boolean btnCalcelShowing, ConfirmListener listener) {
        // Only the confirm label can be replaced here; a null or empty confirms keeps the layout's
        // label.
        return showConfirmWithSecondTextDialog(activity, msg, confirms, btnCalcelShowing, listener);
    }

    /**
     * 显示发票协议
     */
    public static Dialog showInvoiceAgreementDialog(Activity activity) {
        // Builds a dismissible agreement notice and returns it without showing it, so the caller
        // must call show().
        final Dialog dialog = new Dialog(activity, R.style.AnimationDialogNoTitleRoundCornerStyle);
        dialog.setOwnerActivity(activity);
        View loadingView = LayoutInflater.from(activity).inflate(R.layout.dialog_invoice_agreement, null);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(loadingView);
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.WHITE);
        // The 10 dp corner radius is converted to pixels for the current screen density before it
        // is applied to the white background.
        gd.setCornerRadius(DensityUtils.dp2px(activity, 10));
        loadingView.findViewById(R.id.ll_privacy).setBackground(gd);
        TextView btnOk = (TextView) loadingView.findViewById(R.id.btn_ok);
        TextView tvContent = (TextView) loadingView.findViewById(R.id.tv_content);
        // ScrollingMovementMethod lets tv_content scroll within its own bounds when the agreement
        // text is taller than the view.
        tvContent.setMovementMethod(new ScrollingMovementMethod());
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * 预支付说明
     */
    public static void showPrepaymentInstructionsDialog(Activity activity) {

        // Shown immediately; because back presses and outside taps are disabled, the ok button is
        // the only way to close it.
        final Dialog dialog = new Dialog(activity, R.style.AnimationDialogNoTitleRoundCornerStyle);

        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_prepayment_instructions, null);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialogView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 通用对话框，可自定义确认按钮文字
     */
    public static Dialog showConfirmWithSecondTextDialog(Activity activity, String msg, String secondMsg, Boolean btnCalcelShowing, ConfirmListener listener) {
        // Delegates with a null cancel label, so the cancel button keeps its layout text.
        return showConfirmWithTwoButtonsDialog(activity, msg, secondMsg, null, btnCalcelShowing, listener);
    }

    /**
     * 通用对话框，可自定义确认和取消按钮文字
     */
    public static Dialog showConfirmWithTwoButtonsDialog(Activity activity, String msg, String confirms, String cancels, Boolean btnCalcelShowing, final ConfirmListener listener) {
        // Shared builder for every confirm variant; the dialog is returned unshown and the caller
        // must call show().
        final Dialog dialog = new Dialog(activity, R.style.AnimationDialogNoTitleRoundCornerStyle);

        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm_info, null);
        dialog.setContentView(dialogView);
        // Neither back nor outside taps close it, so the two buttons are the only ways out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // The Boolean is unboxed here, so passing null throws NullPointerException; false hides
        // the cancel container and frees its space.
        if (btnCalcelShowing) {
            dialogView.findViewById(R.id.ll_cancle).setVisibility(View.VISIBLE);
        } else {
            dialogView.findViewById(R.id.ll_cancle).setVisibility(View.GONE);
        }
        TextView tv_msg = (TextView) dialogView.findViewById(R.id.tv_msg);
        tv_msg.setText(msg);
        // TextUtils.isEmpty treats null and "" alike; for example, confirms "" leaves the layout's
        // confirm text in place.
        if (!TextUtils.isEmpty(confirms)) {
            ((TextView) dialogView.findViewById(R.id.tv_ok)).setText(confirms);
        }
        if (!TextUtils.isEmpty(cancels)) {
            ((TextView) dialogView.findViewById(R.id.tv_cancle)).setText(cancels);
        }
        dialogView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal happens before the listener runs, so the listener sees an already
                // closed dialog; with a null listener the button only closes it.
                dialog.dismiss();
                if (null != listener) {
                    listener.onCancel();
                }
            }
        });
        dialogView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (null != listener) {
                    listener.onConfirm();
                }
            }
        });
        return dialog;
    }

    /**
     * 优惠券弹框
     */
    public static void showCouponDialog(Activity activity, String msg, final ConfirmListener listener) {
        // Shown immediately and not cancelable, so only the close icon or the look button
        // dismisses it.
        final Dialog dialog = new Dialog(activity, R.style.AnimationDialogNoTitleRoundCornerStyle);

        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_service_my_coupon, null);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tv_msg = (TextView) dialogView.findViewById(R.id.tv_tip);
        // msg is inserted as-is as the count, so the caller passes the number as text; for
        // example, "3" yields a three-coupon message.
        tv_msg.setText("恭喜获得" + msg + "张优惠券");
        dialogView.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (null != listener) {
                    listener.onCancel();
                }
            }
        });
        dialogView.findViewById(R.id.btn_look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (null != listener) {
                    listener.onConfirm();
                }
            }
        });
        dialog.show();
    }


    /**
     * 底部选项弹框
     */
    public static ActionSheetDialog showOptionsPickerDialog(Activity activity, String[] options, View anchorView, OnOperItemClickL optionsSelectListener) {
        // The anchor view and option strings go straight to ActionSheetDialog; the click listener
        // receives the chosen option.
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(activity, options, anchorView);
        actionSheetDialog.setOnOperItemClickL(optionsSelectListener);
        actionSheetDialog.itemTextColor(activity.getResources().getColor(R.color.colorPrimary));
        actionSheetDialog.itemTextSize(15.0f);
        // The sheet is shown at this point, before the cancel styling and layout animation below
        // are set, and it is returned already showing.
        actionSheetDialog.isTitleShow(false).show();
        actionSheetDialog.cancelText(Color.parseColor("#666666"));
        actionSheetDialog.cancelTextSize(14.0f);
        //设置listView滑动动画
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 6,
                Animation.RELATIVE_TO_SELF, 0);
        // Each list row starts six of its own heights below its place (RELATIVE_TO_SELF, 6) and
        // moves to 0, slowing as it arrives.
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        translateAnimation.setDuration(0);
        translateAnimation.setStartOffset(0);

        // 0.12 is the delay between successive rows, as a fraction of the row animation's
        // duration.
        LayoutAnimationController controller = new LayoutAnimationController(translateAnimation, 0.12f);
        controller.setInterpolator(new DecelerateInterpolator());
        actionSheetDialog.layoutAnimation(controller);
        return actionSheetDialog;
    }


    /**
     * 显示基础加载等待框,没有进度只显示记载中字样
     */
    public static Dialog showWaitDialog(Activity activity) {
        // Uses the default loading text, no cancel listener and no cancelability; it is returned
        // unshown.
        return showLoadingDialog(activity, null, null, false);
    }

    /**
     * 显示自定义加载等待框,没有进度只显示记载中字样
     */
    public static Dialog showLoadingDialog(Activity activity, String content, DialogInterface.OnCancelListener cancelListener, boolean touchOutSideCancelAble) {
        // Returned unshown; the caller calls show() and later dismisses it.
        final Dialog dialog = new Dialog(activity, R.style.DialogNoTitleRoundCornerStyle);
        dialog.setOwnerActivity(activity);
        View loadingView = LayoutInflater.from(activity).inflate(R.layout.dialog_wait_common_layout, null);
        final TextView textView = (TextView) loadingView.findViewById(R.id.dialog_content_tv);

        // Null or empty content falls back to the default loading text.
        if (!TextUtils.isEmpty(content)) {
            textView.setText(content);
        } else {
            textView.setText("正在加载...");
        }
        if (cancelListener != null) {
            dialog.setOnCancelListener(cancelListener);
        }
        // setCanceledOnTouchOutside(true) also makes the dialog cancelable, so setCancelable must
        // come after it for touchOutSideCancelAble to decide. With false, Dialog ignores outside
        // taps as well as back.
        dialog.setCanceledOnTouchOutside(true);
        //是否可以取消
        dialog.setCancelable(touchOutSideCancelAble);
        dialog.setContentView(loadingView);
        return dialog;
    }


    /**
     * Places the given view in a bottom-anchored dialog as wide as the screen, shows it and
     * returns it.
     */
    public static Dialog showBottomViewDialog(Activity activity, View view) {
        final Dialog dialog = new Dialog(activity, R.style.smart_dialog);
        Window dialogWindow = dialog.getWindow();
        // 设置显示动画
        dialogWindow.setWindowAnimations(R.style.dialog_style);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.setContentView(view);
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        int screenWidth = dm.widthPixels;   // 屏幕宽度
        // lp is the window's own attribute object; its width is set now and written back with
        // setAttributes once the dialog is showing.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参值
        lp.width = screenWidth; // 宽度
        dialog.show();
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    /**
     * 显示动画加载等待框
     *
     * @param activity       当前Activity的Context对象
     * @param content        显示文字内容
     * @param cancelListener 取消加载的监听
     * @param canable        可否取消加载框，包括点击屏幕之外的位置
     * @param animationResId 加载动画
     * @param repeatPin      是否只播放一次，播放完后自动关闭
     * @param hideClose      右上角关闭图标的点击监听
     */
    public static Dialog showAnimationDialog(final Activity activity, String content, DialogInterface.OnCancelListener cancelListener, boolean canable, Drawable animationResId, boolean repeatPin, View.OnClickListener hideClose) {
        // Shows an animated wait box with optional text and close icon, and can dismiss itself
        // once a one-shot animation ends.
        final Dialog dialog = new Dialog(activity, R.style.AnimationDialogNoTitleRoundCornerStyle);
        dialog.setOwnerActivity(activity);
        View loadingView = LayoutInflater.from(activity).inflate(R.layout.dialog_animation_common_layout, null);
        final TextView textView = (TextView) loadingView.findViewById(R.id.tv_animation);
        final ImageView animationView = (ImageView) loadingView.findViewById(R.id.iv_animation);
        ImageView iv_cancle = (ImageView) loadingView.findViewById(R.id.iv_cancel);
        animationView.setImageDrawable(animationResId);
        // The cast requires animationResId to be an AnimationDrawable; any other drawable throws
        // ClassCastException here.
        AnimationDrawable anim = (AnimationDrawable) animationView.getDrawable();
        if (!anim.isRunning()) {
            // With repeatPin true the frames play once; with false the drawable keeps its own
            // one-shot setting.
            if (repeatPin) {
                anim.setOneShot(repeatPin);
            }
            anim.start();
        }
        if (repeatPin) {
            // Total play time is the sum of the frame durations; for example, frames of 100, 200
            // and 300 ms give 600.
            int duration = 0;
            for (int i = 0; i < anim.getNumberOfFrames(); i++) {
                duration += anim.getDuration(i);
            }
            // new Handler() binds to the calling thread's Looper, so this method must run on a
            // thread with one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The runnable is posted a further 1000 ms after the frames end. With 600 ms
                    // of frames, the dialog therefore closes about 1.6 s after showing.
                    // The isShowing check avoids dismissing a dialog the user already closed, or
                    // one that was never shown because the activity was finishing.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }, duration + 1000);
        }

        // Empty or null content clears the label instead of showing placeholder text.
        if (!TextUtils.isEmpty(content)) {
            textView.setText(content);
        } else {
            textView.setText("");
        }
        if (cancelListener != null) {
            dialog.setOnCancelListener(cancelListener);
        }

        // Without hideClose, the close icon gets no click listener from this method.
        if (hideClose != null) {
            iv_cancle.setOnClickListener(hideClose);
        }
        // canable controls both outside taps and the back key.
        dialog.setCanceledOnTouchOutside(canable);
        dialog.setCancelable(canable);
        dialog.setContentView(loadingView);
        // The dialog is shown only while the activity is not finishing, but it is returned either
        // way, so the caller may receive an unshown dialog.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 用户取消等待
     */
    public static Dialog showWaitingGateAnimationDialog(final Activity activity, DialogInterface.OnCancelListener cancelListener, boolean canable, Drawable animationResId, boolean repeatPin, View.OnClickListener hideClose) {
        // Works like showAnimationDialog, but with no text, a different layout, and the close
        // listener attached to btn_cancel.
        final Dialog dialog = new Dialog(activity, R.style.AnimationDialogNoTitleRoundCornerStyle);
        dialog.setOwnerActivity(activity);
        View loadingView = LayoutInflater.from(activity).inflate(R.layout.dialog_waiting_gate_animation_common_layout, null);
        final ImageView animationView = (ImageView) loadingView.findViewById(R.id.iv_animation);
        ImageView iv_cancle = (ImageView) loadingView.findViewById(R.id.btn_cancel);
        animationView.setImageDrawable(animationResId);
        AnimationDrawable anim = (AnimationDrawable) animationView.getDrawable();
        if (!anim.isRunning()) {
            if (repeatPin) {
                anim.setOneShot(repeatPin);
            }
            anim.start();
        }
        if (repeatPin) {
            int duration = 0;
            for (int i = 0; i < anim.getNumberOfFrames(); i++) {
                duration += anim.getDuration(i);
            }
            // The dismissal fires exactly when the frames end, with no added delay; for example,
            // 600 ms of frames closes it at 600 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }, duration);
        }

        if (cancelListener != null) {
            dialog.setOnCancelListener(cancelListener);
        }

        if (hideClose != null) {
            iv_cancle.setOnClickListener(hideClose);
        }
        dialog.setCanceledOnTouchOutside(canable);
        dialog.setCancelable(canable);
        dialog.setContentView(loadingView);
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 支付信息弹框
     */
    public static Dialog showPayInfoDialog(Activity activity, DialogInterface.OnCancelListener cancelListener, boolean canable, final String contactPhone) {
        // Shows payment information with a contact button and two close controls; canable governs
        // back and outside taps.
        final Dialog dialog = new Dialog(activity, R.style.AnimationDialogNoTitleRoundCornerStyle);
        dialog.setOwnerActivity(activity);
        View loadingView = LayoutInflater.from(activity).inflate(R.layout.dialog_pay_info_layout, null);
        ImageView iv_close = (ImageView) loadingView.findViewById(R.id.iv_close);
        Button btn_close = (AppCompatButton) loadingView.findViewById(R.id.btn_close);
        Button btn_contact = (AppCompatButton) loadingView.findViewById(R.id.btn_contact);

        if (cancelListener != null) {
            dialog.setOnCancelListener(cancelListener);
        }

        btn_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes contactPhone to AppContextHolder.callPhone with the application context;
                // the dialog stays open afterward.
                AppContextHolder.callPhone(AppContextHolder.getAppContext(), contactPhone);
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isShowing check makes a repeated tap after dismissal do nothing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        dialog.setCanceledOnTouchOutside(canable);
        dialog.setCancelable(canable);
        dialog.setContentView(loadingView);
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 显示从底部显示的滚轮选择器
     */
    public static Dialog showBottomWheelDialog(Activity activity, ArrayList<?> optStrList, final DialogUtils.OptionSelectListener optionListener) {
        // Shows a non-cyclic wheel of the given items at the bottom and reports the chosen index.
        final Dialog dialog = new Dialog(activity, R.style.AnimationDialogNoTitleRoundCornerStyle);
        dialog.setOwnerActivity(activity);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Zero decor padding plus MATCH_PARENT width lets the picker span the full window width at
        // the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        View optionView = LayoutInflater.from(activity).inflate(R.layout.layout_bottom_wheel_option, null);
        final WheelView wvOption = (WheelView) optionView.findViewById(R.id.wv_option);
        wvOption.setAdapter(new ArrayWheelAdapter<>(optStrList));
        // Starts on index 0; getCurrentItem later returns a zero-based position into optStrList.
        wvOption.setCurrentItem(0);//初始化时显示的数据
        wvOption.setCyclic(false);
        wvOption.setTextSize(16);

        optionView.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // optionListener is called without a null check, so it must not be null; for
                // example, picking the third entry reports opt 2.
                optionListener.onOptionSelected(view, wvOption.getCurrentItem());
            }
        });
        optionView.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel, back and outside taps all close the picker without any callback.
                dialog.dismiss();
            }
        });

        dialog.setContentView(optionView);
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 隐私协议弹窗
     */
    public static Dialog showPrivacyAgreementDialog(final Activity activity, final PrivacyCallback callback) {
        // Shows a non-cancelable consent dialog whose refuse button works in two stages before
        // reporting refusal.
        final Dialog dialog = new Dialog(activity, R.style.AnimationDialogNoTitleRoundCornerStyle);
        dialog.setOwnerActivity(activity);
        View loadingView = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy_agreement, null);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(loadingView);
        SpannableString content = null;
        try {
            // Colors the bracketed policy title with colorPrimary and makes it trigger
            // onPolicyClick. If this throws, content stays null and text_content ends up empty.
            content = ClickableTextUtils.colorMatchesWithClick(activity.getResources().getColor(R.color.colorPrimary),
                                           "依据最新监管要求请您务必审慎阅读 ， 充分理解 《服务协议及隐私政策》 (点击了解详细内容)，特向您说明如下：\n" + "1.为您提供服务基本相关功能，我们会收集、使用必要的信息；" + " \n" + " 2.基于您的明确授权，我们可能会获取您的位置、设备号信息等信息，您有权拒绝或取消授权；\n" + "3.未经您同意，我们不会从第三方处获取、共享或向其提供您的信息。",
                                           "《服务协议及隐私政策》", new ClickableTextUtils.ClickSpanListener() {

                @Override
                public void accept(Object o) {
                    if (callback != null) {
                        callback.onPolicyClick();
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.WHITE);
        gd.setCornerRadius(DensityUtils.dp2px(activity, 10));
        loadingView.findViewById(R.id.ll_privacy).setBackground(gd);
        final TextView title = (TextView) loadingView.findViewById(R.id.tv_title);
        final TextView text_content = (TextView) loadingView.findViewById(R.id.tv_content);
        final Button btn_refuese = (Button) loadingView.findViewById(R.id.btn_cancle);
        Button btn_agree = (Button) loadingView.findViewById(R.id.btn_ok);

        GradientDrawable angree_gd = new GradientDrawable();
        angree_gd.setColor(activity.getResources().getColor(R.color.colorPrimary));
        // The eight radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the bottom-right corner is rounded by 10 dp.
        angree_gd.setCornerRadii(new float[]{0, 0, 0, 0, DensityUtils.dp2px(activity, 10), DensityUtils.dp2px(activity, 10), 0, 0});

        btn_agree.setBackgroundDrawable(angree_gd);
        text_content.setText(content);
        // A tap anywhere on the text also fires onPolicyClick, not only a tap on the colored
        // title.
        text_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onPolicyClick();
                }
            }
        });
        btn_refuese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The opening phrase marks the first stage. The first refuse tap swaps in the
                // warning text, a new title and an exit label. The next tap finds the phrase gone
                // and takes the refusal branch. If the first text failed to build, the very first
                // tap refuses.
                if (text_content.getText().toString().contains("依据最新监管要求请您务必审慎阅读")) { //二次弹框
                    try {
                        text_content.setText(ClickableTextUtils.colorMatchesWithClick(activity.getResources().getColor(R.color.colorPrimary),
                                                                  "若您不同意《服务协议及隐私政策》，很遗憾我们将无法为您提供服务", "《服务协议及隐私政策》", new ClickableTextUtils.ClickSpanListener() {
                            @Override
                            public void accept(Object o) {
                                if (callback != null) {
                                    callback.onPolicyClick();
                                }
                            }
                        }));

                        title.setText("您需同意本服务协议及隐私政策才能继续使用晨光助手");
                        btn_refuese.setText("退出应用");
                    } catch (Exception e) {
                        // If rebuilding fails, the text keeps the opening phrase, so the next tap
                        // retries the second stage instead of refusing.
                        e.printStackTrace();
                    }

                } else {
                    // Dismissal and onRefuse happen only with a callback, so a null callback
                    // leaves the dialog open at the second stage.
                    if (callback != null) {
                        dialog.dismiss();
                        callback.onRefuse();
                    }
                }

            }
        });
        btn_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Agreeing always closes the dialog, even when callback is null.
                dialog.dismiss();
                if (callback != null) {
                    callback.onAgree();
                }
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * Receives the outcome of the confirm dialogs and the coupon dialog; both methods run after
     * the dialog has been dismissed.
     */
    public interface ConfirmListener {

        void onCancel();

        void onConfirm();
    }

    /**
     * Receives the clicked submit view and the zero-based index of the selected wheel item.
     */
    public interface OptionSelectListener {

        void onOptionSelected(View view, int opt);
    }

    /**
     * Reports consent choices: agree closes the dialog, refuse comes only after the second stage,
     * and policy clicks leave the dialog open.
     */
    public interface PrivacyCallback {

        void onAgree();

        void onRefuse();

        void onPolicyClick();
    }
}
