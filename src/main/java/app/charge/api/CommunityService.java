/*
 * Sends the signed-in user's message, post, article and face-data requests and hands each parsed
 * result to a DataCallback. Every method follows the same path. It reads ids and the session token
 * from the LoginInfoManager singleton and packs them with any arguments into a request body. It
 * then calls one YasinApi endpoint, binds the stream to the given fragment or activity lifecycle,
 * applies the shared schedulers and subscribes with a ResultSubscriber. The class holds no state,
 * so the methods may be called in any order, but each one needs login info to be present, and the
 * face methods also need a default room.
 */
package app.charge.api;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.CommunityLifeKnowledgeMesDataBean;
import com.cylenex.proprietor.entity.CommunityListDataBean;
import com.cylenex.proprietor.entity.FaceDataBean;
import com.cylenex.proprietor.entity.IsFaceBean;
import com.cylenex.proprietor.entity.MyJionNewsDataBean;
import com.cylenex.proprietor.entity.MyJoinPostListDataBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.entity.SaveFaceResultBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;
import okhttp3.RequestBody;

public class CommunityService {

    //获取我的消息
    public void loadMyInformations(RxFragment rxFragment,String type,int page, final DataCallback callBack) {
        // The body is built from alternating key and value strings. The int page is turned into
        // text by concatenation, so page 3 is sent as "3", and the page size is always "10". This
        // query names its page key "pageNumber", while the post and article queries below use
        // "startPage". If getLoginInfo(), getResult() or getUser() returns null, a
        // NullPointerException is thrown here before any request is made.
        RequestBody body = NetUtils.buildJsonRequestBody("pageNumber", "" + page, "pageSize", "10", "userId",
                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "type", type);
        // bindToLifecycle ends the subscription at the fragment's matching lifecycle event, so the
        // callback is not reached after that. Its type argument has to match the bean type that
        // getMyInformations emits.
        ApiClient.INSTANCE.createApi(YasinApi.class).getMyInformations(body)
                .compose(rxFragment.<MyJionNewsDataBean>bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<MyJionNewsDataBean>() {
                    @Override
                    public void onSuccess(MyJionNewsDataBean result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Only the message text reaches the caller, and Throwable.getMessage() can
                        // be null, so onError may receive null.
                        callBack.onError(throwable.getMessage());
                    }

                    // Left empty, so nothing runs after success or failure. Any completion
                    // handling has to live in the callback's onSuccess and onError.
                    @Override
                    public void onFinish() {

                    }
                });
    }

