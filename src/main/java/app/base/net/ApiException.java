/*
 * Throwable subclass that carries only a message string.
 */
package app.base.net;

/**
 * 作用：自定义的异常
 */

public class ApiException extends Throwable {

    public ApiException(String message) {
        super(message);
    }

}
