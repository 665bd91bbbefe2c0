/*
 * Wraps the community post endpoints of YasinApi: each public method packs its arguments, and
 * values read from LoginInfoManager, into a JSON request body, sends it, and reports the outcome
 * through a DataCallback. Every request is bound through bindToLifecycle to the activity or
 * fragment passed in, and gets its scheduling from RxSchedulers.applySchedulers. On success the
 * parsed bean goes to cb.onSuccess unchanged; on failure cb.onError gets a string built from
 * getMessage in some methods and toString in others. Methods that need the user's community store
 * it in the shared communityId field, and some store the user in userId, right before building
 * their body. Paged lists always ask for ten items per page.
 */
package app.community;

import android.text.TextUtils;

import app.callback.DataCallback;
import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.base.ui.BaseModel;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.CommunityAllCommuityActivityMesDataBean;
import com.cylenex.proprietor.entity.CommunityBlockBean;
import com.cylenex.proprietor.entity.CommunityLifeKnowledgeMesDataBean;
import com.cylenex.proprietor.entity.CommunityListDetailsDataBean;
import com.cylenex.proprietor.entity.CustomPostBean;
import com.cylenex.proprietor.entity.IsHasCircleBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import okhttp3.RequestBody;

/**
 * 社区帖子相关接口调用
 */
public class CommunityPostRepository implements BaseModel {
    /**
     * Overwritten by each praise, comment, circle, custom-post and create-post call before it
     * builds its request, so it holds only the last call's value.
     */
    public String communityId;
    /**
     * Set by both togglePraise overloads, addComment and loadCustomPosts to the logged-in user's
     * id, or to an empty string when there is no user; loadPostDetails and createPost read the id
     * from LoginInfoManager directly and leave this field unchanged.
     */
    public String userId;


    /**
     * 加载帖子详情
     */
    public void loadPostDetails(RxFragmentActivity rxFragmentAct,
                                String communityPostId, int page, DataCallback cb){
        // Requires a logged-in user, since the user is read with no null check before getUserId.
        // The page is sent as text beside a fixed page size, so page 2 becomes "startPage":"2"
        // with "pageSize":"10".
        RequestBody requestBody = NetUtils.buildJsonRequestBody("startPage", page+"",
                "pageSize", "10", "communityPostId",communityPostId,
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId());

        // bindToLifecycle ties the request to the given activity, so if that lifecycle ends first
        // the subscription is disposed and cb is not called; cb is the only way a result leaves
        // this method.
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getCommunityListDetailsData(requestBody)
                .compose(rxFragmentAct.<CommunityListDetailsDataBean>bindToLifecycle())
                .compose(RxSchedulers.<CommunityListDetailsDataBean>applySchedulers())
                .subscribe(new ResultSubscriber<CommunityListDetailsDataBean>() {

                    @Override public void onSuccess(
                            CommunityListDetailsDataBean communityListDetailsDataBean) {
                        // This method does no check of its own on the bean's contents before
                        // passing it on.
                        cb.onSuccess(communityListDetailsDataBean);
                    }

                    @Override public void onFailure(Throwable throwable) {
                        // getMessage returns null for exceptions created without a message, so
                        // cb.onError may receive null here, unlike the methods that use toString.
                        cb.onError(throwable.getMessage());
                    }

                    // Nothing runs on completion; every outcome reaches the caller only through
                    // cb.
                    @Override public void onFinish() {

                    }
                });
    }


    /**
     * 加载生活智库
     */
    public void loadLifeKnowledge(RxFragmentActivity rxFragmentAct, int page, DataCallback cb){
        // No user or community is sent, so the list does not depend on who is logged in; only the
        // page and the fixed size of ten.
        RequestBody requestBody = NetUtils.buildJsonRequestBody(
                "startPage",page+"",
                "pageSize","10");
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getAllLifeKnowledgeMes(requestBody)
                .compose(rxFragmentAct.<CommunityLifeKnowledgeMesDataBean>bindToLifecycle())
                .compose(RxSchedulers.<CommunityLifeKnowledgeMesDataBean>applySchedulers())
                .subscribe(new ResultSubscriber<CommunityLifeKnowledgeMesDataBean>() {
                    @Override public void onSuccess(CommunityLifeKnowledgeMesDataBean result) {
                        cb.onSuccess(result);
                    }

                    @Override public void onFailure(Throwable e) {
                        // toString gives the exception's class name followed by its message, if
                        // any, so the string passed on is never null.
                        cb.onError(e.toString());
                    }

                    @Override public void onFinish() {

                    }
                });
    }

