/*
 * Lets a user submit a refund for a service order. It shows the chosen order items with their
 * total quantity and price. The user picks a refund method and a cause from lists fetched from the
 * server, attaches up to six photos, and enters an amount and a remark. Submitting checks the
 * input, uploads the photos through UploadHelper, calls refundOrder with the joined image URLs and
 * the selected items, and posts two EventBus refresh messages on success. Items can be re-chosen
 * in the product chooser, whose result returns through onActivityResult and re-runs
 * initProductInfo. TakePhoto is wrapped so its calls pass through the permission check in invoke
 * and resume in onRequestPermissionsResult.
 */
package com.cylenex.proprietor.service.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.icu.math.BigDecimal;
import android.icu.text.DecimalFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.repair.upload.UploadHelper;
import app.order.service.ServiceOrderRepository;
import app.callback.DataCallback;
import app.base.Logger;
import app.ui.dialog.DialogUtils;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import app.util.DensityUtils;
import app.ui.DebouncedClickListener;
import app.databinding.ServiceOrderRefundCommitBinding;
import org.greenrobot.eventbus.EventBus;

import com.hjq.toast.ToastUtils;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.RefundCauseTypeBean;
import com.cylenex.proprietor.entity.RefundMoneyTypeBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.entity.ServiceOrderDetailsBean;
import com.cylenex.proprietor.service.adapter.RefundProductPicAdapter;
import com.cylenex.proprietor.service.adapter.ServiceOrderRefundProductCommitAdapter;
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

