/*
 * Screen where the user files a repair report against a room, with text, up to eight pictures and
 * one voice recording. onCreate injects categoryIntent, which picks between two modes, and fills
 * the room from the logged-in user's default room. It also wires the listeners that collect
 * pictures into picList and the recording into selectedVoiceFilePath. On submit it validates the
 * form, uploads the pictures and then the voice file through UploadHelper, and joins the returned
 * paths with ";". commitNewWork then sends everything through RepairApi. Other screens report a
 * changed room or a chosen repair type back through EventBus messages handled in onMessageEvent.
 */
package com.cylenex.proprietor.repair.activity;

import android.Manifest;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.tbruyelle.rxpermissions.RxPermissions;
import app.databinding.AddRepairBinding;
import app.repair.voice.RecordVoiceDialog;
import app.repair.upload.UploadHelper;
import app.repair.api.RepairApi;
import app.ui.TextCounterWatcher;
import app.callback.DataCallback;
import app.base.Logger;
import app.ui.dialog.DialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

import com.hjq.toast.ToastUtils;
import com.cylenex.proprietor.advice.adapter.AddPicAdapter;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.DefaultRoomInfoBean;
import com.cylenex.proprietor.entity.SaveRepairInfoBean;
import com.cylenex.proprietor.repair.dialog.ChooseRepairTypeDialog;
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

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Route path under which ARouter opens this screen; the generated injector reads the
 * "categoryIntent" extra from the launching Intent.
 */
