/*
 * Lets the logged-in user change avatar and nickname, starting from the values stored in
 * LoginInfoManager. Tapping the avatar asks for storage and camera permissions, then offers camera
 * capture or a gallery pick; TakePhoto crops and compresses the image and reports the file path
 * through takeSuccess. The toolbar's right action uploads that path with UploadHelper, sends the
 * nickname and uploaded URL through UserProfileRepository, and writes both back to the saved login
 * info before finishing. TakePhoto is wrapped in a permission-checking proxy, so lifecycle,
 * activity-result and permission callbacks are forwarded to it.
 */
package com.cylenex.proprietor.my.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import app.callback.DataCallback;
import app.charge.api.UserProfileRepository;
import app.databinding.PersonalInfoBinding;
import app.repair.upload.UploadHelper;
import app.ui.DebouncedClickListener;
import app.ui.ImageUtils;
import app.ui.anim.AppContextHolder;
import app.ui.dialog.DialogUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.hjq.toast.ToastUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.entity.LoginInfoBean;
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
import com.cylenex.yasinframe.mvpframe.takephoto.uitl.TUriParse;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 类描述：个人中心->个人信息
 */
@Route(path = "/my/PersonalInfoActivity")
public class PersonalInfoActivity extends BaseActivity<PersonalInfoBinding> implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Created in onCreate and used only by updateUserImage for the profile update call.
     */
    public UserProfileRepository userProfileRepository;
    /**
     * Kept in a field so the item-click handler can dismiss the sheet it belongs to.
     */
    public ActionSheetDialog actionSheetDialog;
    /**
     * Null until getTakePhoto first runs, so callers go through that method rather than this
     * field.
     */
    public TakePhoto takePhoto;
    /**
     * Stored by invoke when a permission check has to wait, then passed back in
     * onRequestPermissionsResult so the pending TakePhoto call can resume.
     */
    public InvokeParam invokeParam;
    /**
     * nickName is read from the edit box on save. imageUrl starts empty and is set from the first
     * uploaded URL, so it stays empty when nothing is uploaded.
     */
    public String nickName = "", imageUrl = "";
    /**
     * Set true in onCreate and never cleared in this class, so onDestroy posts the refresh message
     * every time.
     */
    public boolean isNeedPost = true;
    /**
     * Holds at most one path, replaced on each successful take; an empty list means no new avatar
     * was chosen.
     */
    public ArrayList<String> tResultImageurl = new ArrayList<>();

    @Override
    public int getLayouyId() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates TakePhoto and hands it the saved bundle so it can restore any pending capture
        // state.
        getTakePhoto().onCreate(savedInstanceState);
        showContentView();
        isNeedPost = true;
        userProfileRepository = new UserProfileRepository();
        initListener();
        initUserData();
    }

    private void initUserData() {
        // Builds an android.resource URI in the form package/type/entry for the bundled default
        // avatar, used when the user has no image URL.
        Uri uri = Uri.parse("android.resource://" + getResources().getResourcePackageName(R.mipmap.icon_default_touxiang)
                + "/" + getResources().getResourceTypeName(R.mipmap.icon_default_touxiang)
                + "/" + getResources().getResourceEntryName(R.mipmap.icon_default_touxiang));
        // Assumes the login info, its result and its user are all non-null; a null or empty image
        // URL falls back to the default avatar.
        if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getImageUrl() != null && !"".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getImageUrl())) {
            ImageUtils.loadImageBlurred(AppContextHolder.getContext(), LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getImageUrl(), bindingView.avatarImage);
        } else {
            ImageUtils.loadImageBlurred(AppContextHolder.getContext(), uri.toString(), bindingView.avatarImage);
        }
        bindingView.contentEdit.setText(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getNickName());
        // Puts the cursor after the prefilled nickname.
        if (bindingView.contentEdit.getText() != null)
            bindingView.contentEdit.setSelection(bindingView.contentEdit.getText().length());
        bindingView.phoneText.setText(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile());
    }

    public void initListener() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        bindingView.avatarImage.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                // RxPermissions emits one combined Boolean, which is true only when all three
                // permissions are granted.
                RxPermissions rxPermission = new RxPermissions(PersonalInfoActivity.this);
                rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            actionSheetDialog = DialogUtils.showOptionsPickerDialog(PersonalInfoActivity.this, new String[]{}, null, new OnOperItemClickL() {
                                @Override
                                public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Compression and crop options are applied before each pick,
                                    // both sized 150 by 150.
                                    configCompress(getTakePhoto(), "", "150", "150", true, false, false);
                                    configTakePhotoOption(getTakePhoto());
                                    // The capture target is a timestamped JPEG under temp on
                                    // external storage; the parent folder is created if it is
                                    // missing.
                                    File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                                    if (!file.getParentFile().exists()) {
                                        file.getParentFile().mkdirs();
                                    }
                                    Uri imageUri = Uri.fromFile(file);
                                    // Position 0 captures with the camera into that file; position
                                    // 1 picks from the gallery into a TakePhoto temp URI. Both
                                    // paths crop with the same options.
                                    if (position == 0) {
                                        getTakePhoto().onPickFromCaptureWithCrop(imageUri, getCropOptions(true, "150", "150"));
                                    } else if (position == 1) {
                                        getTakePhoto().onPickFromGalleryWithCrop(TUriParse.getTempUri(PersonalInfoActivity.this), getCropOptions(true, "150", "150"));
                                    }
                                    actionSheetDialog.dismiss();
                                }
                            });
                        } else {
                            ToastUtils.show("相册权限被拒绝，请在设置中打开授权");
                        }
                    }
                });
            }
        });

        bindingView.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the password change screen through ARouter.
                ARouter.getInstance().build("/sign/ModifyPasswordActivity").navigation();
            }
        });

        bindingView.toolBar.setRightTextViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks the save when the default room's comId parses to -1 and shows a tip
                // instead. comId is parsed as a double, so "-1" and "-1.0" both match, and a
                // non-numeric value throws NumberFormatException.
                if (LoginInfoManager.getInstance().getLoginInfo() != null && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() != null
                        && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() != null
                        && !TextUtils.isEmpty(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId())
                        && Double.valueOf(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId()).intValue() == -1) {
                    ToastUtils.show(getResources().getString(R.string.experience_community_change_person_info_tips));
                } else {
                    // Trimmed, so a nickname made only of spaces is rejected by the check below.
                    nickName = bindingView.contentEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(nickName)) {
                        ToastUtils.show("请输入用户昵称");
                        return;
                    }
                    if (TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(nickName)) {
                        return;
                    }
                    // Runs even when no new avatar was picked, in which case tResultImageurl may
                    // be empty.
                    updateUserImage();
                }
            }
        });
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The TakePhotoImpl is bound with this activity as its InvokeListener, so its calls
            // are checked through invoke before they run.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards camera, gallery and crop results to TakePhoto, which ends in takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the system result into a TPermissionType. PermissionManager then uses it,
        // together with the saved invokeParam, to resume or drop the waiting TakePhoto call.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a permission request is in flight, so the parameters are kept for
        // onRequestPermissionsResult. Other outcomes are returned without being saved.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
        // A fresh list replaces the old one, so only the latest pick is uploaded. The compressed
        // path is used rather than the original image.
        tResultImageurl = new ArrayList<>();
        tResultImageurl.add(new File(result.getImage().getCompressPath()).getPath());
        ImageUtils.loadImageBlurred(AppContextHolder.getContext(), tResultImageurl.get(0), bindingView.avatarImage);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * 个人信息更新
     */
    public void updateUserImage() {
        showProgress("正在更新个人信息...");
        UploadHelper uploadHelper = new UploadHelper(this);
        // Chains two requests: images upload first, and only the upload callback sends the profile
        // update with the resulting URL.
        uploadHelper.uploadImages(tResultImageurl, new UploadHelper.UploadCallback() {
            @Override
            public void onUploaded(List<String> urls) {
                dismissProgress();
                // With no uploaded URLs, imageUrl keeps its previous value, which is empty on a
                // first save.
                if (urls.size() > 0) {
                    imageUrl = urls.get(0);
                }
                userProfileRepository.updateUserProfile(PersonalInfoActivity.this, nickName, imageUrl, new DataCallback<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean data) {
                        dismissProgress();
                        ToastUtils.show(data.getMsg());
                        LoginInfoBean loginInfo = LoginInfoManager.getInstance().getLoginInfo();
                        // Only non-empty values overwrite the stored user. The default-nickname
                        // flag is set to "1" on every successful update.
                        if (!TextUtils.isEmpty(nickName)) {
                            loginInfo.getResult().getUser().setNickName(nickName);
                        }
                        if (!TextUtils.isEmpty(imageUrl)) {
                            loginInfo.getResult().getUser().setImageUrl(imageUrl);
                        }
                        loginInfo.getResult().getUser().setBIsDefaultNickName("1");
                        // Persists the changed login info before finishing, so later reads of
                        // LoginInfoManager see the new name and avatar.
                        LoginInfoManager.getInstance().saveLoginInfo(loginInfo);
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
            public void onUploadFailed(int failedCount, String errorMsg) {
                // An upload failure ends the chain, so the profile update is not sent.
                dismissProgress();
                ToastUtils.show(errorMsg);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (isNeedPost) {
            // Tells EventBus subscribers to refresh the user icon, tagged with
            // PersonalInfoActivity as the sender.
            EventBus.getDefault().post(new NetUtils.CtrlMessage("PersonalInfoActivity", "refreshUserIcon"));
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }
}