@Route(path = "/service/ServiceOrderRefundCommitActivity")
public class ServiceOrderRefundCommitActivity extends BaseActivity<ServiceOrderRefundCommitBinding> implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Holds the call that was waiting when a permission check returned WAIT, so
     * onRequestPermissionsResult can hand it back to PermissionManager once the user answers.
     */
    public InvokeParam invokeParam;
    public ActionSheetDialog actionSheetDialog;
    public TakePhoto takePhoto;
    /**
     * The uploaded image URLs joined by ';', rebuilt on every successful upload; for example, URLs
     * a and b give "a;b".
     */
    public StringBuffer PicPath_QiNiu;
    /**
     * Can be set three ways: by ARouter injection from a string extra, by initData from a
     * Serializable extra, and by onActivityResult after the product chooser returns.
     */
    @Autowired(name = "orderProduct")
    public ArrayList<ServiceOrderDetailsBean.ResultBean.OrderItemListBean> orderProduct;
    @Autowired
    public String orderStatus;
    @Autowired
    public String orderId;
    public ServiceOrderRefundProductCommitAdapter serviceOrderRefundProductCommitAdapter;
    /**
     * Request code for the product chooser; onActivityResult only treats a result as a new item
     * list when it carries this code.
     */
    public final int ISFORADDEDIT = 10001;
    public ServiceOrderRepository serviceViewMode;
    public UploadHelper uploadQiNiuUtils;
    /**
     * Stays null until the user picks an option; submission stops while either choice is null.
     */
    public RefundMoneyTypeBean.ResultBean choosedRefundMoneyTypeBean;
    public RefundCauseTypeBean.ResultBean choosedRefundCauseTypeBean;
    public RefundMoneyTypeBean mrefundMoneyTypeBean;
    public RefundCauseTypeBean mrefundCauseTypeBean;
    /**
     * Starts as "0". initProductInfo replaces it with the computed total, and submission replaces
     * it with the typed amount when one is given, so an empty amount field sends the computed
     * total.
     */
    public String refundPrice = "0";//商品实际退款金额

    /**
     * Local paths of the attached photos. The same list is handed to addPicAdapter, so changes
     * here show once the adapter is notified.
     */
    public ArrayList<String> picList = new ArrayList<>();
    public RefundProductPicAdapter addPicAdapter;

    /**
     * Created on first use. The TakePhotoInvocationHandler proxy sends TakePhoto calls through
     * this activity's invoke() so that permissions are checked first.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public int getLayouyId() {
        return com.syvivia.proprietor.R.layout.activity_service_order_refund_commit;
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initData() {
        // When the extra is present it is read as Serializable, which replaces the injected value,
        // and the product summary is drawn from it.
        if (getIntent().hasExtra("orderProduct")) {
            orderProduct = (ArrayList<ServiceOrderDetailsBean.ResultBean.OrderItemListBean>) getIntent().getSerializableExtra("orderProduct");
            initProductInfo(orderProduct);
        }
        uploadQiNiuUtils = new UploadHelper(this);
        serviceViewMode = new ServiceOrderRepository();

        // Refund-method picker. The options are fetched again on every tap and shown in a wheel
        // dialog; the picked entry is kept and its label is shown in statusText.
        bindingView.imagesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgress("");
                serviceViewMode.getRefundMoneyType(ServiceOrderRefundCommitActivity.this, new DataCallback<RefundMoneyTypeBean>() {
                    @Override
                    public void onSuccess(RefundMoneyTypeBean results) {
                        dismissProgress();
                        mrefundMoneyTypeBean = results;
                        DialogUtils.showBottomWheelDialog(ServiceOrderRefundCommitActivity.this, mrefundMoneyTypeBean.getResult(), new DialogUtils.OptionSelectListener() {
                            @Override
                            public void onOptionSelected(View v, int position) {
                                choosedRefundMoneyTypeBean = mrefundMoneyTypeBean.getResult().get(position);
                                bindingView.statusText.setText(choosedRefundMoneyTypeBean.getDictLabel());
                            }
                        });
                    }

                    @Override
                    public void onError(String info) {
                        dismissProgress();
                        ToastUtils.show(info);
                    }
                });

            }
        });
        // Refund-cause picker, built the same way as the method picker; the picked label goes to
        // totalText.
        bindingView.optionsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgress("");
                serviceViewMode.getRefundCauseType(ServiceOrderRefundCommitActivity.this, new DataCallback<RefundCauseTypeBean>() {
                    @Override
                    public void onSuccess(RefundCauseTypeBean results) {
                        dismissProgress();
                        mrefundCauseTypeBean = results;
                        DialogUtils.showBottomWheelDialog(ServiceOrderRefundCommitActivity.this, mrefundCauseTypeBean.getResult(), new DialogUtils.OptionSelectListener() {
                            @Override
                            public void onOptionSelected(View v, int position) {
                                choosedRefundCauseTypeBean = mrefundCauseTypeBean.getResult().get(position);
                                bindingView.totalText.setText(choosedRefundCauseTypeBean.getDictLabel());
                            }
                        });
                    }

                    @Override
                    public void onError(String info) {
                        dismissProgress();
                        ToastUtils.show(info);
                    }
                });

            }
        });

        addPicAdapter = new RefundProductPicAdapter(this, picList);
        // Six matches the limit used when working out how many photos may still be picked.
        addPicAdapter.setMaxSize(6);
        bindingView.imageList.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        bindingView.imageList.setAdapter(addPicAdapter);
        addPicAdapter.setmOnPicClickListener(new RefundProductPicAdapter.OnPicClickListener() {
            @Override
            public void onPicClick(String path, int position) {
                lookBigPic(picList, position);
            }

            @Override
            public void onDeletePicClick(int position) {
                // The photo is removed from the shared list, and the adapter is then refreshed
                // with it.
                picList.remove(position);
                addPicAdapter.setDataList(picList);
            }

            @Override
            public void onAddPicClick(int position) {
                // Item 0 of the sheet takes a photo with the camera and item 1 picks from the
                // gallery; the sheet closes after either one.
                actionSheetDialog = DialogUtils.showOptionsPickerDialog(ServiceOrderRefundCommitActivity.this, new String[]{}, null, new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            // A file named with a timestamp under the external storage temp
                            // folder; its parent folders are created first so the camera has a
                            // place to write.
                            File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                            if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                            Uri imageUri = Uri.fromFile(file);
                            //拍照
                            getTakePhoto().onPickFromCapture(imageUri);
                        } else if (position == 1) {
                            //最多选多少张
                            int maxSize = 6 - picList.size();
                            // For example, with 2 photos attached the gallery may return at most 4
                            // more.
                            getTakePhoto().onPickMultiple(maxSize);
                        }
                        actionSheetDialog.dismiss();
                    }
                });
            }
        });

        // Submit. The checks run in order (amount, method, cause, selected items), and any failure
        // returns before the upload starts.
        bindingView.amountText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View view) {
                // An empty field keeps refundPrice. For example, "12.5" becomes the refund amount,
                // "-1" stops, and "abc" stops through NumberFormatException.
                if (!TextUtils.isEmpty(bindingView.reasonInput.getText().toString())) {
                    try {
                        if (Double.parseDouble(bindingView.reasonInput.getText().toString()) < 0) {
                            ToastUtils.show("");
                            return;
                        } else {
                            refundPrice = bindingView.reasonInput.getText().toString();
                        }
                    } catch (NumberFormatException e) {
                        ToastUtils.show("");
                        return;
                    }
                }
                if (choosedRefundMoneyTypeBean == null) {
                    ToastUtils.show("请选择退款方式");
                    return;
                }
                if (choosedRefundCauseTypeBean == null) {
                    ToastUtils.show("");
                    return;
                }

                //得到选择的退款商品列表，选择的退款数量
                ArrayList<ServiceOrderDetailsBean.ResultBean.OrderItemListBean> selectOrderProduct = new ArrayList<>();
                // A null product list leaves the selection empty, so the size check below stops
                // the submission.
                if (orderProduct != null) {
                    for (ServiceOrderDetailsBean.ResultBean.OrderItemListBean orderItemListBean : orderProduct) {
                        // Copies the chosen quantity into numbers on every item, selected or not,
                        // so the request carries the quantity to refund. This changes the shared
                        // beans in orderProduct.
                        if (!TextUtils.isEmpty(orderItemListBean.getSelectNumbers())) {
                            orderItemListBean.setNumbers(orderItemListBean.getSelectNumbers());
                        }
                        if (orderItemListBean.isSelect()) {
                            selectOrderProduct.add(orderItemListBean);
                        }
                    }
                }

                if (selectOrderProduct.size() == 0) {
                    ToastUtils.show("");
                    return;
                }

                showProgress("");
                // Photos are uploaded before the refund request, because the request needs their
                // URLs.
                uploadQiNiuUtils.uploadImages(picList, new UploadHelper.UploadCallback() {
                    @Override
                    public void onUploaded(List<String> imageUrls) {
                        PicPath_QiNiu = new StringBuffer();
                        for (String s : imageUrls) {
                            PicPath_QiNiu.append(s + ";");
                        }
                        // Drops the trailing ';'. The length check covers the case where no URLs
                        // came back.
                        if (PicPath_QiNiu.length() > 0) {
                            PicPath_QiNiu.deleteCharAt(PicPath_QiNiu.length() - 1);
                        }
                        // Arguments in order: order id, method value, cause value, remark, amount,
                        // joined image URLs, selected items.
                        serviceViewMode.refundOrder(ServiceOrderRefundCommitActivity.this,
                                orderId,
                                choosedRefundMoneyTypeBean.getDictValue(),
                                choosedRefundCauseTypeBean.getDictValue(),
                                bindingView.remarkInput.getText().toString(),
                                refundPrice,
                                PicPath_QiNiu.toString(),
                                selectOrderProduct,
                                new DataCallback<ResponseBean>() {
                                    @Override
                                    public void onSuccess(ResponseBean results) {
                                        dismissProgress();
                                        ToastUtils.show(results.getMsg());
                                        // The first message tells the order detail page to refresh
                                        // and the second tells the list page; both use this
                                        // class's simple name as the sender.
                                        EventBus.getDefault().post(new NetUtils.CtrlMessage(ServiceOrderRefundCommitActivity.class.getSimpleName(), "refreshServiceOrderDetailsActivity"));//通知订单详情页面刷新
                                        EventBus.getDefault().post(new NetUtils.CtrlMessage(ServiceOrderRefundCommitActivity.class.getSimpleName(), "refreshTheServicePaymentList"));//列表页面刷新
                                        // The screen closes only on success. On error it stays
                                        // open with the input kept so the user can try again.
                                        finish();
                                    }

                                    @Override
                                    public void onError(String info) {
                                        dismissProgress();
                                        ToastUtils.show(info);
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
        });

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void initProductInfo(ArrayList<ServiceOrderDetailsBean.ResultBean.OrderItemListBean> orderProductInfoList) {
        ArrayList<ServiceOrderDetailsBean.ResultBean.OrderItemListBean> selectRefundProducts = new ArrayList<>();
        for (ServiceOrderDetailsBean.ResultBean.OrderItemListBean serviceOrderDetailsListBean : orderProductInfoList) {
            if (serviceOrderDetailsListBean.isSelect()) {//已选中
                selectRefundProducts.add(serviceOrderDetailsListBean);
            }
        }
        if (selectRefundProducts.size() == 0) {
            return;
        }

        // The adapter is created once and then cleared and refilled on each call, so choosing
        // again replaces the list instead of adding to it.
        bindingView.productList.setLayoutManager(new GridLayoutManager(ServiceOrderRefundCommitActivity.this, 4));
        if (serviceOrderRefundProductCommitAdapter == null) {
            serviceOrderRefundProductCommitAdapter = new ServiceOrderRefundProductCommitAdapter(ServiceOrderRefundCommitActivity.this);
        }
        bindingView.productList.setAdapter(serviceOrderRefundProductCommitAdapter);
        serviceOrderRefundProductCommitAdapter.setOrderStatus(orderStatus);
        serviceOrderRefundProductCommitAdapter.clear();
        serviceOrderRefundProductCommitAdapter.addAll(selectRefundProducts);
        serviceOrderRefundProductCommitAdapter.notifyDataSetChanged();

        // Single-element arrays used as changeable totals.
        int refundSumCount[] = {0};
        double refundSumPrice[] = {0};

        for (ServiceOrderDetailsBean.ResultBean.OrderItemListBean serviceOrderDetailsListBean : selectRefundProducts) {
            // The quantity is selectNumbers when set, else numbers; a value that is not numeric
            // makes parseInt throw. For example, 2 × 15.5 and 1 × 3 give a count of 3 and a price
            // of 34.0.
            refundSumCount[0] = refundSumCount[0] + Integer.parseInt(!TextUtils.isEmpty(serviceOrderDetailsListBean.getSelectNumbers()) ? serviceOrderDetailsListBean.getSelectNumbers() : serviceOrderDetailsListBean.getNumbers());
            refundSumPrice[0] = refundSumPrice[0] + (Integer.parseInt(!TextUtils.isEmpty(serviceOrderDetailsListBean.getSelectNumbers()) ? serviceOrderDetailsListBean.getSelectNumbers() : serviceOrderDetailsListBean.getNumbers()) * Double.parseDouble(serviceOrderDetailsListBean.getProductPrice()));
        }
        bindingView.timeText.setText(refundSumCount[0] + "");

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // 构造方法的字符格式这里如果小数不足2位,会以0补足.
        refundPrice = decimalFormat.format(new BigDecimal(refundSumPrice[0]));
        // The computed total is shown only as a hint, so it is sent when the user types nothing.
        bindingView.reasonInput.setHint("" + refundPrice + "");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before the base onCreate, so the routed extras are already in the fields
        // when the base class runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        //键盘顶起布局
        if ("".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        showContentView();

        // White background with 3dp rounded corners and a 1dp grey border for the choose-products
        // button.
        GradientDrawable drawable1 = new GradientDrawable();//创建drawable
        drawable1.setColor(Color.WHITE);
        drawable1.setCornerRadius(DensityUtils.dp2px(this, 3));
        drawable1.setStroke(DensityUtils.dp2px(this, 1), getResources().getColor(R.color.color_grey_999999));
        bindingView.orderNoText.setBackground(drawable1);
        // the source's colour strings are blank: a blank colour is not set
        String[] backColors = {"", ""};
        if (!TextUtils.isEmpty(backColors[0]) && !TextUtils.isEmpty(backColors[1])) {
        GradientDrawable gdBack = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[]{Color.parseColor(backColors[0]), Color.parseColor(backColors[1])});
        bindingView.amountText.setBackground(gdBack);
        }

        //返回点击
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Opens the product chooser with only the items whose productStatus is "1", and shows a
        // message instead when none qualify. It needs orderProduct to be set.
        bindingView.orderNoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<ServiceOrderDetailsBean.ResultBean.OrderItemListBean> refundOrderProduct = new ArrayList<>();
                for (ServiceOrderDetailsBean.ResultBean.OrderItemListBean orderItemListBean : orderProduct) {
                    if ("1".equals(orderItemListBean.getProductStatus())) {//商品可退款
                        refundOrderProduct.add(orderItemListBean);
                    }
                }

                if (refundOrderProduct.size() == 0) {
                    ToastUtils.show("当前没有可退款的商品");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderProduct", refundOrderProduct);
                // The chooser gets isForAddEdit true and is started for a result with
                // ISFORADDEDIT, and onActivityResult reads its reply.
                ARouter.getInstance().build("/service/ServiceOrderRefundChooseProductActivity").with(bundle).withString("orderStatus", orderStatus).withBoolean("isForAddEdit", true).navigation(ServiceOrderRefundCommitActivity.this, ISFORADDEDIT);
            }
        });


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the raw grant result into a permission type, then resumes the stored invokeParam
        // through this listener.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(ServiceOrderRefundCommitActivity.this, type, invokeParam, this);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its own state before the activity's state is saved.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first, so camera and gallery replies reach takeSuccess. The
        // chooser's item list is read only on RESULT_OK with the matching request code.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == ISFORADDEDIT) {
            orderProduct = (ArrayList<ServiceOrderDetailsBean.ResultBean.OrderItemListBean>) data.getSerializableExtra("orderProduct");
            initProductInfo(orderProduct);
        }
    }


    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // A WAIT result means permission was requested, so the parameters are kept for the
        // callback to resume.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Adds the original path of each returned image. The count was already limited by the
        // maxSize passed when picking.
        for (int i = 0; i < result.getImages().size(); i++) {
            picList.add(result.getImages().get(i).getOriginalPath());
        }
        addPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    //查看大图
    public void lookBigPic(ArrayList<String> imgs, int pos) {
        // Logs the tapped path, then opens the full-screen viewer with the whole list and the
        // start position, using a custom enter animation.
        Logger.error(imgs.get(pos));
        Intent imgShow = new Intent(this, FraBigPicActivity.class);
        imgShow.putExtra("position", pos);
        imgShow.putExtra("list", imgs);
        this.startActivity(imgShow);
        this.overridePendingTransition(R.anim.image_show_in, com.syvivia.proprietor.R.anim.anim_none);
    }
}
