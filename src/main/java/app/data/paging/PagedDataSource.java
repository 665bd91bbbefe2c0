package app.data.paging;

import app.base.ui.CopyableBase;

/**
 * 可拷贝的数据（CopyableBase.clone()的结果类型）
 */
public class PagedDataSource extends CopyableBase implements Cloneable {
}
