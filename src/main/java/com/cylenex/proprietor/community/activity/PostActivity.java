/*
 * Lets the user compose a community post from text, one board chosen from a tag flow layout, and
 * up to six photos from the camera or gallery. getCustomList fills the tag layout on start. The
 * publish button validates the text and tag, uploads picList through UploadHelper, and then
 * createPostNew sends the semicolon-joined URLs with the chosen board id. Photo capture goes
 * through a TakePhoto proxy whose permission checks call back into invoke and
 * onRequestPermissionsResult. Its results land in takeSuccess, which appends to the picList shared
 * with AddPicAdapter, and a successful post broadcasts two EventBus messages and closes the
 * screen.
 */
package com.cylenex.proprietor.community.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;

import app.callback.DataCallback;
import app.community.CommunityPostRepository;
import app.databinding.PostBinding;
import app.repair.upload.UploadHelper;
import app.ui.DimenUtils;
import app.ui.anim.AppContextHolder;
import app.ui.dialog.DialogUtils;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.community.adapter.AddPicAdapter;
import com.cylenex.proprietor.entity.CommunityBlockBean;
import com.cylenex.proprietor.entity.ResponseBean;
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义版块发布帖子
 */
@Route(path = "/community/PostActivity")
public class PostActivity extends BaseActivity<PostBinding> implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Created lazily by getTakePhoto; reach it through that method so the permission proxy is in
     * place.
     */
    public TakePhoto takePhoto;
    /**
     * Set only when a permission check returns WAIT, so onRequestPermissionsResult can pass the
     * pending call back to PermissionManager.
     */
    public InvokeParam invokeParam;
    /**
     * Local paths of the chosen images. The same list instance is given to AddPicAdapter, so edits
     * here show up there after a notify.
     */
    public ArrayList<String> picList = new ArrayList<>();
    public AddPicAdapter addPicAdapter;
    public ActionSheetDialog actionSheetDialog;
    /**
     * Semicolon-separated string edited when a picture is deleted.
     */
    public String imageUrl = "";
    public TagAdapter<CommunityBlockBean.ResultBean> mFlowLayoutAdapter;
    public List<CommunityBlockBean.ResultBean> mBlockDataList = new ArrayList<>();
    public CommunityPostRepository communityViewMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets TakePhoto restore its state from the bundle; this is the counterpart of
        // onSaveInstanceState.
        getTakePhoto().onCreate(savedInstanceState);
        showContentView();
        communityViewMode = new CommunityPostRepository();

        initListener();
        getCustomList();
    }

    public void initListener() {
        //返回
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //发布
        bindingView.toolBar.setRightTextViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty or whitespace-only text stops the publish before any tag check or upload.
                if (TextUtils.isEmpty(bindingView.contentEdit.getText().toString().trim())) {
                    ToastUtils.show("");
                } else {
                    String tag = "";
                    // With no boards loaded, the adapter is null or empty, so tag stays empty and
                    // publishing is refused.
                    if (mFlowLayoutAdapter != null && mFlowLayoutAdapter.getCount() > 0) {
                        // The layout allows one selection, so this loop sets tag at most once; if
                        // several were selected, the last one would win.
                        for (Integer i : bindingView.tagLayout.getSelectedList()) {
                            tag = mFlowLayoutAdapter.getItem(i).getCustomId();
                        }
                    }

                    if (TextUtils.isEmpty(tag)) {
                        ToastUtils.show("");
                    } else {
                        showProgress("");
                        AppContextHolder.hideSoftKeyboard(PostActivity.this);

                        // Copied to a final local so the anonymous upload callback can capture it.
                        final String customId = tag;
                        //上传照片
                        new UploadHelper(PostActivity.this).uploadImages(picList, new UploadHelper.UploadCallback() {
                            @Override
                            public void onUploaded(List<String> objectUrls) {
                                // Joins the uploaded URLs with semicolons: [a, b] becomes a;b; and
                                // the trailing separator is dropped to give a;b. With no URLs, the
                                // buffer stays empty and an empty string is posted.
                                StringBuffer stringBuffer = new StringBuffer();
                                for (String url : objectUrls) {
                                    stringBuffer.append(url + ";");
                                }
                                if (stringBuffer.toString().endsWith(";")) {
                                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                                }
                                createPostNew(stringBuffer.toString(), customId);
                            }

                            @Override
                            public void onUploadFailed(int code, String message) {
                                // The progress dialog opened before the upload is closed here on
                                // failure, and in createPostNew on both of its outcomes.
                                dismissProgress();
                                ToastUtils.show(message);
                            }
                        });

                    }
                }
            }
        });

        //发布内容
        bindingView.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the untrimmed character count, including spaces that the publish check
                // ignores.
                bindingView.counterText.setText(bindingView.contentEdit.getText().toString().length() + "");

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    //获取自定义模块列表
    public void getCustomList() {
        communityViewMode.loadCustomList(this, new DataCallback<CommunityBlockBean>() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onSuccess(CommunityBlockBean bean) {

                // A null or empty result leaves mFlowLayoutAdapter unset, which later blocks
                // publishing.
                if (bean.getResult() != null && bean.getResult().size() != 0) {

                    mBlockDataList.clear();
                    mBlockDataList.addAll(bean.getResult());

                    mFlowLayoutAdapter = new TagAdapter<CommunityBlockBean.ResultBean>(mBlockDataList) {

                        @Override
                        public View getView(FlowLayout parent, int position, CommunityBlockBean.ResultBean str) {
                            // Each tag gets a state-list background: colorPrimary with 3dp corners
                            // when checked, white with the same corners otherwise, paired with a
                            // text-colour selector so the label follows the checked state.
                            TextView tv = (TextView) LayoutInflater.from(PostActivity.this).inflate(R.layout.item_manager_comment_tag_tfl, bindingView.tagLayout, false);
                            GradientDrawable f = new GradientDrawable();
                            f.setColor(PostActivity.this.getResources().getColor(jiguang.chat.R.color.colorPrimary));
                            f.setCornerRadius(DimenUtils.dpToPx(3));
                            GradientDrawable normalBackgroundDrawable = new GradientDrawable();
                            normalBackgroundDrawable.setColor(PostActivity.this.getResources().getColor(jiguang.chat.R.color.white));
                            normalBackgroundDrawable.setCornerRadius(DimenUtils.dpToPx(3));

                            StateListDrawable stateListDrawable = new StateListDrawable();
                            stateListDrawable.addState(new int[]{android.R.attr.state_checked}, f);
                            stateListDrawable.addState(new int[]{}, normalBackgroundDrawable);
                            tv.setBackground(stateListDrawable);
                            tv.setText(str.getCustomTitle());
                            tv.setTextColor(PostActivity.this.getResources().getColorStateList(R.color.selector_text_view_color_white_gray));
                            tv.setHeight(DimenUtils.dpToPx(30));
                            tv.setGravity(Gravity.CENTER_VERTICAL);
                            tv.setTextSize(13);
                            return tv;
                        }
                    };
                    // Single-choice selection plus preselecting index 0 means a board is already
                    // chosen as soon as the list loads.
                    bindingView.tagLayout.setMaxSelectCount(1);
                    bindingView.tagLayout.setAdapter(mFlowLayoutAdapter);
                    //设置默认选中
                    if (mFlowLayoutAdapter.getCount() > 0) {
                        mFlowLayoutAdapter.setSelectedList(new int[]{0});
                    }

                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });

    }


    //发布帖子
    private void createPostNew(String imgUrl, String customId) {
        // Sends the trimmed text rather than the raw field, together with the joined image URLs
        // and the board id.
        communityViewMode.createPost(this, customId, bindingView.contentEdit.getText().toString().trim(),
                imgUrl, new DataCallback<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean bean) {
                        dismissProgress();
                        ToastUtils.show(bean.getMsg());
                        // Notifies other screens through EventBus with two control messages tagged
                        // with this activity's name, one for each command string, before closing.
                        EventBus.getDefault().post(new NetUtils.CtrlMessage("PostActivity", "bottomPositionCommunity"));
                        EventBus.getDefault().post(new NetUtils.CtrlMessage("PostActivity", "refresh"));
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
    public int getLayouyId() {
        return R.layout.activity_post;
    }

    @Override
    public void initData() {
        // The adapter shares picList, so additions in takeSuccess and removals below change what
        // it shows.
        addPicAdapter = new AddPicAdapter(this, picList);
        bindingView.imageRecyclerView.setAdapter(addPicAdapter);
        addPicAdapter.setmOnPicClickListener(new AddPicAdapter.PicClickListener() {
            @Override
            public void onPicClick(String url, int position) {
                //预览图片
                lookBigPic(picList, position);
            }

            @Override
            public void onDeleteClick(int num) {
                // Keeps imageUrl aligned with picList on delete. Example: imageUrl a;b;c with num
                // 1 removes b to give a;;c, the double separator collapses to a;c, and any leading
                // or trailing separator is stripped. When only one picture remains, the string is
                // simply emptied.
                if (picList.size() == 1) {
                    imageUrl = "";
                } else {
                    String[] imgUrl = imageUrl.split(";");
                    for (int i = 0; i < imgUrl.length; i++) {
                        if (i == num) {
                            imageUrl = imageUrl.replaceAll(imgUrl[i], "").replaceAll(";;", ";");
                            if (imageUrl.startsWith(";")) {
                                imageUrl = imageUrl.substring(1, imageUrl.length());
                            }
                            if (imageUrl.endsWith(";")) {
                                imageUrl = imageUrl.substring(0, imageUrl.length() - 1);
                            }
                        }
                    }
                }
                // The path is removed only after imageUrl is edited, because num refers to
                // positions before the removal.
                picList.remove(num);
                addPicAdapter.setDataList(picList);
            }

            @Override
            public void onAddPicClick(int size) {
                actionSheetDialog = DialogUtils.showOptionsPickerDialog(PostActivity.this, new String[]{}, null, new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int options1, long id) {
                        if (options1 == 0) {
                            //拍照
                            File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                            if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                            Uri imageUri = Uri.fromFile(file);
                            getTakePhoto().onPickFromCapture(imageUri);
                            actionSheetDialog.dismiss();
                        } else if (options1 == 1) {
                            // Gallery picks are capped so the total stays at six: with four
                            // pictures already, at most two more can be chosen. At six, nothing is
                            // opened, but the dialog still closes.
                            int num = 6 - picList.size();
                            if (num > 0) {
                                //相册获取
                                getTakePhoto().onPickMultiple(num);//根据规定要选取的图片张数进行添加
                            }
                            actionSheetDialog.dismiss();
                        }
                    }
                });


            }
        });


    }

    /**
     * Wraps TakePhotoImpl in an invocation-handler proxy bound to this activity, so TakePhoto
     * calls are routed through invoke for a permission check first.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // A WAIT result means a permission request is still outstanding; the parameters are kept
        // so the call can be handed back once the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Adds the original path of every returned image, then refreshes the grid.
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


    //图片预览
    public void lookBigPic(ArrayList<String> imageList, int position) {
        // FraBigPicActivity receives the whole list and the start index under the extras "list"
        // and "position".
        Intent intent = new Intent(this, FraBigPicActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("list", imageList);
        this.startActivity(intent);
        this.overridePendingTransition(com.cylenex.yasinframe.R.anim.image_show_in, R.anim.anim_none);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards camera and gallery results to TakePhoto, which reports them through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto state so the call in onCreate can restore it after the activity is
        // recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the system's answer into a TPermissionType and hands it, with the saved
        // invokeParam, to PermissionManager.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }
}
