/*
 * Callback for a request's result: the parsed data on success, or an error message.
 */
package app.callback;

/**
 * 接口请求结果回调
 */
public interface DataCallback<T> {

    void onSuccess(T data);

    void onError(String msg);

}
