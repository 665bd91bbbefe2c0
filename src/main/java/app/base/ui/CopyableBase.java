/*
 * Returns a shallow copy made by Object.clone. It returns null when the object's class does not
 * implement Cloneable.
 */
package app.base.ui;

import app.data.paging.PagedDataSource;

/**
 * 可拷贝基类
 */
public class CopyableBase {
    @Override
    public Object clone() {
        PagedDataSource o = null;
        try {
            o = (PagedDataSource) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
}
