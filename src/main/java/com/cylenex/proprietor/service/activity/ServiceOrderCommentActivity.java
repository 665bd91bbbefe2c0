/*
 * Lets the user comment on each item of a service order, attach photos per item and submit
 * everything at once. The items arrive through the Intent, either by ARouter injection or as a
 * Serializable extra, and are shown in ServiceOrderCommentAdapter. Adding a photo records the item
 * position, checks storage and camera permissions, then opens TakePhoto for the camera or gallery;
 * takeSuccess appends the picked paths to that item. Submitting uploads every item's photos as one
 * batch, hands the returned keys back to the items in the same order, and posts the comment
 * through ServiceOrderRepository. On success it broadcasts two refresh messages on EventBus and
 * closes.
 */
package com.cylenex.proprietor.service.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import app.callback.DataCallback;
import app.base.Logger;
import app.ui.dialog.DialogUtils;
import app.order.service.ServiceOrderRepository;
import app.repair.upload.UploadHelper;
import app.databinding.ServiceOrderCommentBinding;

import com.hjq.toast.ToastUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.entity.ServiceOrderDetailsBean;
import com.cylenex.proprietor.service.adapter.ServiceOrderCommentAdapter;
import com.cylenex.yasinframe.R;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;
import com.cylenex.yasinframe.mvpframe.takephoto.app.TakePhoto;
import com.cylenex.yasinframe.mvpframe.takephoto.app.TakePhotoImpl;
import com.cylenex.yasinframe.mvpframe.takephoto.model.InvokeParam;
import com.cylenex.yasinframe.mvpframe.takephoto.model.TContextWrap;
import com.cylenex.yasinframe.mvpframe.takephoto.model.TResult;
import com.cylenex.yasinframe.mvpframe.takephoto.permission.InvokeListener;
import com.cylenex.yasinframe.mvpframe.takephoto.permission.PermissionManager;
import com.cylenex.yasinframe.mvpframe.takephoto.permission.TakePhotoInvocationHandler;
import com.cylenex.yasinframe.ui.FraBigPicActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

