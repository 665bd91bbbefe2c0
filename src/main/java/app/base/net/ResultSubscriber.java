/*
 * Base subscriber that routes each response to onSuccess, onFailure or onFinish. Stream errors are
 * converted by ErrorConverter and go to onFailure. Items are judged by their MvpDataResponse
 * status, and completion calls onFinish. Since onError and onComplete are exclusive, onFinish
 * never runs after an error.
 */
package app.base.net;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import app.error.ApiResponse;
import app.error.ErrorConverter;
import io.reactivex.subscribers.ResourceSubscriber;
import org.greenrobot.eventbus.EventBus;

public abstract class ResultSubscriber<T> extends ResourceSubscriber<T> {

    /**
     * When true, every MvpDataResponse goes to onSuccess whatever its status, and no logout or
     * version event is posted.
     */
    public boolean silent = false;

    public void setSilent(boolean silent){
        this.silent = silent;
    }

    public boolean getSilent(){
        return this.silent;
    }

    @Override
    public void onError(Throwable e) {
        onFailure(ErrorConverter.toApiException(e));
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onNext(T response) {
        MvpDataResponse mvpDataResponse ;

        if (response instanceof MvpDataResponse ){
            mvpDataResponse = (MvpDataResponse) response;
            if ( mvpDataResponse.getStatus() == 1 ){
                onSuccess(response);
                return;
            }

            if (getSilent()){
                onSuccess(response);
                return;
            }

            // 118：通知登出
            if ( mvpDataResponse.getStatus() == 118 ){
                // For status 118 the logout message is posted, and neither onSuccess nor onFailure
                // runs for that item.
                EventBus.getDefault().post(
                        new NetUtils.CtrlMessage("STATUS_NOTSPECS_PARAM_TOKEN", "APPlogout"));
                return;
            }

            // 119：有新版本
            if ( mvpDataResponse.getStatus() == 119 ){
                // The whole response travels with the event, and onFailure still reports status
                // 119.
                EventBus.getDefault().post(
                        new NetUtils.CtrlMessage("APP_HANE_NEW_VERSION", response));
                onFailure(new ApiResponse(mvpDataResponse.getStatus(),mvpDataResponse.getMsg()));
                return;
            }

            // Any other status, for example 0 with message m, becomes onFailure(new ApiResponse(0,
            // m)).
            onFailure(new ApiResponse(mvpDataResponse.getStatus(),mvpDataResponse.getMsg()));
        }else {
            // A response that is not an MvpDataResponse is reported as a failure.
            onFailure(ErrorConverter.toApiException(new IllegalStateException("响应解析失败，请重试")));
        }

    }

    public abstract void onSuccess(T response);

    public abstract void onFailure(Throwable e);

    public abstract void onFinish();

}
