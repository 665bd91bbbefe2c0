/*
 * Plain mutable pair of an int code and an arbitrary payload object.
 */
package app.base;

public class Message2 {

    public int what;

    public Object obj;

    public Message2(int what, Object obj) {
        this.what = what;
        this.obj = obj;
    }

    public int getWhat() {
        return what;
    }

    public Object getObj() {
        return obj;
    }

    public Message2() {
    }

}
