/*
 * Issues the prepayment requests: the cost summary, the prestore subject list, the
 * prestore-or-deduction history and saving a prestore order, each through the service interface
 * from ApiClient.INSTANCE. Every method reads user or default-room fields from LoginInfoManager
 * when building its JSON body, so a logged-in user with a default room must be loaded before any
 * call. Each stream is bound to the lifecycle of the activity or fragment passed in and composed
 * with RxSchedulers.ioMain(). Its result or error message is passed unchanged to the DataCallback.
 * The ForActivity and ForFragment pairs hit the same endpoint and differ in which component owns
 * the lifecycle binding, plus isFlag on the fragment list call.
 */
package app.api;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.PrepaymentBeforeCostBean;
import com.cylenex.proprietor.entity.PrestoreOrDeductionListBean;
import com.cylenex.proprietor.entity.PrestoreSubjectListBean;
import com.cylenex.proprietor.entity.SaveOrderPrestoreBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import okhttp3.RequestBody;

public class PrepaymentApi {
    public void getPrepaymentBeforeCost(RxFragmentActivity activity, DataCallback callback){
        // Identifies the caller by user id, community id and room id of the default room; no
        // paging or amount fields are sent.
        RequestBody body = NetUtils.buildJsonRequestBody(
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "comId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId(),
                "roomId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId()
        );
        // If the activity reaches its matching lifecycle end event first, RxLifecycle disposes the
        // request and the callback is never called.
        ApiClient.INSTANCE.createApi(YasinApi.class).prepaymentBeforeCost(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber<PrepaymentBeforeCostBean>() {
                    // Completion needs no work; the outcome reaches the caller only through
                    // onSuccess or onError.
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(PrepaymentBeforeCostBean prepaymentBeforeCostBean) {
                        callback.onSuccess(prepaymentBeforeCostBean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Passes only the message text, which is null for a throwable created
                        // without a message.
                        callback.onError(t.getMessage());
                    }
                });
    }

    public void getPrestoreSubjectListForActivity(RxFragmentActivity activity, String subjectId, DataCallback callback){
        // Keyed by room number rather than room id, unlike getPrepaymentBeforeCost; subjectId is
        // passed through as given.
        RequestBody prestore_body = NetUtils.buildJsonRequestBody(
                "roomNo", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomNo(),
                "subjectId", subjectId
        );
        ApiClient.INSTANCE.createApi(YasinApi.class).getPrestoreSubjectList(prestore_body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber<PrestoreSubjectListBean>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(PrestoreSubjectListBean prestoreSubjectListBean) {
                        callback.onSuccess(prestoreSubjectListBean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t.getMessage());
                    }
                });

    }
    /**
     * Same body and endpoint as getPrestoreSubjectListForActivity, but the request is disposed
     * with the fragment's lifecycle instead of an activity's.
     */
    public void getPrestoreSubjectListForFragment(RxFragment fragment, String subjectId, DataCallback callback){
        RequestBody prestore_body = NetUtils.buildJsonRequestBody(
                "roomNo", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomNo(),
                "subjectId", subjectId
        );
        ApiClient.INSTANCE.createApi(YasinApi.class).getPrestoreSubjectList(prestore_body)
                .compose(fragment.bindToLifecycle())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber<PrestoreSubjectListBean>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(PrestoreSubjectListBean prestoreSubjectListBean) {
                        callback.onSuccess(prestoreSubjectListBean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t.getMessage());
                    }
                });

    }

    public void getPrestoreOrDeductionListForActivity(RxFragmentActivity activity, int page, DataCallback callback){
        // startPage is the page as text. pageSize is the expression +10 + "", which applies unary
        // plus to 10 and then concatenates, giving "10". Page 2 therefore sends startPage "2" and
        // pageSize "10".
        RequestBody body_prepaid = NetUtils.buildJsonRequestBody(
                "roomNo", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomNo(),
                "startPage", page + "",
                "pageSize", +10 + ""
        );
        ApiClient.INSTANCE.createApi(YasinApi.class).getPrestoreOrDeductionList(body_prepaid)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber<PrestoreOrDeductionListBean>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(PrestoreOrDeductionListBean prestoreOrDeductionListBean) {
                        callback.onSuccess(prestoreOrDeductionListBean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t.getMessage());
                    }
                });
    }

    /**
     * Same as getPrestoreOrDeductionListForActivity plus isFlag, bound to a fragment lifecycle.
     */
    public void getPrestoreOrDeductionListForFragment(RxFragment fragment, String isFlag, int page, DataCallback callback){
        // isFlag is sent as given alongside the same room number, startPage and pageSize fields,
        // so paging still runs 10 rows per page.
        RequestBody body_prepaid = NetUtils.buildJsonRequestBody(
                "roomNo", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomNo(),
                "startPage", page + "",
                "isFlag", isFlag,
                "pageSize", +10 + ""
        );
        ApiClient.INSTANCE.createApi(YasinApi.class).getPrestoreOrDeductionList(body_prepaid)
                .compose(fragment.bindToLifecycle())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber<PrestoreOrDeductionListBean>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(PrestoreOrDeductionListBean prestoreOrDeductionListBean) {
                        callback.onSuccess(prestoreOrDeductionListBean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t.getMessage());
                    }
                });
    }

    /**
     * money and payType are sent as the strings the caller supplies, with no checks here. User id,
     * room number and room id are added from the logged-in user's default room.
     */
    public void savePrestoreOrder(RxFragmentActivity activity, String money, String payType, DataCallback callback){
        RequestBody body3 = NetUtils.buildJsonRequestBody(
                "money",money,
                "payType",payType,
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "roomNo", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomNo(),
                "roomId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId()
        );
        // The saved order arrives as a SaveOrderPrestoreBean handed to onSuccess; a failed save
        // reaches onError with the throwable's message.
        ApiClient.INSTANCE.createApi(YasinApi.class).saveOrderPrestore(body3)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber<SaveOrderPrestoreBean>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(SaveOrderPrestoreBean saveOrderPrestoreBean) {
                        callback.onSuccess(saveOrderPrestoreBean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t.getMessage());
                    }
                });
    }
}
