/*
 * Screen that shows the result of one repair work order. After the router fills repairCode from
 * the intent, onCreate starts queryRepairResult, whose success callback passes any non-null result
 * to initViewData. initViewData shows the operation text when it is present and fills a list of
 * result images. It also keeps a parallel list of image URLs, so tapping row N opens a full-screen
 * viewer at position N.
 */
package com.cylenex.proprietor.repair.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import app.listener.ItemCallback;
import app.repair.api.RepairWorkOrderApi;
import app.callback.DataCallback;
import app.databinding.ActivityRepairResultBinding;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.RepairResultBean;
import com.cylenex.proprietor.repair.adapter.RepairResultAdapter;
import com.cylenex.yasinframe.ui.FraBigPicActivity341;

import java.util.ArrayList;

@Route(path = "/repair/RepairResultActivity")
public class RepairResultActivity extends BaseActivity<ActivityRepairResultBinding> {

    @Autowired
    public String repairCode;

    /**
     * Both lists are rebuilt on each initViewData call and stay index-aligned: entry i of
     * imageStringList is the URL of entry i of mDataList.
     */
    public ArrayList<RepairResultBean.ResultBean.ListBean> mDataList = new ArrayList<>();
    public RepairResultAdapter mAdapter;
    public ArrayList<String> imageStringList = new ArrayList<>();

    @Override
    public int getLayouyId() {
        return R.layout.activity_repair_result;
    }

    /**
     * Clears both lists before refilling, so a repeated query replaces the rows instead of
     * appending duplicates. An empty result list hides the list view and leaves the adapter
     * untouched.
     */
    public void initViewData(RepairResultBean bean) {
        mDataList.clear();
        imageStringList.clear();
        if (!TextUtils.isEmpty(bean.getResult().getOperateDetail())) {
            bindingView.contentView.setVisibility(View.VISIBLE);
            bindingView.contentView.setText(bean.getResult().getOperateDetail());
        } else bindingView.contentView.setVisibility(View.GONE);

        if (bean.getResult().getList().isEmpty()) {
            bindingView.listView.setVisibility(View.GONE);
        } else {
            bindingView.listView.setVisibility(View.VISIBLE);
            bindingView.listView.setLayoutManager(new LinearLayoutManager(this));

            for (int i = 0; i < bean.getResult().getList().size(); i++) {
                mDataList.add(bean.getResult().getList().get(i));
                imageStringList.add(bean.getResult().getList().get(i).getWorkorderUrl());
            }


            // The adapter is created and attached once, then reused through clear and addAll on
            // later calls.
            if (mAdapter == null) {
                mAdapter = new RepairResultAdapter(this);
                bindingView.listView.setAdapter(mAdapter);
            }

            mAdapter.clear();
            mAdapter.addAll(mDataList);
            mAdapter.notifyDataSetChanged();
            mAdapter.setOnItemClickListener(new ItemCallback<RepairResultBean.ResultBean.ListBean>() {
                @Override
                public void accept(RepairResultBean.ResultBean.ListBean bean, int position) {
                    // position indexes imageStringList, which matches the adapter order because
                    // both lists were filled in the same loop; for example, the third row opens
                    // the viewer at position 2.
                    lookBigPic(position, imageStringList);
                }
            });
        }
    }


    //查看大图
    public void lookBigPic(int position, ArrayList<String> list) {
        // Passes the tapped index together with the whole URL list, so the viewer can start at
        // that image and still reach every other one.
        Intent intent = new Intent(this, FraBigPicActivity341.class);
        intent.putExtra("position", position);
        intent.putExtra("list", list);
        startActivity(intent);
        overridePendingTransition(R.anim.alpha_in_search, R.anim.anim_none);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that repairCode is already set when
        // queryRepairResult reads it.
        ARouter.getInstance().inject(this);//注入框架成注解启动流程
        super.onCreate(savedInstanceState);
        showContentView();
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        queryRepairResult();
    }

    public void queryRepairResult() {
        new RepairWorkOrderApi().queryRepairResult(this, repairCode, new DataCallback<RepairResultBean>() {
            @Override
            public void onSuccess(RepairResultBean bean) {
                // A response with a null result only shows a toast and leaves the views as they
                // were.
                if (bean.getResult() != null) {
                    initViewData(bean);
                } else {
                    ToastUtils.show("处理结果内容为空！");
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.show(error);
            }
        });
    }
}
