/*
 * Dialog fragment that lets the user rate a repair order with stars. It rounds the rating to a
 * whole score and sends it with the order's repairCode through RepairWorkOrderApi. On success it
 * shows the server message, posts "refreshRepairDetail" over EventBus so the detail page reloads,
 * and closes. The creator must call setRepairCode and initRepairDetailViewModel before the submit
 * button can work.
 */
package com.cylenex.proprietor.repair.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.callback.DataCallback;
import app.repair.api.RepairWorkOrderApi;
import app.ui.DebouncedClickListener;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * 维修工单评分对话框：选择星级后提交，成功后通知详情页刷新
 */
public class CommentStarDialog extends DialogFragment {
    /**
     * Sent as the order id; it must be set before submit, since nothing here checks it.
     */
    public String repairCode;
    public RepairWorkOrderApi repairWorkOrderApi;
    public MaterialRatingBar ratingBar;

    public void setRepairCode(String repairCode) {
        this.repairCode = repairCode;
    }

    /**
     * Nothing in this class calls it, so without it submitScore throws a NullPointerException on
     * repairWorkOrderApi.
     */
    public void initRepairDetailViewModel() {
        repairWorkOrderApi = new RepairWorkOrderApi();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is null when the fragment is shown embedded rather than as a dialog, so the
        // title request is skipped then.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_comment_star, container, false);
        ratingBar = view.findViewById(R.id.rb_comment_star);
        view.findViewById(R.id.btn_comment_star_submit).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                submitScore();
            }
        });
        return view;
    }

    public void submitScore() {
        // Adding 0.5 before truncating rounds half up: 3.5 becomes 4 and 0.4 becomes 0. A rounded
        // score of 0 is rejected.
        int score = (int) (ratingBar.getRating() + 0.5f);
        if (score == 0) {
            ToastUtils.show("请至少选择一颗星！");
            return;
        }
        // The host must be an RxFragmentActivity for the cast, and the score is sent as a string
        // such as "4".
        repairWorkOrderApi.evaluateRepair((RxFragmentActivity) getActivity(), repairCode, String.valueOf(score),
                new DataCallback<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean data) {
                        ToastUtils.show(data.getMsg());
                        EventBus.getDefault().post(new NetUtils.CtrlMessage("RepairCommentStarDialog", "refreshRepairDetail"));
                        // The allowing-state-loss variant avoids an exception if the response
                        // arrives after the host activity has saved its state.
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }
}
