/*
 * Shows one repair or complaint work order, fetched by repairCode, and lets the user rate it and
 * play its voice recording. onCreate takes the routed extras and registers for EventBus.
 * queryRepairDetail then calls the API and hands the result to initViewData, which fills the text,
 * rating bar, picture grid, voice row and trace list. Tapping the voice row asks for storage
 * permission, then plays a cached file from the voice folder or runs DownloadVoiceTask to fetch
 * and play it. Refresh events from three other screens re-run the query, and onStop resets the
 * player and cancels any download.
 */
package com.cylenex.proprietor.repair.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.RepairDetailBinding;
import app.repair.api.RepairWorkOrderApi;
import app.ui.DebouncedClickListener;
import app.ui.ImageUtils;
import app.callback.DataCallback;
import app.ui.anim.AppContextHolder;
import com.tbruyelle.rxpermissions.RxPermissions;
import rx.functions.Action1;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.RecyclerDataTypeBean;
import com.cylenex.proprietor.entity.RepairDetailBean341;
import com.cylenex.proprietor.repair.adapter.TraceListAdapter341;
import com.cylenex.proprietor.repair.adapter.VideoPictureAdapter;
import com.cylenex.proprietor.repair.dialog.CommentStarDialog;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;
import com.cylenex.yasinframe.ui.FraBigPicActivity341;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 维修详情
 */
@Route(path = "/repair/RepairDetailActivity341")
public class RepairDetailActivity341 extends BaseActivity<RepairDetailBinding> {
    /**
     * Filled by ARouter.inject in onCreate from the "repairCode" extra; sent to the detail API and
     * to both places that open CommentStarDialog.
     */
    @Autowired
    public String repairCode;
    /**
     * Only the exact string "true" opens the rating dialog after data loads; initViewData then
     * sets it to "false".
     */
    @Autowired
    public String showCommentStarDialog;
    /**
     * Selects the toolbar title: "BSBX" or "TS"; any other value, including null, leaves the title
     * untouched.
     */
    @Autowired
    public String categoryIntent;
    /**
     * Rows for the picture grid. The adapter is built on this same list, so it is cleared and
     * refilled in place rather than replaced.
     */
    public ArrayList<RecyclerDataTypeBean> mDataList = new ArrayList<>();
    /**
     * Picture URLs passed to the full-screen viewer; indexes here match grid positions when no
     * video rows are present.
     */
    public ArrayList<String> imageStringList = new ArrayList<>();
    /**
     * Its size is the offset subtracted from a grid position to get the image index when video
     * rows come first in the grid.
     */
    public ArrayList<String> videoStringList = new ArrayList<>();
    public TraceListAdapter341 traceListAdapter;
    /**
     * One player reused for every playback; it is reset before each new source and in onStop.
     */
    public MediaPlayer mp = new MediaPlayer();
    public VideoPictureAdapter mAdapter;
    /**
     * Opened for each playback only to hand a file descriptor to the player.
     */
    public FileInputStream mFIS;
    public FileDescriptor mFD;
    /**
     * At most one download runs at a time; it is replaced only when null or finished.
     */
    public DownloadVoiceTask downloadTask;
    public Uri uri;
    public RepairWorkOrderApi repairWorkOrderApi;