@Route(path = "/repair/AddRepairActivity341")
public class AddRepairActivity341 extends BaseActivity<AddRepairBinding> implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Kept as a field so the item-click callback can dismiss the sheet it belongs to.
     */
    public ActionSheetDialog actionSheetDialog;
    public AddPicAdapter addPicAdapter;
    /**
     * Local paths of the chosen pictures; the same list instance is shown by addPicAdapter and
     * uploaded on submit, capped at 8 by setMaxSize and by the gallery request of 8 minus the
     * current size.
     */
    public ArrayList<String> picList = new ArrayList<>();
    /**
     * Semicolon-joined string edited only by onDeleteClick; commitNewWork has a parameter of the
     * same name, so submission uses the uploaded paths passed in instead.
     */
    public String imageUrl = "";
    /**
     * Stored only when invoke reports WAIT, so onRequestPermissionsResult can resume the pending
     * TakePhoto call.
     */
    public InvokeParam invokeParam;
    public RepairApi repairApi;
    /**
     * Set by ARouter.inject in onCreate. Empty selects the mode where the type row is optional and
     * the BSBX type list is used; any other value makes the type required and uses TS.
     */
    @Autowired
    public String categoryIntent;
    /**
     * Created lazily by getTakePhoto; use that method rather than this field.
     */
    public TakePhoto takePhoto;
    /**
     * Room that is submitted: filled from the login default room in onCreate, then replaced whole
     * by each ChangeAddressActivityToRepair event.
     */
    public DefaultRoomInfoBean.ResultBean.RoomInfoBean roomInfoBean;
    public UploadHelper uploadQiNiuUtils;
    /**
     * Holds at most one path, because it is cleared before each new recording is added and when
     * the recording is removed.
     */
    public List<String> selectedVoiceFilePath = new ArrayList<>();
    public List<String> selectedImageFilePath = new ArrayList<>();
    /**
     * Buffers are reused across submit attempts and emptied with setLength(0) before each upload.
     */
    public StringBuffer VoicePath_QiNiu = new StringBuffer();
    public StringBuffer PicPath_QiNiu = new StringBuffer();
    /**
     * Null until the first recording completes.
     */
    public File selectedVoiceFile = null;
    /**
     * One player is reused for every playback; it is reset in playVoice, on completion, in onStop
     * and when the recording is removed.
     */
    public MediaPlayer mp = new MediaPlayer();
    public FileDescriptor mFD;
    /**
     * The stream is closed in playVoice's finally block right after setDataSource has taken the
     * descriptor.
     */
    public FileInputStream mFIS;

    @Override
    public int getLayouyId() {
        return com.syvivia.proprietor.R.layout.activity_add_repair341;
    }

    /**
     * Called only after both uploads succeed. It strips one trailing ";" from each joined string,
     * e.g. "p1;p2;" becomes "p1;p2", and an empty string stays empty because of the length check.
     */
    public void commitNewWork(String imageUrl, String voicePath) {
        imageUrl = imageUrl.length() > 0 && imageUrl.endsWith(";") ? imageUrl.substring(0, imageUrl.length() - 1)
                : imageUrl;
        voicePath = voicePath.length() > 0 && voicePath.endsWith(";") ? voicePath.substring(0, voicePath.length() - 1)
                : voicePath;

        // subTypeId is never changed here, so it is always sent as an empty string.
        String repairTypeId = "";
        String subTypeId = "";
        // With an empty category the type id is sent only when rbOption1 is checked, otherwise as
        // "". The tag comes from the ChooseRepaireType event, which sets tvDate's text and tag
        // together.
        if (categoryIntent.equals("")) {
            if (bindingView.rbOption1.isChecked()) {
                repairTypeId = bindingView.tvDate.getTag().toString();
            }
        } else {
            repairTypeId = bindingView.tvDate.getTag().toString();
        }
        // Room ids come from roomInfoBean, so a room chosen on the address screen overrides the
        // default one.
        repairApi.submitRepair(this, categoryIntent, subTypeId, repairTypeId, bindingView.etContent.getText().toString().trim(), imageUrl, voicePath, roomInfoBean.getComId(), roomInfoBean.getBuildId(),
                roomInfoBean.getUnitCode(), roomInfoBean.getRoomId(), new DataCallback<SaveRepairInfoBean>() {

                    @Override
                    public void onSuccess(SaveRepairInfoBean data) {
                        // The progress shown when submit starts is dismissed on both outcomes.
                        dismissProgress();
                        // Broadcasts "refreshRepair" so subscribers can reload their repair lists,
                        // then closes this screen.
                        EventBus.getDefault().post(new NetUtils.CtrlMessage("AddRepairActivity341",
                                "refreshRepair"));
                        finish();
                    }

                    @Override
                    public void onError(String error) {
                        // On error the screen stays open with its inputs intact, so the user can
                        // submit again.
                        dismissProgress();
                    }
                });
    }

    /**
     * Wraps TakePhotoImpl in a TakePhotoInvocationHandler bound to this activity, which as
     * InvokeListener answers the permission checks in invoke.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must run before categoryIntent is read below; without it the field would still
        // be null.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
        // Passes the saved state so TakePhoto can restore its pending capture after the activity
        // is recreated.
        getTakePhoto().onCreate(savedInstanceState);


        // Empty-category layout: hides the llType2 and llType4 rows, blanks the amount text and
        // the type hint, and shows the llType3 row.
        if (categoryIntent.equals("")) {
            bindingView.toolBar.setTitle("");
            bindingView.llType2.setVisibility(View.GONE);
            bindingView.llType4.setVisibility(View.GONE);
            bindingView.tvAmount.setText("");
            bindingView.tvDate.setHint("");
            bindingView.llType3.setVisibility(View.VISIBLE);

        }

        bindingView.etContent.setHint("请尽量详细描述您遇到的问题，我们将更快速为提供服务");
        repairApi = new RepairApi(this);

        // The check avoids registering twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //设置房间地址
        roomInfoBean = new DefaultRoomInfoBean.ResultBean.RoomInfoBean();
        roomInfoBean.setComName(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComName());
        roomInfoBean.setComId(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId());
        bindingView.tvLabel3.setText(roomInfoBean.getComName());
        bindingView.tvLabel3.setTag(roomInfoBean.getComId());

        roomInfoBean.setBuildName(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getBuildName());
        roomInfoBean.setBuildId(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getBuildId());
        bindingView.tvLabel2.setText(roomInfoBean.getBuildName());
        bindingView.tvLabel2.setTag(roomInfoBean.getBuildId());

        roomInfoBean.setUnitCode(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getUnitCode());
        bindingView.tvContact.setText(roomInfoBean.getUnitCode());
        bindingView.tvContact.setTag(roomInfoBean.getUnitCode());

        roomInfoBean.setRoomName(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomName());
        roomInfoBean.setRoomId(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId());
        bindingView.tvAddress.setText(roomInfoBean.getRoomName());
        bindingView.tvAddress.setTag(roomInfoBean.getRoomId());

        // initListener runs first, so the counter watcher it attaches also sees the setText("")
        // done in initData.
        initListener();
        initData();

        bindingView.llType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The combined result is true only if storage and microphone permissions are all
                // granted.
                new RxPermissions(AddRepairActivity341.this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    RecordVoiceDialog PublishNewWorkActivity = new RecordVoiceDialog(AddRepairActivity341.this);
                                    PublishNewWorkActivity.setCallback(new RecordVoiceDialog.RecordCallback() {
                                        @Override
                                        public void onRecordComplete(File file) {
                                            // Keeps the file for playback, shows the voice icon
                                            // and file name, and reveals the llType5 playback row.
                                            selectedVoiceFile = file;
                                            bindingView.ivPhoto3.setImageDrawable(getResources().getDrawable(com.syvivia.proprietor.R.drawable
                                                    .icon_voice_content));
                                            // Shows only the last path segment, e.g. "/dir/voice1"
                                            // gives "voice1".
                                            String[] strings = file.getAbsolutePath().split("/");
                                            bindingView.tvRemark.setText(strings[strings.length - 1]);
                                            bindingView.llType5.setVisibility(View.VISIBLE);

                                            // A new recording replaces the previous one instead of
                                            // adding a second path.
                                            selectedVoiceFilePath.clear();
                                            selectedVoiceFilePath.add(file.getAbsolutePath());
                                        }
                                    });
                                    PublishNewWorkActivity.show();
                                } else {
                                    ToastUtils.show("您未打开SD卡权限");
                                }
                            }
                        });
            }
        });
        // Tapping the playback row plays the current recording, which becomes visible only after a
        // recording completes.
        bindingView.llType5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVoice(selectedVoiceFile);
            }
        });
    }

    @Override
    public void initData() {

        if ("".equalsIgnoreCase(Build.MANUFACTURER)) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // Opens the type chooser with the list matching the mode; the chosen type comes back as a
        // ChooseRepaireType event.
        bindingView.tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryIntent.equals("")) {
                    startActivity(new Intent(AddRepairActivity341.this, ChooseRepairTypeDialog.class).putExtra("repairType", RepairApi.RepairType.BSBX));
                } else {
                    startActivity(new Intent(AddRepairActivity341.this, ChooseRepairTypeDialog.class).putExtra("repairType", RepairApi.RepairType.TS));
                }
            }
        });
        bindingView.etContent.setText("");
        bindingView.btnSubmit.setEnabled(true);
        //图片选择
        addPicAdapter = new AddPicAdapter(this, picList);
        addPicAdapter.setMaxSize(8);

        // Four-column grid of picture thumbnails plus the add cell.
        bindingView.rvContent.setLayoutManager(new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false));
        bindingView.rvContent.setAdapter(addPicAdapter);
        addPicAdapter.setmOnPicClickListener(new AddPicAdapter.PicClickListener() {
            @Override
            public void onItemClick(String pic, int position) {
                lookBigPic(picList, position);
            }

            @Override
            public void onDeleteClick(int position) {
                // One picture left clears the string; otherwise the entry at the deleted index is
                // cut out and the separators are repaired. For "a;b;c" at position 1 the result is
                // "a;;c" and then "a;c", while position 0 gives ";b;c" and then "b;c".
                if (picList.size() == 1) {
                    imageUrl = "";
                } else {
                    String[] urls = imageUrl.split(";");
                    for (int i = 0; i < urls.length; i++) {
                        Logger.error(urls[i]);
                        if (i == position) {
                            Logger.error(urls[i]);
                            imageUrl = imageUrl.replaceAll(urls[i], "");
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
                // picList loses the entry in every case, and the adapter is handed the updated
                // list.
                picList.remove(position);
                addPicAdapter.setDataList(picList);
            }

            @Override
            public void onAddClick(int position) {
                // Storage and camera permissions are requested before the capture/gallery sheet is
                // shown.
                new RxPermissions(AddRepairActivity341.this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    actionSheetDialog = DialogUtils.showOptionsPickerDialog(AddRepairActivity341.this, new String[]{}, null,
                                            new OnOperItemClickL() {
                                                @Override
                                                public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                    if (position == 0) {
                                                        //用户选择了拍照
                                                        File file = new File(Environment.getExternalStorageDirectory(),
                                                                "/temp" + "/" + System.currentTimeMillis() + ".jpg");
                                                        if (!file.getParentFile().exists()) {
                                                            file.getParentFile().mkdirs();
                                                        }
                                                        Uri imageUri = Uri.fromFile(file);

                                                        getTakePhoto().onPickFromCapture(imageUri);
                                                    } else if (position == 1) {
                                                        //用户选择了相册选择
                                                        int i = 8 - picList.size();
                                                        getTakePhoto().onPickMultiple(i);
                                                    }
                                                    // The sheet is dismissed after either choice.
                                                    actionSheetDialog.dismiss();
                                                }
                                            });
                                } else {
                                    ToastUtils.show("您未打开SD卡权限");
                                }
                            }
                        });
            }
        });

    }

    public void initListener() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the screen without submitting or keeping the draft.
                finish();
            }
        });
        bindingView.ivPhoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the recording hides the row, clears the path so nothing is uploaded,
                // stops playback and deletes the file.
                bindingView.llType5.setVisibility(View.GONE);
                bindingView.ivPhoto3.setImageBitmap(null);
                bindingView.tvRemark.setText("");


                selectedVoiceFilePath.clear();
                if (mp != null) {
                    mp.reset();
                }
                if (selectedVoiceFile.exists()) {
                    selectedVoiceFile.delete();
                }
            }
        });
        bindingView.ivPhoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen room comes back as a ChangeAddressActivityToRepair event handled in
                // onMessageEvent.
                ARouter.getInstance().build("/repair/ChangeAddressActivity").withString("activityType", "AddRepairActivity").navigation();
            }
        });

        // The counter limit is parsed from tvStatus after removing "/", e.g. "/200" gives 200;
        // that text must be a plain number once the slash is removed, or parseInt throws.
        bindingView.etContent.addTextChangedListener(new TextCounterWatcher
                (bindingView.etContent, bindingView.tvTitle,
                        Integer.parseInt(bindingView.tvStatus.getText().toString().replace("/", "")),
                        this, TextCounterWatcher.CounterType.TYPE_COUNT));


        // The two options are kept mutually exclusive by hand. Option 1 shows the type row, and in
        // the empty-category mode it makes the type required on submit.
        bindingView.rbOption1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingView.rbOption1.setChecked(true);
                bindingView.rbOption2.setChecked(false);
                bindingView.llType3.setVisibility(View.VISIBLE);
            }
        });
        bindingView.rbOption2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingView.rbOption1.setChecked(false);
                bindingView.rbOption2.setChecked(true);
                bindingView.llType3.setVisibility(View.GONE);
            }
        });

        // One helper is created here and reused by every submit attempt.
        uploadQiNiuUtils = new UploadHelper(this);

        bindingView.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A type is required when a category is set or option 1 is checked; the trimmed
                // content is always required.
                if (categoryIntent.equals("")) {
                    if (bindingView.rbOption1.isChecked()) {
                        if (TextUtils.isEmpty(bindingView.tvDate.getText().toString())) {
                            ToastUtils.show("");
                            return;
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(bindingView.tvDate.getText().toString())) {
                        ToastUtils.show("");
                        return;
                    }
                }

                if (TextUtils.isEmpty(bindingView.etContent.getText().toString().trim())) {
                    ToastUtils.show("");
                    return;
                }
                VoicePath_QiNiu.setLength(0);
                PicPath_QiNiu.setLength(0);

                // Progress stays up until commitNewWork's callback or an upload failure dismisses
                // it.
                showProgress("");

                // Pictures upload first, and the voice upload starts only inside their success
                // callback, so commit runs after both. Each returned path is followed by ";", e.g.
                // two pictures give "p1;p2;". A failure at either step shows the message and stops
                // without committing.
                uploadQiNiuUtils.uploadImages(picList, new UploadHelper.UploadCallback() {
                    @Override
                    public void onUploaded(List<String> filePaths) {
                        for (String filePath : filePaths) {
                            PicPath_QiNiu.append(filePath + ";");
                        }

                        uploadQiNiuUtils.uploadToQiniu(selectedVoiceFilePath, new UploadHelper.UploadCallback() {
                            @Override
                            public void onUploaded(List<String> filePaths) {
                                for (String filePath : filePaths) {
                                    VoicePath_QiNiu.append(filePath + ";");
                                }
                                commitNewWork(PicPath_QiNiu.toString(), VoicePath_QiNiu.toString());

                            }

                            @Override
                            public void onUploadFailed(int errorCode, String msg) {
                                ToastUtils.show(msg);
                                dismissProgress();
                            }
                        });
                    }

                    @Override
                    public void onUploadFailed(int errorCode, String msg) {
                        ToastUtils.show(msg);
                        dismissProgress();
                    }
                });


            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so the destroyed activity no longer receives
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage message) {
        if ("ChangeAddressActivityToRepair".equals(message.ctrl)) {
            // Replaces the whole bean, so the next commit sends the newly chosen ids.
            roomInfoBean = (DefaultRoomInfoBean.ResultBean.RoomInfoBean) message
                    .message;
            bindingView.tvLabel3.setText(roomInfoBean.getComName());
            bindingView.tvLabel3.setTag(roomInfoBean.getComId());
            bindingView.tvLabel2.setText(roomInfoBean.getBuildName());
            bindingView.tvLabel2.setTag(roomInfoBean.getBuildId());
            bindingView.tvContact.setText(roomInfoBean.getUnitCode());
            bindingView.tvContact.setTag(roomInfoBean.getUnitCode());
            bindingView.tvAddress.setTag(roomInfoBean.getRoomId());
            bindingView.tvAddress.setText(roomInfoBean.getRoomName());

        } else if ("ChooseRepaireType".equals(message.ctrl)) {
            // The message carries an Intent holding the type name and id; text and tag are set
            // together, which the submit check and commitNewWork rely on.
            Intent intent = (Intent) message.getMessage();
            bindingView.tvDate.setText(intent.getStringExtra("choosetypename"));
            bindingView.tvDate.setTag(intent.getStringExtra("choosetypeId"));
        }
    }

    //在有权限申请功能的地方,重写此方法
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result so PermissionManager can resume the TakePhoto call saved in
        // invokeParam.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a permission request is in progress, so the call is saved to be resumed once
        // the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    //查看大图
    public void lookBigPic(ArrayList<String> list, int position) {
        Logger.error(list.get(position));
        // Opens the full-screen viewer with the whole list, starting at the tapped index.
        Intent intent = new Intent(AddRepairActivity341.this, FraBigPicActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("list", list);
        startActivity(intent);
        this.overridePendingTransition(com.cylenex.yasinframe.R.anim.image_show_in, com.syvivia.proprietor.R.anim.anim_none);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards capture and gallery results to TakePhoto, which reports them back through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto's pending state alongside the activity's own state.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeSuccess(TResult result) {
        //显示刚选择的页面
        for (int i = 0; i < result.getImages().size(); i++) {
            picList.add(result.getImages().get(i).getOriginalPath());
        }
        addPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        // Playback stops when the screen is no longer visible.
        super.onStop();
        if (mp != null) {
            mp.reset();
        }
    }

    /**
     * Does nothing if the file is missing. The player is reset first so a new data source can be
     * set even after an earlier playback.
     */
    public void playVoice(File file) {
        if (file.exists()) {
            ToastUtils.show("开始播放录音");
            try {
                mp.reset();
                mFIS = new FileInputStream(file);
                mFD = mFIS.getFD();
                // The player takes its own reference to the descriptor, so closing the stream in
                // the finally block right after is allowed.
                mp.setDataSource(mFD);
                mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mp.prepare();
                mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });

                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Resetting on completion returns the player to idle, ready for the next
                        // playVoice.
                        mp.reset();
                    }
                });
            } catch (Exception e) {
                // Errors are only printed; the user sees just the start toast.
                e.printStackTrace();
            } finally {
                try {
                    if (mFIS != null) {
                        mFIS.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
