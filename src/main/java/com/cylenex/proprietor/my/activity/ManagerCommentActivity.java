/*
 * Lets the user rate the steward with stars, pick tags from a fixed list and write a comment, then
 * submits them through StewardAppraiseRequest. onCreate creates the request object and calls
 * initListener, which builds the tag adapter. Only after that does initCommentData load any saved
 * appraisal, and its callback uses the adapter to preselect tags. On submit, validateInfo requires
 * a nonzero rating and nonblank text, and the labels are joined with ';', the same separator used
 * when a loaded appraisal is parsed. Destroying the screen posts a refreshManagerInfo message.
 */
package com.cylenex.proprietor.my.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.charge.api.StewardAppraiseRequest;
import app.ui.TextCounterWatcher;
import app.callback.DataCallback;
import app.databinding.ManagerCommentBinding;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.ManagerCommentBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.HashSet;
import java.util.Set;

@Route(path = "/my/ManagerCommentActivity")
public class ManagerCommentActivity extends BaseActivity<ManagerCommentBinding> {

    public String score;
    public String comment;
    /**
     * Holds the rounded star value last chosen by the user. The submitted score is read from the
     * rating bar, not from this field.
     */
    public float ratingScore = 0;
    public StewardAppraiseRequest stewardAppraiseRequest;

    /**
     * Positions in this array are the tag indexes held in the flow layout's selected set. Saved
     * labels are matched back to these entries by text.
     */
    public String[] mVals = new String[]
            {"服务热情", "效率", "细心体贴", "专业",
                    "认真负责", "机灵", "有亲和力", "耐心"};
    public TagAdapter<String> mFlowLayoutAdapter;
    public TagFlowLayout mFlowLayout;

    @Override
    public int getLayouyId() {
        return R.layout.activity_manager_comment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContentView();
        goBack();
        // Must exist before initCommentData queries through it and before any submit.
        stewardAppraiseRequest = new StewardAppraiseRequest(this, bindingView);
        initListener();
        // Runs after initListener because the query callback calls
        // mFlowLayoutAdapter.setSelectedList, and that adapter is built there.
        initCommentData();
    }


    public void goBack() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void initCommentData() {
        stewardAppraiseRequest.queryAppraise(this, new DataCallback<ManagerCommentBean>() {
            @Override
            public void onSuccess(ManagerCommentBean entry) {
                if (null != entry.getResult().getStewardAppraise()) {
                    if (null != entry.getResult().getStewardAppraise().getScore()) {
                        Float rating = Float.valueOf(entry.getResult().getStewardAppraise().getScore());
                        bindingView.ratingBar.setRating(rating);
                    }
                    if (null != entry.getResult().getStewardAppraise().getEstimate()) {
                        bindingView.commentEdit.setText(entry.getResult().getStewardAppraise().getEstimate());
                        // Moves the cursor to the end of the restored text, and the counter shows
                        // its length; for example, a 12-character comment shows 12.
                        if (null != bindingView.commentEdit.getText()) {
                            bindingView.commentEdit.setSelection(bindingView.commentEdit.getText().length());
                        }
                        bindingView.countText.setText(bindingView.commentEdit.getText().length() + "");
                    }
                    if (null != entry.getResult().getStewardAppraise().getCommentLabel()) {
                        // Saved labels are ';'-separated, and each one equal to an mVals entry
                        // marks that index selected. For example, "效率;专业" selects indexes 1 and 3,
                        // and unknown labels are ignored.
                        String[] labels = entry.getResult().getStewardAppraise().getCommentLabel().split(";");
                        Set<Integer> set = new HashSet<>();
                        for (int i = 0; i < mVals.length; i++) {
                            String value = mVals[i];
                            for (String l : labels) {
                                if (value.equals(l)) {
                                    set.add(i);
                                }
                            }
                        }
                        mFlowLayoutAdapter.setSelectedList(set);
                    }
                } else {
                    // With no saved appraisal, the form resets to zero stars and empty text.
                    bindingView.ratingBar.setRating(0);
                    bindingView.commentEdit.setText("");
                }
            }

            @Override
            public void onError(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    public void initListener() {
        // The counter limit comes from the submitText view's text with slashes removed; "/200"
        // gives 200. Text that is not numeric would make parseInt throw NumberFormatException.
        TextCounterWatcher watcher = new TextCounterWatcher(bindingView.commentEdit, bindingView.countText, Integer.parseInt(bindingView.submitText.getText().toString().replace("/", "")), this, TextCounterWatcher.CounterType.TYPE_COUNT);
        bindingView.commentEdit.addTextChangedListener(watcher);
        bindingView.toolBar.setRightText("提交");
        bindingView.toolBar.setRightTextViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateManagerComment();
            }
        });

        bindingView.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser) {
                    // Rounds half up to whole stars: 2.5 becomes 3 and 2.4 becomes 2. A zero
                    // result is raised to one star with a warning toast. The setRating call below
                    // fires this listener again with fromUser false, so the guard stops a loop.
                    int rat = (int) (rating + 0.5F);
                    if (rat == 0) {
                        ToastUtils.show("请至少选择一颗星！");
                        rat = 1;
                    }
                    ratingScore = rat;
                    bindingView.ratingBar.setRating(ratingScore);
                }
            }
        });

        mFlowLayout = (TagFlowLayout) findViewById(R.id.tfl_flowlayout);
        mFlowLayoutAdapter = new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ManagerCommentActivity.this).inflate(R.layout.item_manager_comment_tag_tfl,
                        mFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        mFlowLayout.setAdapter(mFlowLayoutAdapter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whether or not an appraisal was saved, so subscribers can
        // refresh the steward info.
        EventBus.getDefault().post((new NetUtils.CtrlMessage("ManagerCommentActivity", "refreshManagerInfo")));
    }

    public void updateManagerComment() {
        if (validateInfo()) {
            // The rating is cast to int. After the rounding listener, changes made by the user are
            // already whole stars.
            score = String.valueOf((int) bindingView.ratingBar.getRating());
            comment = bindingView.commentEdit.getText().toString().trim();
            StringBuffer sb = new StringBuffer();
            // Builds "label;label" from the selected indexes and drops the trailing separator.
            // With no tag selected, the label string is empty.
            for (Integer integer : mFlowLayout.getSelectedList()) {
                sb.append(mVals[integer] + ";");
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            // Room id and user id are read from the stored login info and passed with the score,
            // comment and labels. saveAppraise sends what this call set.
            stewardAppraiseRequest.setAppraise(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId(),
                    LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                    score, comment, sb.toString());

            // On success the server message is shown and the screen closes, which posts the
            // refresh message in onDestroy. On error the screen stays open for another try.
            stewardAppraiseRequest.saveAppraise(this, new DataCallback<ResponseBean>() {
                @Override
                public void onSuccess(ResponseBean entry) {
                    ToastUtils.show(entry.getMsg());
                    finish();
                }

                @Override
                public void onError(String errMsg) {
                    ToastUtils.show(errMsg);
                }
            });
        }
    }

    public boolean validateInfo() {
        // Any rating below 1 counts as none after the int cast.
        if (0 == (int) bindingView.ratingBar.getRating()) {
            ToastUtils.show("请给小管家评分！");
            return false;
        }
        // The text is trimmed before the empty check, so text of only whitespace is rejected.
        if (null != bindingView.commentEdit.getText() && !"".equals(bindingView.commentEdit.getText().toString().trim())) {
            return true;
        } else {
            ToastUtils.show("评价内容不能为空！");
            return false;
        }
    }

}
