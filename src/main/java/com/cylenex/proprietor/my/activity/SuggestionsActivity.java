/*
 * Collects feedback text plus up to four pictures and submits them as one feedback record.
 * Pictures come from the TakePhoto camera or gallery flow into picList, which the AddPicAdapter
 * grid shares and displays. The toolbar's right button uploads them through UploadHelper, joins
 * the returned URLs with semicolons and passes that string to requestCreateFeedBack, which sends
 * it through FeedbackRepository with the trimmed text and the logged-in user id. TakePhoto must
 * see the activity's create, result, save-state and permission callbacks, so each of those is
 * forwarded to it. On destroy an EventBus CtrlMessage tagged refreshMyFragment is posted.
 */
package com.cylenex.proprietor.my.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import app.callback.DataCallback;
import app.ui.dialog.DialogUtils;
import app.base.Logger;
import app.ui.anim.AppContextHolder;
import app.charge.api.FeedbackRepository;
import app.repair.upload.UploadHelper;
import app.ui.TextCounterWatcher;
import app.databinding.SuggestionsBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.hjq.toast.ToastUtils;
import com.cylenex.proprietor.advice.adapter.AddPicAdapter;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.R;
import com.cylenex.yasinframe.entity.LoginInfoManager;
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

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/my/SuggestionsActivity")
public class SuggestionsActivity extends BaseActivity<SuggestionsBinding> implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Local file paths of the chosen pictures; the same list object is handed to addPicAdapter, so
     * adding here and calling notifyDataSetChanged is enough to show new pictures.
     */
    public ArrayList<String> picList = new ArrayList<>();
    public TakePhoto takePhoto;
    /**
     * Set only when a permission check returns WAIT, so onRequestPermissionsResult can resume the
     * pending TakePhoto call.
     */
    public InvokeParam invokeParam;
    public ActionSheetDialog actionSheetDialog;
    public AddPicAdapter addPicAdapter;
    public FeedbackRepository feedbackRepository;
    /**
     * Semicolon-joined URL string edited by onDeleteClick; the submit path builds its own string
     * from the upload result instead.
     */
    public String imageUrl = "";

    /**
     * Last step of a submit, run after any uploads finish, with imgUrl empty when no picture was
     * chosen. The progress shown by the toolbar handler is dismissed on both outcomes, but only
     * success closes the screen, so after an error the text and pictures stay for another try.
     */
    private void requestCreateFeedBack(String imgUrl) {
        feedbackRepository.setFeedbackContent(
                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(), ((SuggestionsBinding) bindingView).contentEdit.getText().toString().trim(), imgUrl);
        feedbackRepository.submitFeedback(SuggestionsActivity.this, new DataCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean response) {
                dismissProgress();
                ToastUtils.show(response.getMsg());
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
    public void initData() {
        super.initData();


        addPicAdapter = new AddPicAdapter(SuggestionsActivity.this, picList);
        // Caps the grid at four pictures, matching the four grid columns and the 4 -
        // picList.size() budget in onAddClick.
        addPicAdapter.setMaxSize(4);
        ((SuggestionsBinding) bindingView).imageList.setLayoutManager(new GridLayoutManager(SuggestionsActivity.this, 4, GridLayoutManager.VERTICAL, false));
        ((SuggestionsBinding) bindingView).imageList.setAdapter(addPicAdapter);
        addPicAdapter.setmOnPicClickListener(new AddPicAdapter.PicClickListener() {


            @Override
            public void onItemClick(String url, int postion) {
                lookBigPic(picList, postion);
            }

            @Override
            public void onDeleteClick(int position) {
                // With a single picture left the whole string is cleared rather than split.
                if (picList.size() == 1) {
                    imageUrl = "";
                } else {
                    // Removes the entry at the deleted picture's index, then tidies separators:
                    // for "a;b;c" and position 1, "b" is replaced with nothing giving "a;;c", then
                    // ";;" becomes ";" giving "a;c"; a leading or trailing ";" left by removing
                    // the first or last entry is trimmed.
                    String[] newList = imageUrl.split(";");
                    for (int i = 0; i < newList.length; i++) {
                        Logger.error(newList[i]);
                        if (i == position) {
                            Logger.error(newList[i]);
                            imageUrl = imageUrl.replaceAll(newList[i], "");
                            imageUrl = imageUrl.replaceAll(";;", ";");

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

                // Removing from the shared list and passing it back to the adapter refreshes the
                // grid.
                picList.remove(position);
                addPicAdapter.setDataList(picList);
            }

            @Override
            public void onAddClick(int position) {
                actionSheetDialog = DialogUtils.showOptionsPickerDialog(SuggestionsActivity.this, new String[]{}, null, new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Index 0 captures a photo into a new timestamped JPEG under temp on
                        // external storage, creating the folder first because the camera writes to
                        // that Uri; index 1 picks from the gallery.
                        if (i == 0) {
                            File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                            if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                            Uri imageUri = Uri.fromFile(file);
                            getTakePhoto().onPickFromCapture(imageUri);
                            actionSheetDialog.dismiss();
                        } else if (i == 1) {
                            // Free slots out of four: with two pictures chosen, available is 2 and
                            // a multi-pick of two starts; with three, available is 1 and a single
                            // gallery pick is used.
                            int available = 4 - picList.size();
                            if (available > 1) {
                                getTakePhoto().onPickMultiple(available);
                            } else {
                                getTakePhoto().onPickFromGallery();
                            }
                            actionSheetDialog.dismiss();
                        }
                    }
                });

            }
        });
    }

    @Override
    public int getLayouyId() {
        return com.syvivia.proprietor.R.layout.activity_suggestions;
    }


    /**
     * getTakePhoto().onCreate gets the saved state so a capture in progress survives recreation;
     * the repository is built from bindingView and initListener attaches to its views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTakePhoto().onCreate(savedInstanceState);
        showContentView();
        feedbackRepository = new FeedbackRepository(this, bindingView);
        initListener();

    }


    @Override
    public void onDestroy() {
        // Posted before super.onDestroy whether or not feedback was sent, for subscribers of
        // NetUtils.CtrlMessage.
        EventBus.getDefault().post(new NetUtils.CtrlMessage("SuggestionsActivity", "refreshMyFragment"));
        super.onDestroy();
    }


    /**
     * The counter's limit is read from submitText with "/" stripped, so that text must be digits
     * apart from the slash or parseInt throws NumberFormatException during onCreate.
     */
    public void initListener() {

        ((SuggestionsBinding) bindingView).contentEdit.addTextChangedListener(new TextCounterWatcher(  // 内容输入筐计数
                ((SuggestionsBinding) bindingView).contentEdit, ((SuggestionsBinding) bindingView).countText,
                Integer.parseInt(((SuggestionsBinding) bindingView).submitText.getText().toString().replace("/", "")), this,
                TextCounterWatcher.CounterType.TYPE_COUNT));


        ((SuggestionsBinding) bindingView).toolBar.setBackOnClickListener(view -> {
            finish();
        });

        ((SuggestionsBinding) bindingView).toolBar.setRightTextViewClickListener(view -> {


            // Empty content stops the submit with a toast before any progress is shown or upload
            // starts.
            if (TextUtils.isEmpty(((SuggestionsBinding) bindingView).contentEdit.getText().toString())) {
                ToastUtils.show("请输入您的意见");
                return;
            }

            AppContextHolder.hideKeyboard(SuggestionsActivity.this);
            showProgress("");
            // With pictures, submission waits for all uploads; without, it goes straight to
            // requestCreateFeedBack with an empty URL string.
            if (picList != null && picList.size() > 0) {
                UploadHelper uploadHelper = new UploadHelper(SuggestionsActivity.this);
                uploadHelper.uploadImages(picList, new UploadHelper.UploadCallback() {
                    @Override
                    public void onUploaded(List<String> imgUrlList) {

                        // Joins the URLs with ";": [u1, u2] becomes "u1;u2;" and the trailing
                        // separator is dropped to give "u1;u2"; an empty list stays "".
                        StringBuffer buffer = new StringBuffer();
                        for (String imgurl : imgUrlList) {
                            buffer.append(imgurl + ";");
                        }
                        if (buffer.toString().endsWith(";")) {
                            buffer.deleteCharAt(buffer.length() - 1);
                        }
                        requestCreateFeedBack(buffer.toString());
                    }

                    @Override
                    public void onUploadFailed(int code, String msg) {
                        // Upload failure ends the submit: nothing is sent and the screen stays
                        // open.
                        dismissProgress();
                        ToastUtils.show(msg);
                    }
                });
            } else {
                requestCreateFeedBack("");
            }

        });

    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // Created lazily and wrapped by TakePhotoInvocationHandler with this activity as the
        // InvokeListener, so picker calls pass through invoke for the permission check; callers
        // use this getter so one instance is reused.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {

        // Appends every returned original path, so a multi-pick adds several pictures at once.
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

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {

        // On WAIT the parameters are kept so the call can resume after the system permission
        // dialog.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * 查看大图
     */
    public void lookBigPic(ArrayList<String> urllist, int postion) {
        // Opens the full-screen viewer at postion with the whole list, so all chosen pictures can
        // be paged through.
        Logger.error(urllist.get(postion));
        Intent intent = new Intent(this, FraBigPicActivity.class);
        intent.putExtra("position", postion);
        intent.putExtra("list", urllist);
        startActivity(intent);
        overridePendingTransition(R.anim.image_show_in, com.syvivia.proprietor.R.anim.anim_none);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so camera and gallery results reach TakePhoto, which reports them
        // through takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto store its pending state alongside the activity's own.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resolves the request stored by invoke; invokeParam stays null if no check had to wait.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }


}
