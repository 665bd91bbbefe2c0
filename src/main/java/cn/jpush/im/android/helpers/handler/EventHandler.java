/*
 * Two-step template for one batch of sync items. handleEvents runs processEvents first and then
 * syncGroupInfo, so state gathered in the first step is ready when the second step works on the
 * same items and reports to the callback.
 */
package cn.jpush.im.android.helpers.handler;

import cn.jpush.im.android.network.proto.ProtoMessages.SyncItem;
import cn.jpush.im.api.BasicCallback;

import java.util.List;

/**
 * 事件处理接口
 */
public abstract class EventHandler {

    public final void handleEvents(String eventKey, List<SyncItem> syncItems, int isOffline, boolean needRefresh,
                                   BasicCallback callback) {
        processEvents(eventKey, syncItems, isOffline, needRefresh);
        syncGroupInfo(syncItems, needRefresh, callback);
    }

    public abstract void processEvents(String eventKey, List<SyncItem> syncItems, int isOffline, boolean needRefresh);

    public abstract void syncGroupInfo(List<SyncItem> syncItems, boolean needRefresh, BasicCallback callback);

}