    /**
     * 删除帖子
     */
    public void deletePost(RxFragmentActivity rxFragmentAct, String postId, DataCallback cb){
        // Only the post id is sent; no user id goes with the delete request.
        RequestBody br = NetUtils.buildJsonRequestBody("communityPostId", postId);
        // The server's reply reaches cb as a plain ResponseBean; any success flag inside it is
        // left to the callback to read.
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .delPost(br)
                .compose(rxFragmentAct.<ResponseBean>bindToLifecycle())
                .compose(RxSchedulers.<ResponseBean>applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override public void onSuccess(ResponseBean responseBean) {
                        cb.onSuccess(responseBean);
                    }

                    @Override public void onFailure(Throwable e) {
                        cb.onError(e.toString());
                    }

                    @Override public void onFinish() {

                    }
                });
    }


    /**
     * 点赞
     */
    public void togglePraise(RxFragment rxFragment, String postId, String isPraise, DataCallback cb){
        // Resolves the shared fields: no user gives "" for both, and a user without a default room
        // gives their id with a "" community. Unlike checkHasCircle and loadCustomPosts, there is
        // no fallback to the account's default community id here.
        if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser()
                == null) {
            userId = "";
            communityId = "";
        } else {
            userId = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId();
            if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser()
                    .getDefaultRoom() == null) {
                communityId = "";
            } else {
                communityId = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser()
                        .getDefaultRoom()
                        .getComId();
            }
        }

        // isPraise is forwarded as given, and the community goes under the key "comId", not
        // "communityId" as in checkHasCircle and loadCustomPosts.
        RequestBody requestBody2 = NetUtils.buildJsonRequestBody("communityPostId",
                postId, "isPraise", isPraise, "userId", userId, "comId", communityId);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getCommunityThumbUpData(requestBody2)
                .compose(rxFragment.<ResponseBean>bindToLifecycle())
                .compose(RxSchedulers.<ResponseBean>applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override public void onSuccess(ResponseBean responseBean) {
                        // Whether the praise took effect is for the callback to read from the
                        // ResponseBean.
                        cb.onSuccess(responseBean);
                    }

                    @Override public void onFailure(Throwable e) {
                        // Reports getMessage, which may be null.
                        cb.onError(e.getMessage());
                    }

                    @Override public void onFinish() {

                    }
                });

    }

    /**
     * 查询社区是否已开通圈子，默认房屋无社区时使用默认社区
     */
    public void checkHasCircle(RxFragment context, DataCallback cb){
        // Falls back to the account's default community when there is no user, no default room or
        // its comId is empty.
        if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null || LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() ==null || TextUtils.isEmpty(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId())){
            // Example: a user whose default room has an empty comId lands here just like a visitor
            // with no user, so both query the default community; loadCustomPosts would instead
            // send the empty comId.
            communityId = LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityId();
        }else {
            communityId = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId();
        }
        // The resolved id is sent under "communityId" and the IsHasCircleBean is handed to cb
        // as-is.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("communityId",communityId);

        ApiClient.INSTANCE.createApi(YasinApi.class)
                .isHasCircle(requestBody)
                .compose(context.<IsHasCircleBean>bindToLifecycle())
                .compose(RxSchedulers.<IsHasCircleBean>applySchedulers())
                .subscribe(new ResultSubscriber<IsHasCircleBean>() {
                    @Override public void onSuccess(IsHasCircleBean isHasCircleBean) {
                        cb.onSuccess(isHasCircleBean);
                    }

                    @Override public void onFailure(Throwable e) {
                        // toString is used here, so the error text is never null.
                        cb.onError(e.toString());
                    }

                    @Override public void onFinish() {

                    }
                });
    }

    /**
     * Builds the same request and makes the same field updates as the RxFragment overload above;
     * only the lifecycle owner differs, here an activity.
     */
    public void togglePraise(RxFragmentActivity rxFragmentActivity, String postId, String isPraise, DataCallback cb){
        if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser()
                == null) {
            userId = "";
            communityId = "";
        } else {
            userId = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId();
            if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser()
                    .getDefaultRoom() == null) {
                communityId = "";
            } else {
                communityId = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser()
                        .getDefaultRoom()
                        .getComId();
            }
        }

        RequestBody requestBody2 = NetUtils.buildJsonRequestBody("communityPostId",
                postId, "isPraise", isPraise, "userId", userId, "comId", communityId);
        // Bound to the activity's lifecycle instead of a fragment's; the result handling matches
        // the other overload.
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getCommunityThumbUpData(requestBody2)
                .compose(rxFragmentActivity.<ResponseBean>bindToLifecycle())
                .compose(RxSchedulers.<ResponseBean>applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override public void onSuccess(ResponseBean responseBean) {
                        cb.onSuccess(responseBean);
                    }

                    @Override public void onFailure(Throwable e) {
                        cb.onError(e.getMessage());
                    }

                    @Override public void onFinish() {

                    }
                });

    }

    /**
     * 评论
     */
    public void addComment(RxFragmentActivity context, String postId, String postCreateYzId, String content, String reply, DataCallback cb){
        // Resolves userId and communityId the same way as togglePraise: empty strings stand in for
        // a missing user or room, with no default-community fallback.
        if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
            userId = "";
            communityId = "";
        } else {
            userId = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId();
            if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() ==
                    null) {
                communityId = "";
            } else {
                communityId = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom
                        ().getComId();
            }
        }

        // The text is sent as "recoverContent" and reply is forwarded unchanged; postCreateYzId is
        // passed through as given beside the commenter's userId.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("comId", communityId,

                "communityPostId", postId, "postCreateYzId", postCreateYzId, "userId", userId, "recoverContent",
                content, "reply", reply);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getCommunityPostCommentData(requestBody)
                .compose(context.<ResponseBean>bindToLifecycle())
                .compose(RxSchedulers.<ResponseBean>applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override public void onSuccess(ResponseBean responseBean) {
                        cb.onSuccess(responseBean);
                    }

                    @Override public void onFailure(Throwable e) {
                        // Reports getMessage, which may be null for an exception without a
                        // message.
                        cb.onError(e.getMessage());
                    }

                    @Override public void onFinish() {

                    }
                });
    }

    /**
     * 加载社区活动
     */
    public void loadActivities(RxFragmentActivity context, int page, DataCallback cb){
        // Always queries the account's default community id, whatever the user's default room, and
        // leaves the communityId field unchanged.
        RequestBody requestBody = NetUtils.buildJsonRequestBody(
                "startPage", page + "",
                "pageSize", "10",
                "communityId",
                LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityId());
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getAllCommuityActivityMes(requestBody)
                .compose(context.<CommunityAllCommuityActivityMesDataBean>bindToLifecycle())
                .compose(RxSchedulers.<CommunityAllCommuityActivityMesDataBean>applySchedulers())
                .subscribe(new ResultSubscriber<CommunityAllCommuityActivityMesDataBean>() {

                    @Override public void onSuccess(
                            CommunityAllCommuityActivityMesDataBean communityAllCommuityActivityMesDataBean) {
                        // The activity page bean is passed on unchanged.
                        cb.onSuccess(communityAllCommuityActivityMesDataBean);
                    }

                    @Override public void onFailure(Throwable throwable) {
                        cb.onError(throwable.getMessage());
                    }

                    @Override public void onFinish() {

                    }
                });
    }

    /**
     * 删除评论
     */
    public void deleteComment(RxFragmentActivity context, String postCommentId, DataCallback cb){
        // Only the comment id is sent; the server is left to decide whether the current user may
        // delete it.
        RequestBody br = NetUtils.buildJsonRequestBody("postCommentId", postCommentId);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .delComment(br)
                .compose(context.<ResponseBean>bindToLifecycle())
                .compose(RxSchedulers.<ResponseBean>applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override public void onSuccess(ResponseBean responseBean) {
                        cb.onSuccess(responseBean);
                    }

                    @Override public void onFailure(Throwable e) {
                        // toString keeps the exception type in the error text.
                        cb.onError(e.toString());
                    }

                    @Override public void onFinish() {

                    }
                });
    }


    /**
     * 加载定制专区列表
     */
    public void loadCustomList(RxFragment context, DataCallback cb){
        //定制专区
        RequestBody rb = NetUtils.buildJsonRequestBody();
        // The request carries an empty JSON body, so the list asked for is the same for every user
        // and community.
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getCustomList(rb)
                .compose(context.<CommunityBlockBean>bindToLifecycle())
                .compose(RxSchedulers.<CommunityBlockBean>applySchedulers())
                .subscribe(new ResultSubscriber<CommunityBlockBean>() {
                    @Override public void onSuccess(CommunityBlockBean communityBlockBean) {
                        cb.onSuccess(communityBlockBean);
                    }

                    @Override public void onFailure(Throwable e) {
                        cb.onError(e.toString());
                    }

                    @Override public void onFinish() {

                    }
                });
    }



    /**
     * Same request and callbacks as the RxFragment overload above, for callers that are
     * activities.
     */
    public void loadCustomList(RxFragmentActivity context, DataCallback cb){
        //定制专区
        RequestBody rb = NetUtils.buildJsonRequestBody();
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getCustomList(rb)
                .compose(context.<CommunityBlockBean>bindToLifecycle())
                .compose(RxSchedulers.<CommunityBlockBean>applySchedulers())
                .subscribe(new ResultSubscriber<CommunityBlockBean>() {
                    @Override public void onSuccess(CommunityBlockBean communityBlockBean) {
                        cb.onSuccess(communityBlockBean);
                    }

                    @Override public void onFailure(Throwable e) {
                        cb.onError(e.toString());
                    }

                    @Override public void onFinish() {

                    }
                });
    }



    /**
     * 加载定制专区帖子
     */
    public void loadCustomPosts(RxFragment context, int page, String customId, String category, DataCallback cb){
        //定制专区帖子
        if (LoginInfoManager.getInstance()
                .getLoginInfo()
                .getResult()
                .getUser() == null) {
            // Three cases set the fields: no user gives the account's default community with
            // userId ""; a user without a default room gives the default community with their id;
            // otherwise the room's comId with their id. Unlike checkHasCircle, an empty comId on
            // the room is not replaced by the default.
            communityId = LoginInfoManager.getInstance()
                    .getLoginInfo()
                    .getResult()
                    .getDefaultCommunityId();
            userId = "";
        } else if (LoginInfoManager
                .getInstance()
                .getLoginInfo()
                .getResult()
                .getUser()
                .getDefaultRoom() == null) {
            communityId = LoginInfoManager.getInstance()
                    .getLoginInfo()
                    .getResult()
                    .getDefaultCommunityId();
            userId = LoginInfoManager.getInstance()
                    .getLoginInfo()
                    .getResult()
                    .getUser()
                    .getUserId();
        } else {
            communityId = LoginInfoManager.getInstance()
                    .getLoginInfo()
                    .getResult()
                    .getUser()
                    .getDefaultRoom()
                    .getComId();
            userId = LoginInfoManager.getInstance()
                    .getLoginInfo()
                    .getResult()
                    .getUser()
                    .getUserId();
        }

        // String.valueOf(page) yields the same text as page+"" elsewhere, so page 3 is sent as
        // "3"; customId and category are forwarded as given.
        RequestBody rb = NetUtils.buildJsonRequestBody("pageSize",
                "10", "startPage", String.valueOf(page), "customId", customId, "communityId",
                communityId, "userId", userId, "category", category);

        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getCustomPostList(rb)
                .compose(context.<CustomPostBean>bindToLifecycle())
                .compose(RxSchedulers.<CustomPostBean>applySchedulers())
                .subscribe(new ResultSubscriber<CustomPostBean>() {
                    @Override public void onSuccess(CustomPostBean customPostBean) {
                        // The CustomPostBean reaches cb unchanged for the caller to page through.
                        cb.onSuccess(customPostBean);
                    }

                    @Override public void onFailure(Throwable e) {
                        cb.onError(e.toString());
                    }

                    @Override public void onFinish() {

                    }
                });
    }

    /**
     * 创建帖子
     */
    public void createPost(RxFragmentActivity context, String customId, String postContent, String postImageUrl, DataCallback cb){
        // Reads the user with no null check, so this throws when no user is logged in; the caller
        // must make sure one is. A user with no default room posts to the default community.
        if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {
            // Example: a user with no default room posts to the account's default community; a
            // user with a room posts to that room's comId, even when it is empty.
            communityId = LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityId();
        } else {
            communityId = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId();
        }
        // The user id is read straight from LoginInfoManager, not from the userId field;
        // postContent and postImageUrl are forwarded as given.
        RequestBody rb = NetUtils.buildJsonRequestBody(
                "userId",LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                 "communityId",communityId,
                 "customId",customId,
                 "postContent",postContent,
                 "postImageUrl",postImageUrl);
        ApiClient.INSTANCE.createApi(YasinApi.class)
          .createPostNew(rb)
          .compose(context.<ResponseBean>bindToLifecycle())
          .compose(RxSchedulers.<ResponseBean>applySchedulers())
          .subscribe(new ResultSubscriber<ResponseBean>() {
              @Override public void onSuccess(ResponseBean responseBean) {
                    cb.onSuccess(responseBean);
              }

              @Override public void onFailure(Throwable e) {
                  // Failure text comes from toString, so cb.onError never gets null here.
                  cb.onError(e.toString());
              }

              @Override public void onFinish() {

              }
          });
    }
}
