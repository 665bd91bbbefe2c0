/*
 * A checked exception carrying a server error code in status, with the text as its message.
 */
package app.error;

/**
 * 接口返回的业务错误：status为返回码，message为msg
 */
public class ApiResponse extends Exception {

    public int status;

    public ApiResponse(int status, String msg) {
        super(msg);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

}
