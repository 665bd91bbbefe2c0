/*
 * Sends the room requests for the signed-in user: the default-room query, the list of rooms, the
 * default-room change and member auditing. Each result goes to a DataCallback through the same
 * body, endpoint, lifecycle and scheduler chain. Most values come from LoginInfoManager.
 * auditMember instead reads the instance fields, so setAuditParams must be called on the same
 * instance first. Those fields are the only state the class keeps.
 */
package app.charge.api;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.DefaultRoomInfoBean;
import com.cylenex.proprietor.entity.MyRoomListBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.entity.UpdateMyDefaultRoomBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;
import okhttp3.RequestBody;

public class RoomService {


    /**
     * The three audit fields are public and mutable, so one instance holds only one pending audit
     * at a time. A second setAuditParams call before auditMember replaces the first set.
     */
    public String userId;
    public String roomId;
    public String roomStatus;

    /**
     * Must run before auditMember, which reads these fields at call time. Until then all three
     * stay null and are sent as such.
     */
    public void setAuditParams(String userId, String roomId, String roomStatus) {
        this.userId = userId;
        this.roomId = roomId;
        this.roomStatus = roomStatus;
    }

    //获取默认房号
    public void loadDefaultRoomInfo(RxFragment rxFragment, final DataCallback callBack) {
        // Sends the user id together with the default room's roomId from the login info. If
        // getDefaultRoom() returns null, this line throws before any request.
        RequestBody body = NetUtils.buildJsonRequestBody(
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "roomId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId());
        // The queryMyRooms endpoint answers here with a DefaultRoomInfoBean, the details for the
        // one default room.
        ApiClient.INSTANCE.createApi(YasinApi.class).queryMyRooms(body)
                .compose(rxFragment.<DefaultRoomInfoBean>bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<DefaultRoomInfoBean>() {
                    @Override
                    public void onSuccess(DefaultRoomInfoBean result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        callBack.onError(throwable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    //查询我的房屋列表
    public void loadMyRoomList(RxFragment rxFragment, final DataCallback callBack) {
        // Only the user id is sent, so the list covers every room the server links to that user.
        RequestBody body = NetUtils.buildJsonRequestBody("userId",
                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser()
                        .getUserId()
        );
        // The list arrives as a MyRoomListBean, so callers cast the callback result to that type.
        ApiClient.INSTANCE.createApi(YasinApi.class).queryMyRoomList(body)
                .compose(rxFragment.<MyRoomListBean>bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<MyRoomListBean>() {
                    @Override
                    public void onSuccess(MyRoomListBean result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        callBack.onError(throwable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    //更换默认房屋
    public void updateDefaultRoom(RxFragment rxFragment, String roomId, final DataCallback callBack) {
        // roomId comes from the caller, not from login info. Nothing here updates the default room
        // stored in LoginInfoManager, so later calls that read getDefaultRoom() still use the old
        // room until something else changes it.
        RequestBody body = NetUtils.buildJsonRequestBody("userId",
                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(), "roomId", roomId);
        // updateMyDefaultRoom returns an UpdateMyDefaultRoomBean, which is forwarded to the
        // callback unchanged.
        ApiClient.INSTANCE.createApi(YasinApi.class).updateMyDefaultRoom(body)
                .compose(rxFragment.<UpdateMyDefaultRoomBean>bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<UpdateMyDefaultRoomBean>() {
                    @Override
                    public void onSuccess(UpdateMyDefaultRoomBean result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        callBack.onError(throwable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Sends the same request as updateDefaultRoom. It differs only in binding to an activity
     * lifecycle, for callers that are not fragments.
     */
    public void updateDefaultRoomForActivity(RxFragmentActivity rxFragment, String roomId, final DataCallback callBack) {
        RequestBody body = NetUtils.buildJsonRequestBody("userId",
                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(), "roomId", roomId);
        ApiClient.INSTANCE.createApi(YasinApi.class).updateMyDefaultRoom(body)
                .compose(rxFragment.<UpdateMyDefaultRoomBean>bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<UpdateMyDefaultRoomBean>() {
                    @Override
                    public void onSuccess(UpdateMyDefaultRoomBean result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        callBack.onError(throwable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    //审核成员，参数由 setAuditParams 设置
    public void auditMember(RxFragmentActivity rxFragmentActivity,final DataCallback callBack){
        // The fields are read when this line runs and copied into the body. A setAuditParams call
        // made after this point does not change a request already in flight. For example,
        // setAuditParams("a", "b", "c") followed by auditMember sends userId "a", roomId "b" and
        // roomStatus "c".
        RequestBody body = NetUtils.buildJsonRequestBody(
                "userId", userId,
                "roomId", roomId,
                "roomStatus", roomStatus);
        // The request is bound to the activity passed in, not to any fragment, and it yields a
        // plain ResponseBean.
        ApiClient.INSTANCE.createApi(YasinApi.class).auditMember(body)
                .compose(rxFragmentActivity.<ResponseBean>bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        callBack.onError(throwable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


}