    @Override
    public int getLayouyId() {
        return R.layout.activity_repair_detail_341;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before the title check below, because this call is what fills categoryIntent,
        // repairCode and showCommentStarDialog from the intent.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
        // The guard avoids the error EventBus raises when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(RepairDetailActivity341.this)) {
            EventBus.getDefault().register(RepairDetailActivity341.this);
        }
        if ("BSBX".equals(categoryIntent)) {
            bindingView.toolBar.setTitle("报事报修");
        } else if ("TS".equals(categoryIntent)) {
            bindingView.toolBar.setTitle("投诉建议");
        }
        repairWorkOrderApi = new RepairWorkOrderApi();
        initViewListener();
        // The load starts only after the API object and listeners exist, because its callback
        // calls initViewData.
        queryRepairDetail();
    }


    public void initViewListener() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        bindingView.bottomLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                // Both storage permissions are requested on each tap; the callback gets true only
                // if all of them are granted.
                RxPermissions rxPermission = new RxPermissions(RepairDetailActivity341.this);
                rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    // The tag holds the full voice URL set in initViewData, and
                                    // that method makes this row visible only when it also sets
                                    // the tag.
                                    String voiceUrl = bindingView.resultText.getTag().toString();
                                    String[] str = voiceUrl.split("/");
                                    // The last path segment is the cache file name: a URL ending
                                    // in "/rec/a1.amr" gives "a1.amr" under the voice folder.
                                    // DownloadVoiceTask derives the same name, so a finished
                                    // download is found on the next tap.
                                    String voiceName = str[str.length - 1];
                                    File file = new File(AppContextHolder.getStorageDir(), "/voice/" + voiceName);
                                    if (file.exists()) {
                                        playVoice(file);
                                    } else {
                                        // 一个下载任务只能执行一次，结束后重新创建
                                        if (downloadTask == null || downloadTask.getStatus() == AsyncTask.Status.FINISHED) {
                                            downloadTask = new DownloadVoiceTask(RepairDetailActivity341.this);
                                        }
                                        // A running task is neither PENDING nor replaced, so a tap
                                        // during a download does nothing.
                                        if (downloadTask.getStatus() == AsyncTask.Status.PENDING) {
                                            downloadTask.execute(voiceUrl);
                                        }
                                    }
                                } else {
                                    ToastUtils.show("您未打开SD卡权限");
                                }
                            }
                        });
            }
        });
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage event) {
        // The base class handles the event first. All three senders below trigger the same reload
        // and post a "refreshRepair" message so the repair list refreshes too.
        super.onMessageEvent(event);
        if ("RepairCommentStarDialog".equals(event.ctrl)) {
            if ("refreshRepairDetail".equals(event.message)) {
                queryRepairDetail();
                //通知维修列表刷新
                EventBus.getDefault().post(new NetUtils.CtrlMessage("RepairDetailActivity341", "refreshRepair"));
            }
        } else if ("PayStatusActivity".equals(event.ctrl)) {
            if ("refreshRepairDetail".equals(event.message)) {
                queryRepairDetail();
                EventBus.getDefault().post(new NetUtils.CtrlMessage("RepairDetailActivity341", "refreshRepair"));
            }
        } else if ("RepairResultActivity".equals(event.ctrl)) {
            if ("refreshRepairDetail".equals(event.message)) {
                queryRepairDetail();
                EventBus.getDefault().post(new NetUtils.CtrlMessage("RepairDetailActivity341", "refreshRepair"));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering stops refresh events from reaching this destroyed screen.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(RepairDetailActivity341.this)) {
            EventBus.getDefault().unregister(RepairDetailActivity341.this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mp != null) {
            // Reset drops the current source, which stops any playback when the screen leaves
            // view.
            mp.reset();
        }
        if (downloadTask != null) {
            // Cancelling makes doInBackground return null at its next read, and the file written
            // so far is deleted.
            downloadTask.cancel(true);
        }
    }

    public void initViewData(RepairDetailBean341.ResultBean resultBean) {
        // Runs after each successful query, so views and lists are reset before being filled
        // again.
        bindingView.submitButton.setVisibility(View.GONE);
        mDataList.clear();
        imageStringList.clear();
        bindingView.dateText.setText(resultBean.getCreateTime()); //创建时间
        bindingView.houseCodeText.setText(resultBean.getWorkorderCode());//工单编号
        bindingView.phoneText.setText(resultBean.getStatus());//当前状态
        bindingView.descText.setText(resultBean.getWorkorderDetail()); //工单详情
        bindingView.userText.setText(resultBean.getHandler()); //处理人
        bindingView.addressText.setText("处理时间：" + resultBean.getDTime()); //处理时间
        bindingView.timeText.setText(resultBean.getRepaircate());//维修类别

        bindingView.ratingBar.setVisibility(View.GONE);
        // A null or empty score becomes "0", so an order without a score yields rating 0.
        bindingView.ratingBar.setRating(Float.valueOf(TextUtils.isEmpty(resultBean.getScore()) ? "0" : resultBean.getScore()));
        // There are three cases. A positive rating is shown read-only. A zero rating with status
        // "待评价" is shown and opens the rating dialog when tapped. Anything else hides the bar.
        // Clearing the listener in the other cases removes one set by an earlier load.
        if (bindingView.ratingBar.getRating() > 0) {
            bindingView.ratingBar.setOnClickListener(null);
            bindingView.ratingBar.setVisibility(View.VISIBLE);
        } else if (bindingView.ratingBar.getRating() == 0 && "待评价".equals(resultBean.getStatus())) {
            bindingView.ratingBar.setVisibility(View.VISIBLE);
            bindingView.ratingBar.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onViewClick(View v) {
                    CommentStarDialog newFragment = new CommentStarDialog();
                    newFragment.setRepairCode(repairCode);
                    newFragment.initRepairDetailViewModel();
                    newFragment.show(getSupportFragmentManager(), "content");
                }
            });
        } else {
            bindingView.ratingBar.setOnClickListener(null);
            bindingView.ratingBar.setVisibility(View.GONE);
        }
        // Builds an android.resource URI of the form package/type/entry for the placeholder
        // avatar, so the image loader can take it like any URL, with the same drawable as its
        // error image.
        uri = Uri.parse("android.resource://" + getResources().getResourcePackageName(R.mipmap.icon_repair_touxiang)
                + "/" + getResources().getResourceTypeName(R.mipmap.icon_repair_touxiang) + "/" + getResources().getResourceEntryName(R.mipmap.icon_repair_touxiang));
        ImageUtils.loadImageWithError(this, uri.toString(), bindingView.photoImage, getResources().getDrawable(R.mipmap.icon_repair_touxiang));
        // getPic() is expected to be non-null here; an empty list hides the grid.
        if (resultBean.getPic().isEmpty()) {
            bindingView.photoList.setVisibility(View.GONE);
        } else {
            bindingView.photoList.setVisibility(View.VISIBLE);
            // Four columns, scrolling vertically.
            bindingView.photoList.setLayoutManager(new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false));
            for (int i = 0; i < resultBean.getPic().size(); i++) {
                RecyclerDataTypeBean bean = new RecyclerDataTypeBean();
                bean.setUrl(resultBean.getPic().get(i));
                // Each row added here is type 0, an image; getItemViewType sends only type 1 to
                // the other layout.
                bean.setType(0);
                mDataList.add(bean);
                imageStringList.add(resultBean.getPic().get(i));
            }

            // The adapter is created once on mDataList; later loads refill that list and only
            // notify.
            if (mAdapter == null) {
                mAdapter = new VideoPictureAdapter(this, mDataList) {
                    //不同的布局
                    @Override
                    public int getItemViewType(int position) {
                        return mDataList.get(position).getType() == 1 ? 1 : 0;
                    }
                };
                bindingView.photoList.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
            // Reassigned on each load, which replaces the previous listener.
            mAdapter.setOnItemClickListener(new VideoPictureAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    // When the grid holds only images, a grid position is already an image index.
                    // Otherwise the image rows follow videoStringList.size() video rows: with 2
                    // videos, a tap at position 3 opens image index 1. Taps on video rows open
                    // nothing here.
                    if (mDataList.size() == imageStringList.size()) {
                        lookBigPic(position, imageStringList);
                    } else if (mAdapter.getItemViewType(position) != 1) {
                        lookBigPic(position - videoStringList.size(), imageStringList);
                    }
                }
            });
        }

        // Only the first voice URL is used. The text shows its file name, and the tag keeps the
        // full URL that the play handler reads.
        if (resultBean.getRadio() != null && resultBean.getRadio().size() > 0) {
            bindingView.bottomLayout.setVisibility(View.VISIBLE);
            String[] str = resultBean.getRadio().get(0).split("/");
            bindingView.resultText.setText(str[str.length - 1]);//文件名
            bindingView.resultText.setTag(resultBean.getRadio().get(0));//完整路径
        } else {
            bindingView.bottomLayout.setVisibility(View.GONE);
        }

        List<RepairDetailBean341.ResultBean.LogListBean> logList = new ArrayList<>();
        // getLogList() is expected to be non-null for the isEmpty check below.
        logList = resultBean.getLogList();

        List<RepairDetailBean341.ResultBean.LogListBean> logList2 = new ArrayList<>();
        if (logList.isEmpty()) {
            bindingView.contentLayout.setVisibility(View.GONE);
        } else {
            bindingView.contentLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < logList.size(); i++) {
                // The entries are copied into a new list, and that copy is what the adapter
                // receives.
                logList2.add(logList.get(i));
            }
            traceListAdapter = new TraceListAdapter341(RepairDetailActivity341.this, logList2);
            // The adapter gets the whole result bean along with the trace entries.
            traceListAdapter.setRepairDetailBean(resultBean);
            bindingView.partList.setLayoutManager(new LinearLayoutManager(RepairDetailActivity341.this));
            bindingView.partList.setAdapter(traceListAdapter);
        }

        if ("true".equals(showCommentStarDialog)) {
            // Reset before showing so that later reloads, such as one after a rating event, do not
            // open the dialog again.
            showCommentStarDialog = "false";
            //弹出评分对话框
            CommentStarDialog newFragment = new CommentStarDialog();
            newFragment.setRepairCode(repairCode);
            newFragment.initRepairDetailViewModel();
            newFragment.show(getSupportFragmentManager(), "content");
        }
    }

    public void lookBigPic(int position, ArrayList<String> imageList) {
        // The viewer receives the start position and the whole image list as the extras "position"
        // and "list".
        Intent intents = new Intent(this, FraBigPicActivity341.class);
        intents.putExtra("position", position);
        intents.putExtra("list", imageList);
        startActivity(intents);
        overridePendingTransition(R.anim.alpha_in_search, R.anim.anim_none);
    }

    /**
     * 播放语音
     */
    public void playVoice(File file) {
        // A missing file is ignored without a message.
        if (file.exists()) {
            ToastUtils.show("开始播放录音");
            try {
                // Reset first so the player can take a new data source whatever state the last
                // playback left it in.
                mp.reset();
                mFIS = new FileInputStream(file);
                mFD = mFIS.getFD();
                // The player reads through the descriptor of the stream opened above; the finally
                // block closes that stream.
                mp.setDataSource(mFD);
                mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // 装载媒体资源
                mp.prepare();
                // 装载完毕回调
                mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // 准备好后开始播放
                        mp.start();
                    }
                });
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Resetting on completion returns the player to idle for the next tap.
                        mp.reset();
                    }
                });
            } catch (Exception e) {
                // Any setup failure is only printed; the user sees just the earlier "开始播放录音"
                // toast.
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

    /**
     * Downloads one voice URL into the voice folder and plays it on success. Each instance can
     * execute only once, so the click handler makes a new one after the previous one finishes.
     */
    public class DownloadVoiceTask extends AsyncTask<String, Integer, File> {

        /**
         * Used only to get the power service for the wake lock.
         */
        public Context context;
        public PowerManager.WakeLock wakeLock;

        public DownloadVoiceTask(Context context) {
            this.context = context;
        }

        @Override
        public File doInBackground(String... sUrl) {
            InputStream input = null;
            FileOutputStream output = null;
            HttpURLConnection connection = null;
            File file = null;
            try {
                // Only the first argument is used.
                URL url = new URL(sUrl[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                //判断http status是否为HTTP/200。
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    // A non-200 response returns null before any file is created, and
                    // onPostExecute reports it as a failure.
                    return null;
                }
                // Returns -1 when the server sends no length; progress is then not published.
                int fileLength = connection.getContentLength();
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    String[] str = url.toString().split("/");
                    String voiceName = str[str.length - 1];
                    // Uses the same name as the click handler, so the cached file is found on the
                    // next tap.
                    file = new File(AppContextHolder.getStorageDir(), "/voice/" + voiceName);
                } else {
                    Toast.makeText(RepairDetailActivity341.this, "sd卡未挂载", Toast.LENGTH_LONG).show();
                }
                if (!file.exists()) {
                    // Creates the voice folder on the first download.
                    if (!file.getParentFile().exists())
                        file.getParentFile().mkdirs();
                }
                // download the file
                input = connection.getInputStream();
                output = new FileOutputStream(file);

                // Copies in 4 KB chunks until read returns -1.
                byte data[] = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // 任务被取消时结束
                    if (isCancelled()) {
                        file.delete();
                        return null;
                    }
                    // total is a long, so total * 100 cannot overflow an int; for example, 8192 of
                    // 16384 bytes publishes 50.
                    total += count;
                    // 如果有文件长度而且需要更新
                    if (fileLength > 0) {
                        // 使用publishProgress();
                        // 来传递要跟新的内容
                        publishProgress((int) (total * 100 / fileLength));
                    }
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                // 发生异常
                System.out.println(e.toString());
                if (file != null) {
                    file.delete();
                }
                return null;
            } finally {
                try {
                    // Streams are closed and the connection released on every path, including the
                    // early returns.
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }
                if (connection != null)
                    connection.disconnect();
            }
            // After an exception partway through the copy, the partly written file is deleted and
            // null is returned instead.
            return file;
        }

        // onPreExecute方法用于在执行后台任务前做一些UI操作
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // A partial wake lock keeps the CPU running for the download while the screen may turn
            // off; it is released in onPostExecute or onCancelled.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, DownloadVoiceTask.class.getName());
            wakeLock.acquire();
            ToastUtils.show("开始下载文件");
        }

        // onProgressUpdate方法用于更新进度信息
        @Override
        public void onProgressUpdate(Integer... progress) {
            // Progress values arrive here but are not displayed.
            super.onProgressUpdate(progress);
        }

        @Override
        public void onPostExecute(File result) {
            // A cancelled task gets onCancelled instead, which releases the lock acquired in
            // onPreExecute.
            wakeLock.release();
            // A successful download is played at once and then reported with a success toast.
            if (result != null && result.exists()) {
                playVoice(result);
                ToastUtils.show("文件下载成功");
            } else {
                ToastUtils.show("文件下载失败");
            }
        }

        @Override
        public void onCancelled(File result) {
            wakeLock.release();
        }

    }

    /**
     * 获取工单进程信息
     */
    public void queryRepairDetail() {
        // initViewData runs only for a non-null result. A null result or an error only shows a
        // toast and leaves the current view as it was.
        repairWorkOrderApi.queryRepairDetail(this, repairCode, new DataCallback<RepairDetailBean341>() {
            @Override
            public void onSuccess(RepairDetailBean341 infoBean341) {
                if (infoBean341.getResult() != null) {
                    initViewData(infoBean341.getResult());
                } else {
                    ToastUtils.show("该工单内容为空！");
                }
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        });
    }
}
