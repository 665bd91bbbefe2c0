/*
 * Turns any failure from a request into a Throwable whose message can be shown to the user.
 */
package app.error;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.base.net.ApiException;
import retrofit2.HttpException;

/**
 * 将请求过程中的异常转换为可以显示给用户的错误信息
 */
public class ErrorConverter {

    public static Throwable toApiException(Throwable e) {
        // Errors that are already converted pass through unchanged, so converting twice does not
        // wrap them again.
        if (e instanceof ApiResponse || e instanceof ApiException) {
            return e;
        }
        if (e instanceof HttpException) {
            // Keeps the HTTP code both as status and in the text; a 404 becomes status 404 with
            // message "网络错误(404)".
            return new ApiResponse(((HttpException) e).code(), "网络错误(" + ((HttpException) e).code() + ")");
        }
        if (e instanceof SocketTimeoutException) {
            return new ApiException("连接超时，请稍后重试");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ApiException("网络连接失败，请检查网络");
        }
        if (e instanceof JsonParseException) {
            return new ApiException("数据解析错误");
        }
        // Anything else keeps its own message, and "未知错误" is used when that message is null.
        return new ApiException(e.getMessage() == null ? "未知错误" : e.getMessage());
    }

}
