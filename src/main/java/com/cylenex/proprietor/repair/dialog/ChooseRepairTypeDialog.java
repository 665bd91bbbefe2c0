/*
 * Activity styled as a dialog that lets the user pick a repair type from a tree of up to three
 * levels. The RepairType category comes from the "repairType" extra. The whole tree is loaded once
 * into typeList, and each level is shown by swapping a new adapter into the same RecyclerView.
 * projectId remembers the first-level pick for the third level. Picking an item that has no
 * children ends the flow: chosen posts a "ChooseRepaireType" EventBus message carrying the name
 * and id in an Intent, then finishes.
 */
package com.cylenex.proprietor.repair.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;

import app.callback.DataCallback;
import app.repair.api.RepairApi;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.entity.QueryRepairTypeBean;
import com.cylenex.proprietor.repair.adapter.ChooseRepairTypeAdapter;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 选择报修类型：按类别（extra "repairType"）查询三级类型，逐级选择，选到没有下级的类型时
 * 以 "ChooseRepaireType" 消息带回类型名称和id
 */
public class ChooseRepairTypeDialog extends RxFragmentActivity {
    public RecyclerView recyclerView;
    public ArrayList<QueryRepairTypeBean.ResultBean> typeList = new ArrayList<>();
    public RepairApi.RepairType repairType;
    public String projectId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate for the dialog style to apply to the window.
        setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_Dialog);
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choose_repair_type);
        repairType = (RepairApi.RepairType) getIntent().getSerializableExtra("repairType");
        recyclerView = findViewById(R.id.rv_repair_types);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.tv_repair_type_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The response replaces typeList. On error the list stays empty and the dialog stays open
        // with only the close button usable.
        new RepairApi(this).queryRepairType(this, repairType, new DataCallback<QueryRepairTypeBean>() {
            @Override
            public void onSuccess(QueryRepairTypeBean bean) {
                typeList.clear();
                if (bean.result != null) {
                    typeList.addAll(bean.result);
                }
                showProjects();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    public void showProjects() {
        // The top level gets the full tree; later levels get the same list plus the ids selected
        // above them.
        ChooseRepairTypeAdapter adapter = new ChooseRepairTypeAdapter(this, ChooseRepairTypeAdapter.ChooseType.mChooseType_project, typeList);
        adapter.setOnClickListener(new ChooseRepairTypeAdapter.PicClickListener() {
            @Override
            public void onItemChosen(String name, String id) {
                for (QueryRepairTypeBean.ResultBean bean : typeList) {
                    // The first entry with this id decides the outcome. An item with a null or
                    // empty child list is returned at once instead of opening a second level.
                    if (bean.getId().equals(id) && bean.getItem() != null && !bean.getItem().isEmpty()) {
                        showBuildings(id);
                        return;
                    }
                }
                chosen(name, id);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void showBuildings(String projectId) {
        // Saved in the field so showFloors can give the adapter both ancestors. The parameter
        // shadows the field and holds the same value.
        this.projectId = projectId;
        ChooseRepairTypeAdapter adapter = new ChooseRepairTypeAdapter(this, ChooseRepairTypeAdapter.ChooseType.mChooseType_Building, typeList);
        adapter.setProjectId(projectId);
        adapter.setOnClickListener(new ChooseRepairTypeAdapter.PicClickListener() {
            @Override
            public void onItemChosen(String name, String id) {
                for (QueryRepairTypeBean.ResultBean bean : typeList) {
                    if (bean.getId().equals(projectId)) {
                        // Searches only the children of the saved first-level item, using the same
                        // rule: a child with sub-items opens the third level, and any other child
                        // is returned directly.
                        for (QueryRepairTypeBean.ResultBean.ItemBeanX x : bean.getItem()) {
                            if (x.getId().equals(id) && x.getItem() != null && !x.getItem().isEmpty()) {
                                showFloors(id);
                                return;
                            }
                        }
                    }
                }
                chosen(name, id);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void showFloors(String buildingId) {
        ChooseRepairTypeAdapter adapter = new ChooseRepairTypeAdapter(this, ChooseRepairTypeAdapter.ChooseType.mChooseType_Floor, typeList);
        adapter.setProjectId(projectId);
        adapter.setBuildingId(buildingId);
        adapter.setOnClickListener(new ChooseRepairTypeAdapter.PicClickListener() {
            @Override
            public void onItemChosen(String name, String id) {
                // The third level has no further check, so any pick there is final.
                chosen(name, id);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void chosen(String name, String id) {
        // A receiver must match the ctrl "ChooseRepaireType" exactly as spelled here and read the
        // extras "choosetypename" and "choosetypeId".
        EventBus.getDefault().post(new NetUtils.CtrlMessage("ChooseRepaireType",
                new Intent().putExtra("choosetypename", name).putExtra("choosetypeId", id)));
        finish();
    }
}