@Route(path = "/service/ServiceOrderCommentActivity")
public class ServiceOrderCommentActivity extends BaseActivity<ServiceOrderCommentBinding> implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Kept as a field so the sheet's own item click listener can dismiss it after handling the
     * choice.
     */
    public ActionSheetDialog actionSheetDialog;


    public ServiceOrderCommentAdapter serviceOrderCommentAdapter;
    @Autowired(name = "orderProduct")
    public ArrayList<ServiceOrderDetailsBean.ResultBean.OrderItemListBean> orderProduct;
    @Autowired
    public String orderId;
    public UploadHelper uploadQiNiuUtils;
    /**
     * Adapter position of the item whose add-photo button was tapped last; takeSuccess appends the
     * results to this item, so it must be set before the picker opens.
     */
    public int currentSelectPicPosition;
    public ServiceOrderRepository serviceViewMode;
    /**
     * Held only while a permission check answers WAIT, so onRequestPermissionsResult can resume
     * the pending TakePhoto call.
     */
    public InvokeParam invokeParam;
    public TakePhoto takePhoto;

    /**
     * Creates the TakePhoto instance lazily and returns the same one afterwards, so saved state,
     * activity results and permission results all reach a single instance.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public int getLayouyId() {
        return com.syvivia.proprietor.R.layout.activity_service_order_comment;
    }

    @Override
    public void initData() {
        super.initData();
        serviceViewMode = new ServiceOrderRepository();
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * 查看大图
     */
    public void lookBigPic(ArrayList<String> picList, int position) {
        Logger.error(picList.get(position));
        // Opens the full-screen viewer at the tapped index within the given list of pictures.
        Intent intent = new Intent(this, FraBigPicActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("list", picList);
        startActivity(intent);
        overridePendingTransition(R.anim.image_show_in, com.syvivia.proprietor.R.anim.anim_none);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded to TakePhoto first so camera and gallery results are turned into takeSuccess,
        // takeFail or takeCancel callbacks.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before anything else so orderId and orderProduct are already filled from
        // the Intent when the code below reads them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
        uploadQiNiuUtils = new UploadHelper(ServiceOrderCommentActivity.this);
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindingView.toolBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {


                // Nothing is uploaded or sent until the user confirms; cancelling leaves all items
                // and photos as they are.
                DialogUtils.showConfirmDialog(ServiceOrderCommentActivity.this, "", true, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        //获取所有拍照的图片
                        final ArrayList<String> imageList = new ArrayList<>();

                        // Collects local photo paths across all items in adapter order; items with
                        // a null or empty list add nothing. The loop in onUploaded walks the items
                        // in this same order.
                        for (ServiceOrderDetailsBean.ResultBean.OrderItemListBean bean : serviceOrderCommentAdapter.getData()) {
                            if (bean.getPicList() != null && bean.getPicList().size() > 0) {
                                imageList.addAll(bean.getPicList());
                            }
                        }
                        Logger.error(imageList.toString());
                        showProgress("");
                        uploadQiNiuUtils.uploadImages(imageList, new UploadHelper.UploadCallback() {
                            @Override
                            public void onUploaded(List<String> imageKeys) {
                                // 按顺序把上传结果分配回各商品
                                int[] offset = {0};
                                // Gives each item with photos the next run of keys. For example,
                                // items with 2, 0 and 3 photos get keys 0–1, nothing, and 2–4, as
                                // offset moves 0 → 2 → 5. This relies on imageKeys matching
                                // imageList in order and count.
                                for (ServiceOrderDetailsBean.ResultBean.OrderItemListBean bean : serviceOrderCommentAdapter.getData()) {
                                    if (bean.getPicList() != null && bean.getPicList().size() > 0) {
                                        ArrayList<String> imgList = new ArrayList<>();
                                        for (int i = offset[0]; i < (offset[0] + bean.getPicList().size()); i++) {
                                            imgList.add(imageKeys.get(i));
                                        }
                                        bean.setCommentImg(imgList);
                                        offset[0] = offset[0] + bean.getPicList().size();
                                    }
                                }
                                // Sends the whole adapter list, including items without photos,
                                // together with the order id.
                                serviceViewMode.insertOrderComment(ServiceOrderCommentActivity.this, orderId, (ArrayList<ServiceOrderDetailsBean.ResultBean.OrderItemListBean>) serviceOrderCommentAdapter.getData(), new DataCallback<ResponseBean>() {
                                    @Override
                                    public void onSuccess(ResponseBean result) {
                                        // Tells the order detail screen and the payment list to
                                        // refresh, then closes this screen.
                                        EventBus.getDefault().post(new NetUtils.CtrlMessage("ServiceOrderCommentActivity", "refreshServiceOrderDetailsActivity"));
                                        EventBus.getDefault().post(new NetUtils.CtrlMessage("ServiceOrderCommentActivity", "refreshTheServicePaymentList"));
                                        dismissProgress();
                                        ToastUtils.show(result.getMsg());
                                        finish();
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        dismissProgress();
                                        ToastUtils.show(msg);
                                    }
                                });
                            }

                            @Override
                            public void onUploadFailed(int code, String msg) {
                                ToastUtils.show(msg);
                                dismissProgress();
                            }
                        });


                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();

            }
        });

        bindingView.commentRecyclerView.setLayoutManager(new LinearLayoutManager(ServiceOrderCommentActivity.this));
        serviceOrderCommentAdapter = new ServiceOrderCommentAdapter(this);
        bindingView.commentRecyclerView.setAdapter(serviceOrderCommentAdapter);
        // No off-screen item views are cached, so rows scrolled back into view are always rebound
        // from the data.
        bindingView.commentRecyclerView.setItemViewCacheSize(0);
        // A Serializable extra, when present, replaces whatever injection put into orderProduct.
        if (getIntent().hasExtra("orderProduct")) {
            orderProduct = (ArrayList<ServiceOrderDetailsBean.ResultBean.OrderItemListBean>) getIntent().getSerializableExtra("orderProduct");
        }
        serviceOrderCommentAdapter.addAll(orderProduct);
        serviceOrderCommentAdapter.notifyDataSetChanged();
        serviceOrderCommentAdapter.setmOnPicClickListener(new ServiceOrderCommentAdapter.OnPicClickListener() {
            @Override
            public void onPreviewPics(ArrayList<String> picList, int position) {
                lookBigPic(picList, position);
            }

            @Override
            public void onAddPicClick(final int position) {
                // Saved before the asynchronous permission request so the later takeSuccess
                // targets the right item.
                currentSelectPicPosition = position;
                // RxPermissions emits true only if all three permissions are granted.
                new RxPermissions(ServiceOrderCommentActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {


                            actionSheetDialog = DialogUtils.showOptionsPickerDialog(ServiceOrderCommentActivity.this, new String[]{}, null, new OnOperItemClickL() {
                                @Override
                                public void onOperItemClick(AdapterView<?> parent, View view, int index, long id) {
                                    // Index 0 takes a new photo with the camera, and index 1 picks
                                    // several from the gallery.
                                    if (index == 0) {
                                        //拍照
                                        File file = new File(Environment.getExternalStorageDirectory(),
                                                "/temp/" + System.currentTimeMillis() + ".jpg");
                                        // The camera needs the temp directory to exist before it
                                        // writes the timestamp-named file.
                                        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();

                                        Uri imageUri = Uri.fromFile(file);
                                        // 拍照
                                        getTakePhoto().onPickFromCapture(imageUri);
                                    } else if (index == 1) {
                                        //相册
                                        int imageCount = 6 - serviceOrderCommentAdapter.getData().get(position).getPicList().size();
                                        // The gallery pick is capped so an item holds at most 6
                                        // photos: with 2 already attached, up to 4 can be picked.
                                        getTakePhoto().onPickMultiple(imageCount);
                                    }
                                    // The sheet is dismissed whichever option was chosen.
                                    actionSheetDialog.dismiss();
                                }
                            });
                        } else {
                            // Shown when any of the three permissions is refused; no picker opens.
                            ToastUtils.show("相册权限被拒绝，请在设置中打开授权");
                        }
                    }
                });
            }
        });


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the system result into a permission type and lets PermissionManager run or report
        // the TakePhoto call stored in invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto state is saved so a capture in progress survives the activity being recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);

    }

    @Override
    public void takeSuccess(TResult result) {
        // Appends the original path of each returned image to the selected item's list: one path
        // from the camera, or several from the gallery.
        for (int i = 0; i < result.getImages().size(); i++) {
            serviceOrderCommentAdapter.getData().get(currentSelectPicPosition).getPicList().add(result.getImages().get(i).getOriginalPath());
        }
        // Rebinds only the changed row so it shows the new thumbnails.
        serviceOrderCommentAdapter.notifyItemChanged(currentSelectPicPosition);
    }


    @Override
    public void takeFail(TResult result, String msg) {
        // The failure is only logged, and the item's photos stay unchanged.
        Logger.error(msg);
    }

    /**
     * Cancelling the picker leaves the item unchanged.
     */
    @Override
    public void takeCancel() {

    }
}
