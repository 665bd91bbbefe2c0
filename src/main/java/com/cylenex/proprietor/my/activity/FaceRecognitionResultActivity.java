/*
 * Shows the outcome of a face-photo submission. The router fills status and imgUrl from the
 * Intent, then initData loads the photo and uses the status code to pick the title, colour, icon
 * and visible buttons. Retake buttons open Capture4FaceActivity and finish this screen, while done
 * buttons just finish it. In the approved state a second button calls delFaces, which asks
 * CommunityService to delete the stored faces and on success swaps the result area for a retake
 * button. Every close of the screen posts a "checkIsFace" message on the EventBus.
 */
package com.cylenex.proprietor.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.DebouncedClickListener;
import app.ui.ImageUtils;
import app.callback.DataCallback;
import app.charge.api.CommunityService;
import app.databinding.FaceRecognitionResultBinding;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.zxing2.Capture4FaceActivity;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 人脸识别
 */
@Route(path = "/my/FaceRecognitionResultActivity")
public class FaceRecognitionResultActivity extends BaseActivity<FaceRecognitionResultBinding> {
    /**
     * Status code read from the "status" Intent extra. initData compares it as a string, so "1",
     * "2" and "3" select their branches and anything else, null included, gets the submitted view.
     */
    @Autowired
    public String status;
    @Autowired
    public String imgUrl;
    public CommunityService communityService;

    @Override
    public int getLayouyId() {
        return R.layout.activity_face_recognition_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so status and imgUrl already hold the Intent
        // values when base-class setup runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

        showContentView();

        initListener();
    }

    /**
     * Shows a progress dialog, then sends the delete request; both callbacks dismiss the dialog,
     * so it closes whether the request succeeds or fails.
     */
    public void delFaces() {
        showProgress("提交中...");
        // The service is created on first use and reused for later deletes from this screen.
        if (communityService == null) {
            communityService = new CommunityService();
        }
        communityService.deleteFaces(this, new DataCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                dismissProgress();
                ToastUtils.show(bean.getMsg());
                // After a successful delete the result area is hidden and only the retake button
                // stays, so the user can take a new photo but cannot return to the approved view.
                bindingView.retakeButton.setVisibility(View.VISIBLE);
                bindingView.resultScroll.setVisibility(View.GONE);
                bindingView.retakeButton.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        // Opening the capture screen and finishing this one keeps the outdated
                        // result page off the back stack.
                        startActivity(new Intent(FaceRecognitionResultActivity.this, Capture4FaceActivity.class));
                        finish();
                    }
                });
            }

            @Override
            public void onError(String error) {
                // On failure the layout is left as it was, so the delete button is still there to
                // press again.
                dismissProgress();
                ToastUtils.show(error);
            }
        });
    }

    @Override
    public void initData() {
        ImageUtils.loadImageWithPlaceholder(this, imgUrl, bindingView.faceImage);
        // status: 1 审核中, 2 审核通过, 3 未审核通过, 其他 已提交
        if ("1".equals(this.status)) {
            // In review: the first button retakes and the third button finishes; the second button
            // is not touched in this branch.
            bindingView.resultText.setText("审核中");
            bindingView.resultText.setTextColor(getResources().getColor(R.color.face_checking));
            bindingView.resultImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_face_checking));
            bindingView.firstButton.setVisibility(View.VISIBLE);
            bindingView.firstButton.setText("重新拍摄");
            bindingView.firstButton.setTextColor(this.getResources().getColor(com.cylenex.yasinframe.R.color.text_normal_one));
            bindingView.firstButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onViewClick(View v) {
                    startActivity(new Intent(FaceRecognitionResultActivity.this, Capture4FaceActivity.class));
                    finish();
                }
            });
            bindingView.thirdButton.setText("完成");
            bindingView.thirdButton.setVisibility(View.VISIBLE);
            bindingView.thirdButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onViewClick(View v) {
                    finish();
                }
            });
        } else if ("2".equals(this.status)) {
            // Approved is the only branch that shows secondButton, and along with the rejected
            // branch it hides the first button and clears its listener.
            bindingView.resultText.setText("您已经可以使用人脸通行");
            bindingView.resultText.setTextColor(getResources().getColor(R.color.face_check_success));
            bindingView.resultImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_face_check_success));
            bindingView.firstButton.setVisibility(View.GONE);
            bindingView.firstButton.setOnClickListener(null);
            bindingView.thirdButton.setText("完成");
            bindingView.thirdButton.setVisibility(View.VISIBLE);
            bindingView.thirdButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onViewClick(View v) {
                    finish();
                }
            });

            // secondButton triggers delFaces; other statuses leave this button in whatever state
            // the layout gives it.
            bindingView.secondButton.setVisibility(View.VISIBLE);
            bindingView.secondButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onViewClick(View v) {
                    delFaces();
                }
            });
        } else if ("3".equals(this.status)) {
            // Rejected: the third button becomes retake instead of done, and the first button is
            // hidden with its listener removed so it cannot fire.
            bindingView.resultText.setText("未审核通过，请重新提交");
            bindingView.resultText.setTextColor(getResources().getColor(R.color.face_check_fail));
            bindingView.resultImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_face_check_fail));
            bindingView.firstButton.setVisibility(View.GONE);
            bindingView.firstButton.setOnClickListener(null);
            bindingView.thirdButton.setText("重新拍摄");
            bindingView.thirdButton.setVisibility(View.VISIBLE);
            bindingView.thirdButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onViewClick(View v) {
                    startActivity(new Intent(FaceRecognitionResultActivity.this, Capture4FaceActivity.class));
                    finish();
                }
            });
        } else {
            // Fallback for any other code, for example null when the extra was missing, or "0". It
            // has the same buttons as in-review but uses the neutral text colour and a different
            // title.
            bindingView.resultText.setText("已提交");
            bindingView.resultText.setTextColor(this.getResources().getColor(com.cylenex.yasinframe.R.color.text_normal_one));
            bindingView.resultImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_face_checking));
            bindingView.firstButton.setVisibility(View.VISIBLE);
            bindingView.firstButton.setText("重新拍摄");
            bindingView.firstButton.setTextColor(this.getResources().getColor(com.cylenex.yasinframe.R.color.text_normal_one));
            bindingView.firstButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onViewClick(View v) {
                    startActivity(new Intent(FaceRecognitionResultActivity.this, Capture4FaceActivity.class));
                    finish();
                }
            });
            bindingView.thirdButton.setText("完成");
            bindingView.thirdButton.setVisibility(View.VISIBLE);
            bindingView.thirdButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onViewClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * The toolbar back arrow simply finishes the activity; onCreate calls this after the content
     * view is shown.
     */
    public void initListener() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy on every close, whatever branch was shown and whether or
        // not anything was deleted, so any "checkIsFace" subscriber hears of each close.
        EventBus.getDefault().post(new NetUtils.CtrlMessage("checkIsFace", null));
    }
}
