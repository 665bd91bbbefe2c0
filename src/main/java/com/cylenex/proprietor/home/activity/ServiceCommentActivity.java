/*
 * Drives a service-rating screen where the current user either scores six rating bars and submits
 * them once, or sees a grade already stored on the server as read-only. On creation the view is
 * reset to a placeholder and a grade query is sent; its result, kept in mserviceCommentBean, picks
 * an editable layout with a guide overlay (average score of zero or less) or a read-only layout
 * filled from the server's scores. While editable, each category bar rounds and clamps the tap to
 * one to five stars, sets its label, and recomputes the overall bar as their mean, while the
 * overall bar copies its value onto all five categories. Submitting checks for an existing grade
 * and for no zero bars, asks for confirmation, then sends the bar values and closes on success.
 */
package com.cylenex.proprietor.home.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RatingBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.databinding.ServiceCommentBinding;
import app.api.ServiceGradeApi;
import app.ui.ImageUtils;
import app.ui.DebouncedClickListener;
import app.callback.DataCallback;
import app.ui.anim.StatusBarUtils;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;
import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.entity.ServiceCommentBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered under this route path for the ARouter navigator; the layout comes from getLayouyId
 * and the views are reached through bindingView.
 */
@Route(path = "/home/ServiceCommentActivity")
public class ServiceCommentActivity extends BaseActivity<ServiceCommentBinding> {


    /**
     * Labels shown beside a bar, chosen by star count: one star maps to COMMENT_ONE up to five
     * stars to COMMENT_FIVE, both in the tap listeners and in the read-only thresholds of
     * initRatingBar.
     */
    public static String COMMENT_ONE = "非常不满";
    public static String COMMENT_TWO = "不满意";
    public static String COMMENT_THREE = "一般";
    public static String COMMENT_FOUR = "满意";
    public static String COMMENT_FIVE = "非常满意";

    /**
     * Whole-number scores last set by each bar's tap listener; submission and the average read the
     * bars themselves, not these fields.
     */
    public float ratingTotalScore = 0.0f;
    public float ratingCommunityScore = 0.0f;
    public float ratingAnquanScore = 0.0f;
    public float ratingShebeiScore = 0.0f;
    public float ratingKefuScore = 0.0f;
    public float ratingHuanjingScore = 0.0f;
    /**
     * Mean of the five category bars, recomputed from scratch by updateTotalScore.
     */
    public float totalAvgScore = 0.0f;

    /**
     * Guide overlay built by showCommentGuide, held so that a click on the highlighted area can
     * remove it.
     */
    public Controller guideController;
    /**
     * Confirmation dialog for submitting; while it is non-null the submit button builds no new
     * dialog, so each dialog exit path sets it back to null.
     */
    public AlertDialog alertDialog;
    public Uri uri;
    /**
     * Last grade returned by the server, or null before the query succeeds; the submit handler
     * reads it to tell whether a grade already exists.
     */
    public ServiceCommentBean mserviceCommentBean;
    /**
     * Holds the request parameters between a setter call and the request that uses them, so the
     * setter must run first each time.
     */
    public ServiceGradeApi serviceGradeApi;

    /**
     * Layout resource inflated by BaseActivity for this screen's binding.
     */
    @Override
    public int getLayouyId() {
        return R.layout.activity_service_comment;
    }

