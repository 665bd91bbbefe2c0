/*
 * Loads and submits a room's service grade, keeping request parameters in public fields that a
 * setter fills before a request reads them. setQueryParams must run before queryServiceGrade, and
 * setGradeData before submitGrade. The request methods take only the activity and callback and
 * build their JSON bodies from the fields at call time. userId and roomCode are shared by both
 * pairs, so either setter overwrites what the other stored. Both requests are bound to the
 * activity lifecycle and pass the result or error message to the DataCallback.
 */
package app.api;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.entity.ServiceCommentBean;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import okhttp3.RequestBody;

public class ServiceGradeApi {
    /**
     * These fields carry parameters from a setter to the next request; until assigned they are
     * null.
     */
    public String roomCode;
    public String userId;
    public String comId;
    public String roomId;
    public String avgScore;
    public String comScore;
    public String safetyScore;
    public String deviceScore;
    public String customerScore;
    public String envScore;

    /**
     * Fills exactly the three fields queryServiceGrade reads.
     */
    public void setQueryParams(String roomCode,String userId,String comId){
        this.roomCode = roomCode;
        this.userId = userId;
        this.comId = comId;
    }
    /**
     * Reads roomCode, userId and comId as they stand when called, so a later setter call changes
     * what the next query sends.
     */
    public void queryServiceGrade(RxFragmentActivity activity, DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "roomCode", roomCode,
                "userId",userId,
                "comId", comId);
        ApiClient.INSTANCE.createApi(YasinApi.class).queryGradeSerciceDetail(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber<ServiceCommentBean>() {
                    @Override
                    public void onFinish() {

                    }
                    @Override
                    public void onSuccess(ServiceCommentBean serviceCommentBean) {
                        callback.onSuccess(serviceCommentBean);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t.getMessage());
                    }
                });
    }

    /**
     * Sets every field submitGrade reads, including the shared userId and roomCode, and leaves
     * comId untouched. Scores are strings with no range check here.
     */
    public void setGradeData(String userId,String roomCode,String avgScore,String comScore,String safetyScore,
                             String deviceScore,String customerScore,String envScore,String roomId){
        this.userId = userId;
        this.roomCode = roomCode;
        this.avgScore=avgScore;
        this.comScore=comScore;
        this.safetyScore=safetyScore;
        this.deviceScore=deviceScore;
        this.customerScore=customerScore;
        this.envScore=envScore;
        this.roomId = roomId;
    }

    public void submitGrade(RxFragmentActivity activity,DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "userId", userId,
                "roomCode", roomCode,
                "avgScore", avgScore,
                "comScore", comScore,
                "safetyScore", safetyScore,
                "deviceScore", deviceScore,
                "customerScore", customerScore,
                "envScore", envScore,
                "roomId", roomId);
        // The reply is handed to onSuccess as a ResponseBean without being inspected here.
        ApiClient.INSTANCE.createApi(YasinApi.class).insertGradeService(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        callback.onSuccess(responseBean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t.getMessage());
                    }
                });
    }
}
