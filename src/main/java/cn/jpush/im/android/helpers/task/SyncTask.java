/*
 * Base for sync tasks that hold raw sync items, merge them, then apply them and report back.
 * finish stores the items in SyncStore before posting the result.
 */
package cn.jpush.im.android.helpers.task;

import cn.jpush.im.android.conversation.SyncStore;
import cn.jpush.im.android.network.proto.ProtoMessages;
import cn.jpush.im.android.util.RequestGuard;
import cn.jpush.im.api.BasicCallback;

import java.util.List;

public abstract class SyncTask
{
  public List<ProtoMessages.SyncItem> items;

  public SyncTask(List<ProtoMessages.SyncItem> items)
  {
    this.items = items;
  }

  /**
   * Used for success and failure alike: stores the items with 0L as first argument, then
   * RequestGuard posts the code and message to the callback.
   */
  public final void finish(BasicCallback callback, int code, String message)
  {
    SyncStore.getInstance().replaceItems(0L, this.items);
    RequestGuard.postResult(callback, code, message);
  }

  public abstract void merge();

  public abstract void execute(BasicCallback callback);
}
