/*
 * Lets the user write a rental notice, attach pictures from the camera or the gallery, and send
 * both to the server. Chosen photo paths collect in picList, which AddPicAdapter displays. The
 * toolbar's right text uploads picList through UploadHelper, joins the returned URLs with ";" and
 * passes them to saveHouseRental. Photo picking goes through a lazily built TakePhoto proxy, so
 * onCreate, onSaveInstanceState, onActivityResult and onRequestPermissionsResult each forward to
 * it. invoke parks a waiting request in invokeParam until the permission result arrives.
 */
package com.cylenex.proprietor.service.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.databinding.ActivityLeaseHousesBinding;
import app.ui.TextCounterWatcher;
import app.base.Logger;
import app.ui.anim.AppContextHolder;
import com.flyco.dialog.widget.ActionSheetDialog;
import app.order.service.ServiceOrderRepository;
import app.callback.DataCallback;
import app.ui.dialog.DialogUtils;
import app.repair.upload.UploadHelper;
import com.flyco.dialog.listener.OnOperItemClickL;

import com.hjq.toast.ToastUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.community.adapter.AddPicAdapter;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.R;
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

import rx.functions.Action1;

/**
 * Description : 出租房屋
 */
@Route(path = "/service/LeaseHousesActivity")
public class LeaseHousesActivity extends BaseActivity<ActivityLeaseHousesBinding> implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Created on first use by getTakePhoto; go through that method so the field is never read
     * while null.
     */
    public TakePhoto takePhoto;
    /**
     * Built once in onCreate and used by the add-picture sheet to ask for the camera permission.
     */
    public RxPermissions rxPermissions;

    public ActionSheetDialog actionSheetDialog;

    /**
     * Local file paths of the chosen pictures in display order; the adapter is given this same
     * list, and takeSuccess and the delete callback change it in place.
     */
    public ArrayList<String> picList = new ArrayList<>();
    public AddPicAdapter addPicAdapter;
    /**
     * Request stored by invoke when the permission check answers WAIT, and handed back to
     * PermissionManager.handlePermissionsResult once the user answers.
     */
    public InvokeParam invokeParam;

    public ServiceOrderRepository serviceViewMode;
    /**
     * Semicolon-separated URL string edited by the delete callback; the submit path builds its own
     * URL string from the upload result and does not read this field.
     */
    public String imageUrl = "";


    /**
     * Sends the trimmed input text with the joined picture URLs; on success it shows the server's
     * message and closes the screen, on error it hides the progress and shows the error text.
     */
    private void saveHouseRental(String urls) {
        serviceViewMode.saveHouseRental(this, bindingView.searchInput.getText().toString().trim(), urls, new DataCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean data) {
                ToastUtils.show(data.getMsg());
                finish();
            }

            @Override
            public void onError(String errorMessage) {
                dismissProgress();
                ToastUtils.show(errorMessage);
            }
        });
    }


    @Override
    public int getLayouyId() {
        return com.syvivia.proprietor.R.layout.activity_lease_houses;
    }

    /**
     * Wraps TakePhotoImpl in the invocation handler's proxy, so TakePhoto calls first pass through
     * invoke for a permission check.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Wires the picture grid, the submit action and the character counter, and needs bindingView
     * to exist already.
     */
    @Override
    public void initData() {
        serviceViewMode = new ServiceOrderRepository();
        addPicAdapter = new AddPicAdapter(this, picList);
        bindingView.recyclerView.setAdapter(addPicAdapter);
        addPicAdapter.setmOnPicClickListener(new AddPicAdapter.PicClickListener() {
            @Override
            public void onPicClick(String pic, int position) {
                lookBigPic(picList, position);
            }

            @Override
            public void onDeleteClick(int position) {
                // With one picture the URL string is cleared; otherwise the entry at the same
                // position is cut out, ";;" collapsed and an edge ";" trimmed, e.g. "a;b;c" at
                // position 1 gives "a;;c" and then "a;c". The path is then dropped from picList
                // and the grid refreshed.
                if (picList.size() == 1) {
                    imageUrl = "";
                } else {
                    String[] temp = imageUrl.split(";");
                    for (int i = 0; i < temp.length; i++) {
                        Logger.error(temp[i]);
                        if (i == position) {
                            Logger.error(temp[i]);
                            imageUrl = imageUrl.replaceAll(temp[i], "").replaceAll(";;", ";");
                            if (imageUrl.startsWith(";")) {
                                imageUrl = imageUrl.substring(1, imageUrl.length());
                            }
                            if (imageUrl.endsWith(";")) {
                                imageUrl = imageUrl.substring(0, imageUrl.length() - 1);
                              }
                        }
                    }
                }
                Logger.error(imageUrl);
                picList.remove(position);
                addPicAdapter.setDataList(picList);
            }

            @Override
            public void onAddPicClick(int position) {
                // Sheet item 0 takes a photo and item 1 picks from the gallery; each tap prepares
                // a fresh timestamped .jpg under temp on external storage.
                actionSheetDialog = DialogUtils.showOptionsPickerDialog(LeaseHousesActivity.this, new String[]{}, null, new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                        // The parent folder is created first so the capture or crop output can be
                        // written there.
                        if (!file.getParentFile().exists())
                            file.getParentFile().mkdirs();
                        final Uri imageUri = Uri.fromFile(file);
                        if (position == 0) {
                            // The camera opens only after CAMERA is granted; if it is refused the
                            // sheet stays open.
                            rxPermissions.request(Manifest.permission.CAMERA)
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean granted) {
                                            if (granted) {
                                                getTakePhoto().onPickFromCapture(imageUri); // 通过照相获取单张图片并且不进行裁切
                                                actionSheetDialog.dismiss();
                                            }
                                        }
                                    });
                        } else if (position == 1) {
                            // Pictures are capped at six: with four chosen, num is 2 and the
                            // gallery allows two more; once six are chosen the single pick with
                            // crop runs instead.
                            int num = 6 - picList.size();
                            if (num > 0) {
                                // 从相册选择多张图片并且不进行裁切
                                getTakePhoto().onPickMultiple(num);
                            } else {
                                // 从本地选择一张图片并裁切
                                getTakePhoto().onPickFromGalleryWithCrop(imageUri, getCropOptions(true, "150", "150"));
                            }
                            actionSheetDialog.dismiss();
                        }
                    }
                });
            }
        });
        bindingView.toolBar.setRightTextViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input that is empty after trimming stops the submit with a toast and sends
                // nothing.
                if (!TextUtils.isEmpty(bindingView.searchInput.getText().toString().trim())) {
                    showProgress("");
                    AppContextHolder.attach(LeaseHousesActivity.this);
                    if (picList != null && picList.size() > 0) {
                        new UploadHelper(LeaseHousesActivity.this).uploadImages(picList, new UploadHelper.UploadCallback() {
                            @Override
                            public void onUploaded(List<String> uploadedUrls) {
                                // Upload results are joined with ";" and the last separator
                                // dropped, e.g. [u1, u2] becomes "u1;u2".
                                StringBuffer sbUr = new StringBuffer();
                                for (String url : uploadedUrls) {
                                    sbUr.append(url + ";");
                                }
                                if (sbUr.toString().endsWith(";")) {
                                    sbUr.deleteCharAt(sbUr.length() - 1);
                                }
                                saveHouseRental(sbUr.toString());
                            }

                            @Override
                            public void onUploadFailed(int totalUploaded, String errorMessage) {
                                // A failed upload hides the progress and never calls
                                // saveHouseRental.
                                dismissProgress();
                                ToastUtils.show(errorMessage);
                            }
                        });

                    } else {
                        // Without pictures the notice is saved with an empty URL string and
                        // nothing is uploaded.
                        saveHouseRental("");
                    }
                } else {
                    ToastUtils.show("");
                }

            }
        });

        // The counter's limit is read from the hint text with "/" removed, e.g. "/200" gives 200;
        // any other non-digit left there makes Integer.parseInt throw during initData.
        bindingView.searchInput.addTextChangedListener(new TextCounterWatcher(
                bindingView.searchInput, bindingView.titleText, Integer.parseInt(bindingView.hintText.getText().toString().replace("/", "")), this, TextCounterWatcher.CounterType.TYPE_COUNT));

    }


    @Override
    public void takeSuccess(TResult result) {
        // Appends each returned image's original path and refreshes the grid; the six-picture cap
        // is applied only when a pick is requested, through num.
        for (int i = 0; i < result.getImages().size(); i++) {
            picList.add(result.getImages().get(i).getOriginalPath());
        }
        addPicAdapter.notifyDataSetChanged();

    }

    /**
     * Failure and cancel leave picList and the grid unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // When the check answers WAIT the request is kept so onRequestPermissionsResult can resume
        // it.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Opens the full-screen viewer with the whole list and the tapped index as the "list" and
     * "position" extras.
     */
    public void lookBigPic(ArrayList<String> imgs, int index) {
        Intent intent = new Intent(this, FraBigPicActivity.class);
        intent.putExtra("position", index);
        intent.putExtra("list", imgs);
        startActivity(intent);
        overridePendingTransition(R.anim.image_show_in, com.syvivia.proprietor.R.anim.anim_none);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so TakePhoto can handle the camera and gallery results it asked for.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and lets TakePhoto restore the state written in
        // onSaveInstanceState.
        getTakePhoto().onCreate(savedInstanceState);
        showContentView();
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(
                requestCode, permissions, grantResults);
        // Combines the result with the stored invokeParam so PermissionManager can resume or drop
        // the waiting TakePhoto call.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto's state is written into outState so onCreate can restore it after recreation.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
}