    //获取我发出的帖子
    public void loadMyPosts(RxFragment rxFragment, int page, final DataCallback callBack) {
        // Pages with "startPage". The community id comes from the login result's default
        // community, not from the default room the face queries use.
        RequestBody body = NetUtils.buildJsonRequestBody(
                "startPage", "" + page,
                "pageSize", "10",
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "communityId", LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityId());
        // myPost emits a CommunityListDataBean, which is passed to the callback unchanged.
        ApiClient.INSTANCE.createApi(YasinApi.class).myPost(body)
                .compose(rxFragment.<CommunityListDataBean>bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<CommunityListDataBean>() {
                    @Override
                    public void onSuccess(CommunityListDataBean result) {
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

    //我的参与贴
    public void loadMyJoinPosts(RxFragment rxFragment,int page,final DataCallback callBack){
        // The body has the same keys as loadMyPosts, so both lists are paged alike. Only the
        // endpoint and the result bean differ.
        RequestBody body = NetUtils.buildJsonRequestBody(
                "startPage", "" + page,
                "pageSize", "10",
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "communityId", LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityId());
        // myJoinPost emits MyJoinPostListDataBean, so callers must cast the callback result to
        // that type, not to CommunityListDataBean.
        ApiClient.INSTANCE.createApi(YasinApi.class).myJoinPost(body)
                .compose(rxFragment.<MyJoinPostListDataBean>bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<MyJoinPostListDataBean>() {
                    @Override
                    public void onSuccess(MyJoinPostListDataBean result) {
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

    //查询人脸数据
    public void loadFaceData(RxFragmentActivity rxFragment,final DataCallback callBack){
        // Identifies the user by user id, the community id of the default room, and the session
        // token. If getDefaultRoom() returns null, this line throws before the request is sent.
        RequestBody body = NetUtils.buildJsonRequestBody("userId",
                 LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(), "comId",
                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId(), "token",
                LoginInfoManager.getInstance().getLoginInfo().getResult().getToken());

        // Bound to an activity's lifecycle instead of a fragment's, so the request ends with the
        // activity's matching lifecycle event.
        ApiClient.INSTANCE.createApi(YasinApi.class).FaceData(body)
                .compose(rxFragment.<FaceDataBean>bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<FaceDataBean>() {
                    @Override
                    public void onSuccess(FaceDataBean result) {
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


    //查询人脸状态
    public void checkFace(RxFragment rxFragment,final DataCallback callBack){
        // Sends the same three fields as loadFaceData but calls isFace instead. It is bound to a
        // fragment and yields an IsFaceBean.
        RequestBody body = NetUtils.buildJsonRequestBody(
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "comId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId(), "token",
                LoginInfoManager.getInstance().getLoginInfo().getResult().getToken());

        ApiClient.INSTANCE.createApi(YasinApi.class).isFace(body)
                .compose(rxFragment.<IsFaceBean>bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<IsFaceBean>() {

                    @Override
                    public void onSuccess(IsFaceBean result) {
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

    //查询我参与的文章
    public void loadMyJoinArticles(RxFragment rxFragment,String articleFlg,int page,final DataCallback callBack) {
        // articleFlg is sent exactly as given. Unlike the post queries, this body also carries the
        // token and does not carry a community id.
        RequestBody body = NetUtils.buildJsonRequestBody("articleFlg", articleFlg, "userId",
                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(), "pageSize", "10",
                "startPage",  "" + page, "token",
                LoginInfoManager.getInstance().getLoginInfo().getResult().getToken());

        // The result arrives as a CommunityLifeKnowledgeMesDataBean, the page the server returns
        // for the given flag and page number.
        ApiClient.INSTANCE.createApi(YasinApi.class).getMyJionArticleList(body)
                .compose(rxFragment.<CommunityLifeKnowledgeMesDataBean>bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<CommunityLifeKnowledgeMesDataBean>() {

                    @Override
                    public void onSuccess(CommunityLifeKnowledgeMesDataBean result) {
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

    //保存人脸
    public void saveFace(RxFragmentActivity rxFragment, String imgUrl, final DataCallback callBack){
        // imgUrl is the only value supplied by the caller. It is sent as given, with no check for
        // null or an empty string.
        RequestBody body = NetUtils.buildJsonRequestBody(
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(), "comId",
                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId(), "imgUrl",
                imgUrl, "token",
                LoginInfoManager.getInstance().getLoginInfo().getResult().getToken());

        // saveFace yields a SaveFaceResultBean, and the face queries above do not refresh on their
        // own. A caller that shows face data has to reload it after success.
        ApiClient.INSTANCE.createApi(YasinApi.class).saveFace(body)
                .compose(rxFragment.<SaveFaceResultBean>bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<SaveFaceResultBean>() {
                    @Override
                    public void onSuccess(SaveFaceResultBean result) {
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

    //删除人脸
    public void deleteFaces(RxFragmentActivity rxFragment,final DataCallback callBack){
        // Unlike the other face calls, this body adds the default room's roomId, so the request
        // carries the user, community and room ids together.
        final RequestBody body = NetUtils.buildJsonRequestBody(
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(), "comId",
                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId(),
                "roomId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId(), "token",
                LoginInfoManager.getInstance().getLoginInfo().getResult().getToken());

        // delFaces answers with a plain ResponseBean, so the callback gets no face-specific data
        // back.
        ApiClient.INSTANCE.createApi(YasinApi.class).delFaces(body)
                .compose(rxFragment.<ResponseBean>bindToLifecycle())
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

                    // As in the other methods, the finish hook does nothing.
                    @Override
                    public void onFinish() {

                    }
                });
    }



}