    /**
     * Order matters: listeners are installed before any data arrives, and the view is reset to its
     * placeholder state before the grade query replaces it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showContentView();
        initListener();
        // Must be created before queryGradeSerciceDetail below, which sets its parameters and
        // sends the request.
        serviceGradeApi = new ServiceGradeApi();

        //query data
        initRatingBar(null);
        queryGradeSerciceDetail();

    }

    @Override
    public void onDestroy() {
        // Posts a message tagged with this screen's name to the event bus each time the screen is
        // destroyed, so subscribers can react after it closes.
        super.onDestroy();
        EventBus.getDefault().post(new NetUtils.CtrlMessage("ServiceCommentActivity","queryIsPupop"));
    }

    /**
     * Wires the back button, the six rating bars and the submit button; all rating listeners act
     * only on user taps.
     */
    public void initListener() {
        bindingView.toolBar.setBackOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View view) {
                finish();
            }
        });


        // Overall bar: the tapped value becomes the score of every category too, so one tap fills
        // the whole form.
        bindingView.ratingBar2.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // setRating calls made in code report fromUser as false, so this guard stops the
                // listener from reacting to its own writes and to the average written by
                // updateTotalScore.
                if (fromUser) {
                    // Rounds half up to whole stars, e.g. 3.5 gives 4 and 2.4 gives 2.
                    int mRating = (int) (rating + 0.5f);
                    // A tap that rounds to zero, e.g. 0.3, warns the user and counts as one star,
                    // so no bar set by a tap is ever left at zero.
                    if (mRating == 0) {
                        ToastUtils.show("请至少选择一颗星！");
                        mRating = 1;
                    }
                    ratingTotalScore = mRating;

                    // Writes the rounded value back so the bar shows whole stars, and displays it
                    // as a decimal, e.g. 4 shows as "4.0".
                    bindingView.ratingBar2.setRating(ratingTotalScore);
                    bindingView.priceText.setText(String.valueOf(Double.valueOf(ratingTotalScore)));
                    bindingView.priceText.setVisibility(View.VISIBLE);

                    // The five category bars take the same value; their own listeners do not fire
                    // here because fromUser is false.
                    bindingView.ratingBar3.setRating(ratingTotalScore);
                    bindingView.ratingBar1.setRating(ratingTotalScore);
                    bindingView.ratingBar6.setRating(ratingTotalScore);
                    bindingView.ratingBar5.setRating(ratingTotalScore);
                    bindingView.ratingBar4.setRating(ratingTotalScore);
                    if (mRating == 1) {
                        bindingView.contentText.setText(COMMENT_ONE);
                        bindingView.shopText.setText(COMMENT_ONE);
                        bindingView.remarkText.setText(COMMENT_ONE);
                        bindingView.scoreText.setText(COMMENT_ONE);
                        bindingView.starText.setText(COMMENT_ONE);
                    } else if (mRating == 2) {
                        bindingView.contentText.setText(COMMENT_TWO);
                        bindingView.shopText.setText(COMMENT_TWO);
                        bindingView.remarkText.setText(COMMENT_TWO);
                        bindingView.scoreText.setText(COMMENT_TWO);
                        bindingView.starText.setText(COMMENT_TWO);
                    } else if (mRating == 3) {
                        bindingView.contentText.setText(COMMENT_THREE);
                        bindingView.shopText.setText(COMMENT_THREE);
                        bindingView.remarkText.setText(COMMENT_THREE);
                        bindingView.scoreText.setText(COMMENT_THREE);
                        bindingView.starText.setText(COMMENT_THREE);
                    } else if (mRating == 4) {
                        bindingView.contentText.setText(COMMENT_FOUR);
                        bindingView.shopText.setText(COMMENT_FOUR);
                        bindingView.remarkText.setText(COMMENT_FOUR);
                        bindingView.scoreText.setText(COMMENT_FOUR);
                        bindingView.starText.setText(COMMENT_FOUR);
                    } else if (mRating == 5) {
                        bindingView.contentText.setText(COMMENT_FIVE);
                        bindingView.shopText.setText(COMMENT_FIVE);
                        bindingView.remarkText.setText(COMMENT_FIVE);
                        bindingView.scoreText.setText(COMMENT_FIVE);
                        bindingView.starText.setText(COMMENT_FIVE);
                    }
                    // Reveals every label and the score layout, and hides the GIF placeholder
                    // shown while no grade existed.
                    bindingView.contentText.setVisibility(View.VISIBLE);
                    bindingView.shopText.setVisibility(View.VISIBLE);
                    bindingView.remarkText.setVisibility(View.VISIBLE);
                    bindingView.scoreText.setVisibility(View.VISIBLE);
                    bindingView.starText.setVisibility(View.VISIBLE);
                    bindingView.ratingLayout.setVisibility(View.VISIBLE);
                    bindingView.photoImage.setVisibility(View.GONE);
                }
            }
        });

        // Category bar tied to ratingCommunityScore and contentText; after rounding and clamping
        // it refreshes the overall average.
        bindingView.ratingBar3.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser) {
                    int mRating = (int) (rating + 0.5f);
                    if (mRating == 0) {
                        ToastUtils.show("请至少选择一颗星！");
                        mRating = 1;
                    }
                    ratingCommunityScore = mRating;

                    bindingView.ratingBar3.setRating(ratingCommunityScore);
                    // Recomputes the overall bar from all five categories, so the overall value
                    // follows any single category change.
                    updateTotalScore();
                    if (mRating == 1) {
                        bindingView.contentText.setText(COMMENT_ONE);
                    } else if (mRating == 2) {
                        bindingView.contentText.setText(COMMENT_TWO);
                    } else if (mRating == 3) {
                        bindingView.contentText.setText(COMMENT_THREE);
                    } else if (mRating == 4) {
                        bindingView.contentText.setText(COMMENT_FOUR);
                    } else if (mRating == 5) {
                        bindingView.contentText.setText(COMMENT_FIVE);
                    }
                    bindingView.contentText.setVisibility(View.VISIBLE);
                }
            }
        });
        // Same steps as the ratingBar3 listener, for ratingAnquanScore and shopText.
        bindingView.ratingBar1.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser) {
                    int mRating = (int) (rating + 0.5f);
                    if (mRating == 0) {
                        ToastUtils.show("请至少选择一颗星！");
                        mRating = 1;
                    }
                    ratingAnquanScore = mRating;

                    bindingView.ratingBar1.setRating(ratingAnquanScore);
                    updateTotalScore();
                    if (mRating == 1) {
                        bindingView.shopText.setText(COMMENT_ONE);
                    } else if (mRating == 2) {
                        bindingView.shopText.setText(COMMENT_TWO);
                    } else if (mRating == 3) {
                        bindingView.shopText.setText(COMMENT_THREE);
                    } else if (mRating == 4) {
                        bindingView.shopText.setText(COMMENT_FOUR);
                    } else if (mRating == 5) {
                        bindingView.shopText.setText(COMMENT_FIVE);
                    }
                    bindingView.shopText.setVisibility(View.VISIBLE);
                }
            }
        });
        // Same steps for ratingShebeiScore and remarkText.
        bindingView.ratingBar6.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser) {
                    int mRating = (int) (rating + 0.5f);
                    if (mRating == 0) {
                        ToastUtils.show("请至少选择一颗星！");
                        mRating = 1;
                    }
                    ratingShebeiScore = mRating;

                    bindingView.ratingBar6.setRating(ratingShebeiScore);
                    updateTotalScore();
                    if (mRating == 1) {
                        bindingView.remarkText.setText(COMMENT_ONE);
                    } else if (mRating == 2) {
                        bindingView.remarkText.setText(COMMENT_TWO);
                    } else if (mRating == 3) {
                        bindingView.remarkText.setText(COMMENT_THREE);
                    } else if (mRating == 4) {
                        bindingView.remarkText.setText(COMMENT_FOUR);
                    } else if (mRating == 5) {
                        bindingView.remarkText.setText(COMMENT_FIVE);
                    }
                    bindingView.remarkText.setVisibility(View.VISIBLE);
                }
            }
        });
        // Same steps for ratingKefuScore and scoreText.
        bindingView.ratingBar5.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser) {
                    int mRating = (int) (rating + 0.5f);
                    if (mRating == 0) {
                        ToastUtils.show("请至少选择一颗星！");
                        mRating = 1;
                    }
                    ratingKefuScore = mRating;

                    bindingView.ratingBar5.setRating(ratingKefuScore);
                    updateTotalScore();
                    if (mRating == 1) {
                        bindingView.scoreText.setText(COMMENT_ONE);
                    } else if (mRating == 2) {
                        bindingView.scoreText.setText(COMMENT_TWO);
                    } else if (mRating == 3) {
                        bindingView.scoreText.setText(COMMENT_THREE);
                    } else if (mRating == 4) {
                        bindingView.scoreText.setText(COMMENT_FOUR);
                    } else if (mRating == 5) {
                        bindingView.scoreText.setText(COMMENT_FIVE);
                    }
                    bindingView.scoreText.setVisibility(View.VISIBLE);
                }
            }
        });

        // Same steps for ratingHuanjingScore and starText.
        bindingView.ratingBar4.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser) {
                    int mRating = (int) (rating + 0.5f);
                    if (mRating == 0) {
                        ToastUtils.show("请至少选择一颗星！");
                        mRating = 1;
                    }
                    ratingHuanjingScore = mRating;

                    bindingView.ratingBar4.setRating(ratingHuanjingScore);
                    updateTotalScore();
                    if (mRating == 1) {
                        bindingView.starText.setText(COMMENT_ONE);
                    } else if (mRating == 2) {
                        bindingView.starText.setText(COMMENT_TWO);
                    } else if (mRating == 3) {
                        bindingView.starText.setText(COMMENT_THREE);
                    } else if (mRating == 4) {
                        bindingView.starText.setText(COMMENT_FOUR);
                    } else if (mRating == 5) {
                        bindingView.starText.setText(COMMENT_FIVE);
                    }
                    bindingView.starText.setVisibility(View.VISIBLE);
                }
            }
        });

        // Submission runs three checks in order: an existing grade leaves the screen, any zero bar
        // blocks with a toast, otherwise a confirmation dialog is shown.
        bindingView.submitButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View view) {
                //check data
                if (mserviceCommentBean != null && (Double.valueOf(mserviceCommentBean.getResult().getAvgScore())) > 0) {
                    // A stored average above zero means a grade already exists, so the button only
                    // acts as back; getAvgScore must hold a numeric string for Double.valueOf.
                    onBackPressed();
                    return;
                }
                // Every bar, overall included, must be non-zero; a bar untouched since
                // initRatingBar zeroed it still reads 0 and blocks submission.
                if (bindingView.ratingBar2.getRating() == 0 || bindingView.ratingBar3.getRating() == 0 || bindingView.ratingBar1.getRating() == 0 ||
                        bindingView.ratingBar6.getRating() == 0 || bindingView.ratingBar5.getRating() == 0 || bindingView.ratingBar4.getRating() == 0) {
                    ToastUtils.show("请对服务项进行评分");
                    return;

                }
                //alert
                if (alertDialog == null) {
                    // The dialog is created and shown in one chain, and the reference is kept for
                    // styling its buttons and for the null checks below.
                    alertDialog = new AlertDialog.Builder(ServiceCommentActivity.this)
                            .setTitle("提交评分")
                            .setMessage("每月只能提交一次评分，提交后无法修改，是否确认提交？")
                            .setNegativeButton("再想想", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Dismisses if still showing, then clears the field so the
                                    // next submit tap can build a fresh dialog.
                                    if (alertDialog != null && alertDialog.isShowing()) {
                                        alertDialog.dismiss();
                                    }
                                    alertDialog = null;
                                }
                            })
                            .setPositiveButton("提交", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Clears the field before sending, so the submit button can
                                    // raise a new dialog if the request fails and the screen stays
                                    // open.
                                    alertDialog = null;
                                    insertGradeService();
                                }
                            }).show();
                    // Buttons can only be styled after show(), since getButton returns the buttons
                    // of a dialog that has been shown.
                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(jiguang.chat.R.color.colorPrimary));
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(jiguang.chat.R.color.colorPrimary));
                    // Back key on the dialog clears the field on the first press only, ignoring
                    // key repeats.
                    alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface arg0, int arg1,
                                             KeyEvent arg2) {
                            if (arg1 == KeyEvent.KEYCODE_BACK && arg2.getRepeatCount() == 0) {
                                alertDialog = null;
                            }
                            // Returning false leaves the back key to the dialog's default
                            // handling, which cancels it.
                            return false;
                        }
                    });
                    // Touches outside do not close the dialog, so it only closes through the
                    // buttons or back, each of which clears the field.
                    alertDialog.setCanceledOnTouchOutside(false);
                }

            }
        });

    }

    /**
     * Sends the current bar values as the user's grade; called only from the positive button of
     * the confirmation dialog.
     */
    public void insertGradeService() {

        // Parameters are user id, room number, overall score as a decimal string, the five
        // category scores as whole-number strings, then room id; the int casts are exact because
        // each category tap stores whole stars.
        serviceGradeApi.
                setGradeData(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                        LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomNo(),
                        String.valueOf((double) bindingView.ratingBar2.getRating()),
                        String.valueOf((int) bindingView.ratingBar3.getRating()),
                        String.valueOf((int) bindingView.ratingBar1.getRating()),
                        String.valueOf((int) bindingView.ratingBar6.getRating()),
                        String.valueOf((int) bindingView.ratingBar5.getRating()),
                        String.valueOf((int) bindingView.ratingBar4.getRating()),
                        LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId());

        // On success the server message is shown and the screen closes, which also triggers the
        // event-bus post in onDestroy.
        serviceGradeApi.submitGrade( this, new DataCallback<ResponseBean>() {
            @Override
            public void onSuccess( ResponseBean bean) {
                ToastUtils.show(bean.getMsg());
                finish();
            }

            @Override
            public void onError(String errMsg) {
                // On error only a toast is shown; the screen and entered scores stay for another
                // try.
                ToastUtils.show(errMsg);
            }
        });

    }


    /**
     * Renders one of three states: null gives the placeholder, an average of zero or less gives
     * the editable form, and a positive average gives the read-only stored grade.
     */
    public void initRatingBar(ServiceCommentBean serviceCommentBean) {
        // Placeholder before the server answers: score layout hidden, bars cleared, GIF shown.
        if (serviceCommentBean == null) {
            bindingView.ratingLayout.setVisibility(View.GONE);
            bindingView.ratingBar2.setRating(0);
            bindingView.priceText.setText("");
            bindingView.priceText.setVisibility(View.GONE);
            bindingView.orderText.setText("");

            bindingView.ratingBar1.setRating(0);
            bindingView.ratingBar6.setRating(0);
            bindingView.ratingBar5.setRating(0);
            bindingView.ratingBar4.setRating(0);
            initGif();
            return;
        }
        // Scores arrive as strings and are parsed with Float.valueOf and Double.valueOf, so each
        // must be numeric.
        bindingView.ratingBar2.setRating(Float.valueOf(serviceCommentBean.getResult().getAvgScore()));
        bindingView.orderText.setText(serviceCommentBean.getResult().getRemind());
        // An average of zero or less means no grade exists yet: the user may rate, and the guide
        // overlay points to the rating area.
        if (Double.valueOf(serviceCommentBean.getResult().getAvgScore()) <= 0) {
            bindingView.priceText.setText("");
            bindingView.priceText.setVisibility(View.GONE);
            bindingView.ratingLayout.setVisibility(View.GONE);
            initGif();
            showCommentGuide();

            // not rated yet: let the user rate every item
            bindingView.ratingBar2.setIsIndicator(false);
            // Makes all six bars tappable; the read-only branch below sets them as indicators
            // instead.
            bindingView.ratingBar3.setIsIndicator(false);
            bindingView.ratingBar1.setIsIndicator(false);
            bindingView.ratingBar5.setIsIndicator(false);
            bindingView.ratingBar6.setIsIndicator(false);
            bindingView.ratingBar4.setIsIndicator(false);

            // Starts every category at zero so submission stays blocked until each one is tapped.
            bindingView.ratingBar3.setRating(0);
            bindingView.ratingBar1.setRating(0);
            bindingView.ratingBar6.setRating(0);
            bindingView.ratingBar5.setRating(0);
            bindingView.ratingBar4.setRating(0);

            // INVISIBLE keeps the labels' space in the layout, so rows do not shift when a tap
            // reveals them.
            bindingView.contentText.setVisibility(View.INVISIBLE);
            bindingView.shopText.setVisibility(View.INVISIBLE);
            bindingView.remarkText.setVisibility(View.INVISIBLE);
            bindingView.scoreText.setVisibility(View.INVISIBLE);
            bindingView.starText.setVisibility(View.INVISIBLE);
            return;
        } else {
            // Shows the stored average string as received, without reformatting.
            bindingView.priceText.setText(serviceCommentBean.getResult().getAvgScore());
            bindingView.priceText.setVisibility(View.VISIBLE);
            removeGif();
            bindingView.ratingLayout.setVisibility(View.VISIBLE);
        }

        // Stored grades are display-only; indicator bars ignore taps, so the listeners receive no
        // user changes.
        bindingView.ratingBar2.setIsIndicator(true);
        bindingView.ratingBar3.setIsIndicator(true);
        bindingView.ratingBar1.setIsIndicator(true);
        bindingView.ratingBar5.setIsIndicator(true);
        bindingView.ratingBar6.setIsIndicator(true);
        bindingView.ratingBar4.setIsIndicator(true);

        // Stored scores may be fractional and map to labels by threshold: below 2 is COMMENT_ONE,
        // below 3 COMMENT_TWO, and so on; e.g. 3.7 gives COMMENT_THREE and 5 gives COMMENT_FIVE.
        bindingView.ratingBar3.setRating(Float.valueOf(serviceCommentBean.getResult().getComScore()));

        if (bindingView.ratingBar3.getRating() < 2) {
            bindingView.contentText.setText(COMMENT_ONE);
        } else if (bindingView.ratingBar3.getRating() < 3) {
            bindingView.contentText.setText(COMMENT_TWO);
        } else if (bindingView.ratingBar3.getRating() < 4) {
            bindingView.contentText.setText(COMMENT_THREE);
        } else if (bindingView.ratingBar3.getRating() < 5) {
            bindingView.contentText.setText(COMMENT_FOUR);
        } else {
            bindingView.contentText.setText(COMMENT_FIVE);
        }
        // Same threshold mapping for the stored safety score on ratingBar1 and shopText.
        bindingView.ratingBar1.setRating(Float.valueOf(serviceCommentBean.getResult().getSafetyScore()));

        if (bindingView.ratingBar1.getRating() < 2) {
            bindingView.shopText.setText(COMMENT_ONE);
        } else if (bindingView.ratingBar1.getRating() < 3) {
            bindingView.shopText.setText(COMMENT_TWO);
        } else if (bindingView.ratingBar1.getRating() < 4) {
            bindingView.shopText.setText(COMMENT_THREE);
        } else if (bindingView.ratingBar1.getRating() < 5) {
            bindingView.shopText.setText(COMMENT_FOUR);
        } else {
            bindingView.shopText.setText(COMMENT_FIVE);
        }

        // Same mapping for the stored device score on ratingBar6 and remarkText.
        bindingView.ratingBar6.setRating(Float.valueOf(serviceCommentBean.getResult().getDeviceScore()));

        if (bindingView.ratingBar6.getRating() < 2) {
            bindingView.remarkText.setText(COMMENT_ONE);
        } else if (bindingView.ratingBar6.getRating() < 3) {
            bindingView.remarkText.setText(COMMENT_TWO);
        } else if (bindingView.ratingBar6.getRating() < 4) {
            bindingView.remarkText.setText(COMMENT_THREE);
        } else if (bindingView.ratingBar6.getRating() < 5) {
            bindingView.remarkText.setText(COMMENT_FOUR);
        } else {
            bindingView.remarkText.setText(COMMENT_FIVE);
        }

        // Same mapping for the stored customer score on ratingBar5 and scoreText.
        bindingView.ratingBar5.setRating(Float.valueOf(serviceCommentBean.getResult().getCustomerScore()));

        if (bindingView.ratingBar5.getRating() < 2) {
            bindingView.scoreText.setText(COMMENT_ONE);
        } else if (bindingView.ratingBar5.getRating() < 3) {
            bindingView.scoreText.setText(COMMENT_TWO);
        } else if (bindingView.ratingBar5.getRating() < 4) {
            bindingView.scoreText.setText(COMMENT_THREE);
        } else if (bindingView.ratingBar5.getRating() < 5) {
            bindingView.scoreText.setText(COMMENT_FOUR);
        } else {
            bindingView.scoreText.setText(COMMENT_FIVE);
        }
        // Same mapping for the stored environment score on ratingBar4 and starText.
        bindingView.ratingBar4.setRating(Float.valueOf(serviceCommentBean.getResult().getEnvScore()));

        if (bindingView.ratingBar4.getRating() < 2) {
            bindingView.starText.setText(COMMENT_ONE);
        } else if (bindingView.ratingBar4.getRating() < 3) {
            bindingView.starText.setText(COMMENT_TWO);
        } else if (bindingView.ratingBar4.getRating() < 4) {
            bindingView.starText.setText(COMMENT_THREE);
        } else if (bindingView.ratingBar4.getRating() < 5) {
            bindingView.starText.setText(COMMENT_FOUR);
        } else {
            bindingView.starText.setText(COMMENT_FIVE);
        }
        // Labels are revealed only after all five are set, in this read-only branch.
        bindingView.contentText.setVisibility(View.VISIBLE);
        bindingView.shopText.setVisibility(View.VISIBLE);
        bindingView.remarkText.setVisibility(View.VISIBLE);
        bindingView.scoreText.setVisibility(View.VISIBLE);
        bindingView.starText.setVisibility(View.VISIBLE);

    }


    /**
     * Fetches the user's stored grade; parameters come from the logged-in user's default room, so
     * a login must exist.
     */
    public void queryGradeSerciceDetail() {
        // Order is room number, user id, then community id, matching setQueryParams.
        serviceGradeApi.setQueryParams(
                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomNo(),
                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId()
        );
        // The result is stored before rendering, because the submit handler later reads the stored
        // bean to tell whether a grade exists.
        serviceGradeApi.queryServiceGrade(this,new DataCallback<ServiceCommentBean>() {
            @Override
            public void onSuccess( ServiceCommentBean serviceCommentBean) {
                mserviceCommentBean = serviceCommentBean;
                initRatingBar(mserviceCommentBean);
            }

            @Override
            public void onError(String errMsg) {
                // On failure the placeholder from the initial reset stays, and the stored bean
                // remains null.
                ToastUtils.show(errMsg);
            }
        });

    }

    /**
     * Loads the animated background shown whenever no grade is displayed.
     */
    public void initGif() {
        // Builds an android.resource URI in the form package/type/entry, so the image loader can
        // fetch a drawable by resource path.
        uri = Uri.parse("android.resource://"
                + getResources().getResourcePackageName(R.drawable.gif_comment_bg)
                + "/"
                + getResources().getResourceTypeName(R.drawable.gif_comment_bg)
                + "/"
                + getResources().getResourceEntryName(R.drawable.gif_comment_bg));
        ImageUtils.loadImageAsGif(this, uri.toString(), bindingView.photoImage);
        bindingView.photoImage.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the placeholder once a stored grade is displayed.
     */
    public void removeGif() {
        bindingView.photoImage.setVisibility(View.GONE);
    }

    /**
     * Shows a guide overlay highlighting footerLayout; called only from the editable branch of
     * initRatingBar.
     */
    public void showCommentGuide() {

        // Clicking the highlighted area removes the guide through the kept controller.
        HighlightOptions options = new HighlightOptions.Builder()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (guideController != null) {
                            guideController.remove();
                        }
                    }
                }).build();

        // alwaysShow(true) asks the guide library to show this page on each call, not just the
        // first time this label is seen.
        guideController = NewbieGuide.with(this)
                .setLabel("ServiceCommentActivity")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        // Makes the status bar fully transparent while the overlay is up, since
                        // the color has zero alpha.
                        StatusBarUtils.setColor(ServiceCommentActivity.this, Color.parseColor("#00000000"), 0);
                    }
                    @Override
                    public void onRemoved(Controller controller) {
                        // Restores the status bar through initStatusBar once the guide is removed.
                        initStatusBar();
                    }
                })
                .setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int page) {
                    }
                })
                .alwaysShow(true)
                .addGuidePage(
                        GuidePage.newInstance()
                                .addHighLightWithOptions(bindingView.footerLayout, options)
                                .setLayoutRes(R.layout.view_guide_comment)
                )
                .build();
        // The controller is assigned before show(), so the click handler above can find it.
        guideController.show();
    }

    /**
     * Sets the overall bar to the mean of the five category bars, e.g. 4, 5, 3, 4 and 5 sum to 21
     * and give 4.2.
     */
    public void updateTotalScore() {
        totalAvgScore = 0.0f;
        totalAvgScore = bindingView.ratingBar3.getRating() +
                bindingView.ratingBar1.getRating() +
                bindingView.ratingBar6.getRating() +
                bindingView.ratingBar5.getRating() +
                bindingView.ratingBar4.getRating();
        // Divides by five even while some categories are zero, e.g. a single 5 with the rest at 0
        // gives 1.0.
        totalAvgScore = totalAvgScore / 5;

        // This programmatic write reports fromUser as false, so the overall bar's listener does
        // not copy the mean back to the categories.
        bindingView.ratingBar2.setRating(totalAvgScore);
        // Shown with one decimal place, e.g. 4.2 as "4.2" and 4 as "4.0".
        bindingView.priceText.setText( String.format("%.1f", Double.valueOf(totalAvgScore)));

    }
}
