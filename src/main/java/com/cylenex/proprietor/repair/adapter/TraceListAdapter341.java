/*
 * Shows a repair work order's log entries as a vertical timeline, with one item layout per entry.
 * getItemViewType classifies each position as first, last, middle, or the only entry.
 * onBindViewHolder uses that class to hide the connector line above the first dot and below the
 * last, then hands the entry to ViewHolder.bindHolder. bindHolder fills in the time, status and
 * description, turns a phone label and the result description into clickable spans, and shows a
 * rating or payment button depending on the status text. Those buttons read the work order from
 * repairDetailBean when tapped, so setRepairDetailBean must have been called before any button is
 * clicked.
 */
package com.cylenex.proprietor.repair.adapter;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.DebouncedClickListener;
import app.ui.anim.AppContextHolder;
import app.ui.anim.text.span.ClickableTextUtils;

import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.entity.RepairDetailBean341;
import com.cylenex.proprietor.repair.dialog.CommentStarDialog;
import com.cylenex.proprietor.widget.SimpleButton;
import com.cylenex.yasinframe.entity.LoginInfoManager;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.R;

public class TraceListAdapter341 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_TOP = 0;
    public static final int TYPE_NORMAL = 1;
    /**
     * Only equality with these values matters; which one getItemViewType returns depends on the
     * list size and the position alone.
     */
    public static final int TYPE_BOTTOM = 100;
    public static final int TYPE_ONLY = 101; //顶部和底部是同一条数据
    public RxFragmentActivity mmContext;
    public LayoutInflater inflater;
    /**
     * The constructor swaps this for the caller's list without copying it, so the caller's later
     * changes appear after a notify call.
     */
    public List<RepairDetailBean341.ResultBean.LogListBean> traceList = new ArrayList<>();
    /**
     * Null until setRepairDetailBean is called; only the rating and payment click handlers read
     * it.
     */
    public RepairDetailBean341.ResultBean repairDetailBean;

    public TraceListAdapter341(RxFragmentActivity mContext, List<RepairDetailBean341.ResultBean.LogListBean> dataList) {
        this.inflater = LayoutInflater.from(mContext);
        this.mmContext = mContext;
        traceList = dataList;
    }

    @Override
    public int getItemCount() {
        return traceList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The single-entry case is tested first because position 0 is then both first and last.
        // For example, size 3 gives TOP, NORMAL, BOTTOM for positions 0, 1 and 2.
        if (traceList.size() == 1) return TYPE_ONLY;
        else {
            if (position == 0) return TYPE_TOP;
            else if (position == traceList.size() - 1) return TYPE_BOTTOM;
            else return TYPE_NORMAL;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.llTimeline.setBackgroundResource(R.color.white);
        // A lone entry hides both connector lines, so its dot stands by itself.
        if (getItemViewType(position) == TYPE_ONLY) {
            viewHolder.v_TopLine.setVisibility(View.INVISIBLE);
            viewHolder.v_BottomLine.setVisibility(View.INVISIBLE);
            viewHolder.tvRepairStatus.setTextColor(mmContext.getResources().getColor(R.color.colorPrimary));
        } else {
            // The first entry hides the line above its dot, and the last entry hides the line
            // below it.
            if (getItemViewType(position) == TYPE_TOP) {
                viewHolder.v_TopLine.setVisibility(View.INVISIBLE);
                viewHolder.tvRepairStatus.setTextColor(mmContext.getResources().getColor(R.color.colorPrimary));
            } else if (getItemViewType(position) == TYPE_BOTTOM) {
                viewHolder.v_BottomLine.setVisibility(View.INVISIBLE);
            } else if (getItemViewType(position) == TYPE_NORMAL) {
                viewHolder.v_TopLine.setVisibility(View.VISIBLE);
            }
        }
        // Text and buttons are filled after the line visibility has been set.
        viewHolder.bindHolder(traceList.get(position));
    }

    public void setRepairDetailBean(RepairDetailBean341.ResultBean repairDetailBean) {
        this.repairDetailBean = repairDetailBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        // A single layout serves every view type; the types only change the line visibility at
        // bind time.
        View itemView = inflater.inflate(com.syvivia.proprietor.R.layout.item_trace, parent, false);
        viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    /**
     * Child views are looked up once per inflated item, and the same references are reused each
     * time the holder is rebound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View v_TopLine;
        public TextView tvDot;
        public View v_BottomLine;
        public TextView tvCreateTime;
        public LinearLayout llCenter;
        public LinearLayout llTimeline;
        public TextView tvRepairStatus;
        public TextView tvContent;
        public TextView tvContent2;
        public SimpleButton btnOperate;

        public ViewHolder(View itemView) {
            super(itemView);
            v_TopLine = itemView.findViewById(com.syvivia.proprietor.R.id.v_TopLine);
            tvDot = itemView.findViewById(com.syvivia.proprietor.R.id.tvDot);
            v_BottomLine = itemView.findViewById(com.syvivia.proprietor.R.id.v_BottomLine);
            tvCreateTime = itemView.findViewById(com.syvivia.proprietor.R.id.tv_create_time);
            llCenter = itemView.findViewById(com.syvivia.proprietor.R.id.ll_center);
            llTimeline = itemView.findViewById(com.syvivia.proprietor.R.id.llTimeline);
            tvRepairStatus = itemView.findViewById(com.syvivia.proprietor.R.id.tv_repair_status);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvContent2 = itemView.findViewById(com.syvivia.proprietor.R.id.tv_content2);
            btnOperate = itemView.findViewById(com.syvivia.proprietor.R.id.btn_operate);
        }

        /**
         * Shows the given text in a plain AlertDialog built on the hosting activity.
         */
        private void showDialog(String content) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mmContext);
            builder.setMessage(content);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }

        /**
         * Colors each match of label inside all with the primary color and makes it clickable
         * through ClickableTextUtils. LinkMovementMethod is set first so the spans receive
         * touches. Any exception is printed and the text view keeps its previous text.
         */
        private void textSpanClick(String all, final String label, final RepairDetailBean341.ResultBean.LogListBean bean) {
            try {
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                SpannableString ss = ClickableTextUtils.colorMatchesWithClick(mmContext.getResources().getColor(R.color.colorPrimary),
                        all, label, new ClickableTextUtils.ClickSpanListener() {
                            @Override
                            public void accept(Object widget) {
                                // The action is chosen by the label passed in, not by which text
                                // was tapped. The phone label dials the entry's number or shows a
                                // toast when it is empty, and any other label opens the repair
                                // result screen with the work order code.
                                if ("联系电话".equals(label)) {
                                    if (!TextUtils.isEmpty(bean.getZePhone())) {
                                        AppContextHolder.callPhone(mmContext, bean.getZePhone());
                                    } else {
                                        ToastUtils.show("联系电话不存在");
                                    }
                                } else {
                                    ARouter.getInstance().build("/repair/RepairResultActivity")
                                            .withString("repairCode", bean.getWorkorderCode()).navigation();
                                }
                            }
                        });
                // Each call replaces the whole text, so styled spans already on the same text are
                // carried over and an earlier phone link stays clickable.
                CharSequence old = tvContent.getText();
                if (old instanceof Spanned && old.toString().equals(all)) {
                    TextUtils.copySpansFrom((Spanned) old, 0, old.length(), CharacterStyle.class, ss, 0);
                }
                tvContent.setText(ss);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Holders are recycled, so the secondary text, button and colors are reset before each
         * entry is applied.
         */
        public void bindHolder(final RepairDetailBean341.ResultBean.LogListBean bean) {
            tvContent2.setTextColor(mmContext.getResources().getColor(com.cylenex.yasinframe.R.color.text_normal_one));
            tvContent2.setVisibility(View.GONE);
            btnOperate.setVisibility(View.GONE);

            // A null or empty time shows blank text instead of whatever a recycled holder last
            // showed.
            if (!TextUtils.isEmpty(bean.getDTime())) {
                tvCreateTime.setText(bean.getDTime());
            } else {
                tvCreateTime.setText("");
            }
            tvRepairStatus.setText(bean.getStatusMsg());
            tvRepairStatus.setTextColor(mmContext.getResources().getColor(com.cylenex.yasinframe.R.color.text_normal_one));
            tvContent.setTextColor(mmContext.getResources().getColor(com.cylenex.yasinframe.R.color.text_normal_one));
            // The phone label is appended to the status description. For example, description "A"
            // becomes "A" plus the label, and only the label part then becomes the clickable span.
            if (!TextUtils.isEmpty(bean.getZePhone())) {
                tvContent.setText(bean.getStatusDesc() + "联系电话");
                textSpanClick(tvContent.getText().toString(), "联系电话", bean);
            } else {
                tvContent.setText(bean.getStatusDesc());
            }
            if (!TextUtils.isEmpty(bean.getResultDesc())) {
                // Runs after the phone link is set and keeps it. The result description must
                // appear inside the current text to be matched as a span.
                textSpanClick(tvContent.getText().toString(), bean.getResultDesc(), bean);
            }
            // The status text decides the status color and whether the action button appears. Any
            // other status leaves the button hidden.
            if ("已评价".equals(bean.getStatusMsg())) {
                tvRepairStatus.setTextColor(mmContext.getResources().getColor(R.color.colorPrimary));
            } else if ("已完成".equals(bean.getStatusMsg())) {
                tvRepairStatus.setTextColor(mmContext.getResources().getColor(R.color.colorPrimary));
                // The flag is converted through Double and truncated to int, so a value such as
                // 1.0 counts as 1.
                if (Double.valueOf(bean.getNeedPing()).intValue() == 1) {
                    btnOperate.setText("我要评分");
                    btnOperate.setVisibility(View.VISIBLE);
                    // A new listener is set on each bind. It reads the work order code from
                    // repairDetailBean at click time, not at bind time.
                    btnOperate.setOnClickListener(new DebouncedClickListener() {
                        @Override
                        public void onViewClick(View view) {
                            // The code is set before the view model is initialised and the dialog
                            // is shown on the activity's fragment manager.
                            CommentStarDialog commentStarDialog = new CommentStarDialog();
                            commentStarDialog.setRepairCode(repairDetailBean.getWorkorderCode());
                            commentStarDialog.initRepairDetailViewModel();
                            commentStarDialog.show(mmContext.getSupportFragmentManager(), "content");
                        }
                    });
                }
            }else if ("待支付".equals(bean.getStatusMsg())) {
                // Shown only for the pending-payment status when the pay flag truncates to 1.
                if (Double.valueOf(bean.getNeedPay()).intValue() == 1) {
                        btnOperate.setText("立即支付");
                        btnOperate.setVisibility(View.VISIBLE);
                        btnOperate.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onViewClick(View view) {
                                // The payment screen gets names from repairDetailBean and the room
                                // id of the logged-in user's default room, so login info must be
                                // present when the button is clicked.
                                ARouter.getInstance().build("/home/LifePayPayDetailsActivity")
                                        .withString("activityType", "repair")
                                        .withString("jiaoFeiType", "报修缴费")
                                        .withString("repairCode", repairDetailBean.getWorkorderCode())
                                        .withString("roomName", repairDetailBean.getRoomName())
                                        .withString("roomId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId())
                                        .withString("itemType", "6")
                                        .withString("comName", repairDetailBean.getProName())
                                        .withString("buildName", repairDetailBean.getBuildName()).navigation();
                            }
                        });
                    }
                }
            }
        }
}
