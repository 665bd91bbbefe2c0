// Stand-in for the JMessage (Jiguang IM) SDK's cn.jpush.im.api.BasicCallback: the result of an IM
// request, 0 for success or an error code with its message.
package cn.jpush.im.api;

public abstract class BasicCallback {

    public abstract void gotResult(int responseCode, String responseMessage);
}
