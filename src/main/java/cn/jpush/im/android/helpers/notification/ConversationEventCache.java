/*
 * Keeps one shared cache that turns buffered conversation event sync responses into one task per
 * conversation key and runs each task. handleEvents walks the base class's responses, keeps the
 * last non-zero sync key, merges events that share a key into one task, passes the task count to
 * saveEventId, then executes the tasks in first-seen order. A task with event ids reports them to
 * SyncStore, fetches the full events through the task manager and hands them to
 * EventNotificationHelper, while a task without ids may refresh group info or run a type handler.
 * Every task ends by calling the base class's taskCallback through onTaskFinished, and saveSyncKey
 * writes the key only while the cache's uid still matches the logged-in user.
 */
package cn.jpush.im.android.helpers.notification;

import cn.jpush.im.android.AppContext;
import cn.jpush.im.android.ImCore;
import cn.jpush.im.android.conversation.SyncStore;
import cn.jpush.im.android.helpers.EventNotificationHelper;
import cn.jpush.im.android.helpers.SyncStatePreferences;
import cn.jpush.im.android.helpers.handler.HandlerFactory;
import cn.jpush.im.android.protocol.im.EventProtos.ConversationEventSyncResponse;
import cn.jpush.im.android.protocol.im.EventProtos.ConversationEvents;
import cn.jpush.im.android.protocol.im.EventProtos.EventInfo;
import cn.jpush.im.android.message.wire.MessageEnvelope;
import cn.jpush.im.android.tasks.GetEventNotificationTaskMng;
import cn.jpush.im.android.tasks.GetGroupInfoTask;
import cn.jpush.im.android.util.LogFacade;
import cn.jpush.im.android.util.RequestGuard;
import cn.jpush.im.api.BasicCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ConversationEventCache extends BaseEventCache {
    /**
     * Filled once by the static block below; index 0 serves as the log tag for this class and
     * indexes 1 to 4 as message prefixes.
     */
    public static final String[] STRINGS;
    /**
     * Created on the first getInstance call and then kept; reset clears the task map but leaves
     * this reference in place.
     */
    public static ConversationEventCache instance = null;
    /**
     * One task per conversation key, rebuilt by each handleEvents call; LinkedHashMap keeps
     * first-seen order, so tasks execute in the order their keys appear across the responses, and
     * getTaskCount reports its size.
     */
    public Map<String, ConversationEventTask> tasks = new LinkedHashMap<>();

    // Decodes the masked string table.
    static {
        String[] strings = new String[5];
        String encoded = "";
        int step = -1;
        int slot = 0;
        decode:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int pending;
            if (length <= 1) {
                pending = 1;
            } else {
                pending = 0;
            }
            while (true) {
                if (pending != 0) {
                    int keyIndex = pos;
                    while (true) {
                        char ch = chars[pos];
                        int mod = keyIndex % 5;
                        chars[pos] = (char) (ch ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 23 : 58 : 64 : 19 : 24));
                        keyIndex++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = keyIndex;
                    pending = 0;
                    continue;
                }
                if (length <= pos) {
                    String decoded = new String(chars).intern();
                    switch (step) {
                        case 0:
                            strings[slot] = decoded;
                            encoded = "";
                            step = 1;
                            slot = 2;
                            continue decode;
                        case 1:
                            strings[slot] = decoded;
                            encoded = "";
                            step = 2;
                            slot = 3;
                            continue decode;
                        case 2:
                            strings[slot] = decoded;
                            slot = 4;
                            encoded = "";
                            step = 3;
                            continue decode;
                        case 3:
                            strings[slot] = decoded;
                            STRINGS = strings;
                            break decode;
                        default:
                            strings[slot] = decoded;
                            encoded = "";
                            step = 0;
                            slot = 1;
                            continue decode;
                    }
                }
                pending = 1;
            }
        }
    }

    /**
     * The event-notification manager given here becomes the base class's taskManager, which
     * handleEvents clears and each task uses to request full events.
     */
    public ConversationEventCache() {
        super(GetEventNotificationTaskMng.getInstance());
    }

    /**
     * Creates the single instance lazily under the class lock, so concurrent first calls still
     * share one object.
     */
    public static synchronized ConversationEventCache getInstance() {
        ConversationEventCache conversationEventCache;
        synchronized (ConversationEventCache.class) {
            if (instance == null) {
                instance = new ConversationEventCache();
            }
            conversationEventCache = instance;
        }
        return conversationEventCache;
    }

    @Override
    public final int getSyncStatus(MessageEnvelope messageEnvelope) {
        ConversationEventSyncResponse response = (ConversationEventSyncResponse) messageEnvelope.getBody();
        // A response with no body counts as status 0.
        if (response == null) {
            return 0;
        }
        return response.getStatus();
    }

    @Override
    public final void saveSyncKey(long key) {
        // uid is the user this sync batch was started for; if the user changed since, the key
        // belongs to another account and is only logged, not stored.
        if (uid != ImCore.getUid()) {
            LogFacade.warnDetail(STRINGS[0], STRINGS[3]);
            return;
        }
        LogFacade.infoDetail(STRINGS[0], STRINGS[2] + key);
        // The key is kept both in ImCore's memory for the current uid and in preferences together
        // with the server time.
        ImCore.setConversationSyncKey(ImCore.getUid(), key);
        SyncStatePreferences.saveConversationSyncKey(AppContext.context, key, RequestGuard.getServerTime());
    }

    @Override
    public final void handleEvents(BasicCallback basicCallback) {
        // Base handling runs first; then the manager's cache, the completion counter and the task
        // map are all emptied, so nothing from an earlier batch is counted or re-run.
        super.handleEvents(basicCallback);
        taskManager.clearCache();
        completedCount.set(0);
        this.tasks.clear();
        // Example: response 1 has key A with 2 events and key B with 1, response 2 has key A with
        // 3 events and sync key 0; this yields task A with 5 events and task B with 1, the sync
        // key from response 1 is kept, and saveEventId gets 2.
        for (Object value : responses.values()) {
            ConversationEventSyncResponse response = (ConversationEventSyncResponse) value;
            LogFacade.debug(STRINGS[0], STRINGS[4] + response.getSyncKey());
            // A zero sync key in a later response leaves the key from an earlier one in place.
            if (0 != response.getSyncKey()) {
                syncKey = response.getSyncKey();
            }
            for (ConversationEvents conversationEvents : response.getEventList().getConversationEventsList()) {
                String stringUtf8 = conversationEvents.getKey().toStringUtf8();
                List<EventInfo> eventList = conversationEvents.getEventsList();
                ConversationEventTask conversationEventTask = this.tasks.get(stringUtf8);
                // A key already seen in this batch gets its events appended instead of a second
                // task, so each conversation is processed once.
                if (conversationEventTask != null) {
                    conversationEventTask.addEvents(eventList);
                } else {
                    this.tasks.put(stringUtf8, new ConversationEventTask(stringUtf8, conversationEvents.getType(), conversationEvents.getFlag(), conversationEvents.getEventsList(), taskCallback));
                }
            }
        }
        // The task count is passed before any task executes, so it is recorded before the first
        // task can call onTaskFinished.
        saveEventId(this.tasks.size());
        for (ConversationEventTask task : this.tasks.values()) {
            task.execute();
        }
    }

    @Override
    public final int getTaskCount() {
        return this.tasks.size();
    }

    /**
     * Returns the event count the response reports for its event list, or 0 when the list is null.
     */
    @Override
    public final int getEventCount(MessageEnvelope messageEnvelope) {
        ConversationEventSyncResponse response = (ConversationEventSyncResponse) messageEnvelope.getBody();
        if (response.getEventList() == null) {
            return 0;
        }
        return response.getEventList().getCount();
    }

    @Override
    public final long updateSyncKey(MessageEnvelope messageEnvelope) {
        ConversationEventSyncResponse response = (ConversationEventSyncResponse) messageEnvelope.getBody();
        LogFacade.debug(STRINGS[0], STRINGS[1] + response.getSyncKey());
        // Example: with syncKey 42 a response key of 0 returns 42, while a key of 50 stores and
        // returns 50.
        if (0 != response.getSyncKey()) {
            syncKey = response.getSyncKey();
        }
        return syncKey;
    }

    @Override
    public final void reset() {
        // Stored tasks are dropped after the base reset so a later getTaskCount starts from zero.
        super.reset();
        this.tasks.clear();
    }

    /**
     * Work for one conversation key in one sync batch; it keeps the key's type and flag from the
     * first response that named the key and collects events from all of them.
     */
    public final class ConversationEventTask extends BaseEventTask {
        public static final String[] STRINGS;
        public boolean flag;
        /**
         * Grows through addEvents when later responses repeat the key.
         */
        public List<EventInfo> events;
        public int type;

        // Decodes the masked string table.
        static {
            String[] strings = new String[10];
            String encoded = "";
            int step = -1;
            int slot = 0;
            decode:
            while (true) {
                char[] chars = encoded.toCharArray();
                int length = chars.length;
                int pos = 0;
                int pending;
                if (length <= 1) {
                    pending = 1;
                } else {
                    pending = 0;
                }
                while (true) {
                    if (pending != 0) {
                        int keyIndex = pos;
                        while (true) {
                            char ch = chars[pos];
                            int mod = keyIndex % 5;
                            chars[pos] = (char) (ch ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 34 : 27 : 33 : 103 : 43));
                            keyIndex++;
                            if (length != 0) {
                                break;
                            }
                            pos = length;
                        }
                        pos = keyIndex;
                        pending = 0;
                        continue;
                    }
                    if (length <= pos) {
                        String decoded = new String(chars).intern();
                        switch (step) {
                            case 0:
                                strings[slot] = decoded;
                                encoded = "";
                                step = 1;
                                slot = 2;
                                continue decode;
                            case 1:
                                strings[slot] = decoded;
                                encoded = "";
                                step = 2;
                                slot = 3;
                                continue decode;
                            case 2:
                                strings[slot] = decoded;
                                encoded = "";
                                step = 3;
                                slot = 4;
                                continue decode;
                            case 3:
                                strings[slot] = decoded;
                                encoded = "";
                                step = 4;
                                slot = 5;
                                continue decode;
                            case 4:
                                strings[slot] = decoded;
                                encoded = "";
                                step = 5;
                                slot = 6;
                                continue decode;
                            case 5:
                                strings[slot] = decoded;
                                encoded = "";
                                step = 6;
                                slot = 7;
                                continue decode;
                            case 6:
                                strings[slot] = decoded;
                                encoded = "";
                                step = 7;
                                slot = 8;
                                continue decode;
                            case 7:
                                strings[slot] = decoded;
                                slot = 9;
                                encoded = "";
                                step = 8;
                                continue decode;
                            case 8:
                                strings[slot] = decoded;
                                STRINGS = strings;
                                break decode;
                            default:
                                strings[slot] = decoded;
                                encoded = "";
                                step = 0;
                                slot = 1;
                                continue decode;
                        }
                    }
                    pending = 1;
                }
            }
        }

        public ConversationEventTask(String str, int type, boolean flag, List<EventInfo> list, BaseEventCache.TaskCallback taskCallback) {
            super(str, taskCallback);
            this.type = type;
            this.flag = flag;
            this.events = list;
        }

        @Override
        public final void execute() {
            // Logs key, type, flag and event count before any work starts.
            LogFacade.infoDetail(STRINGS[4], STRINGS[7] + this.key + STRINGS[9] + this.type + STRINGS[2] + this.flag + STRINGS[1] + this.events.size());
            // Event ids are gathered in list order; the same list goes to SyncStore and, when not
            // empty, to the fetch request.
            List<Long> arrayList = new ArrayList<>();
            for (EventInfo eventInfo : this.events) {
                long eventId = eventInfo.getEventId();
                LogFacade.debug(STRINGS[4], STRINGS[3] + eventId + STRINGS[6] + eventInfo.getEventType());
                arrayList.add(Long.valueOf(eventId));
            }
            long groupId = 0;
            // Only type 3 yields a group id from the key; all other types pass 0 to SyncStore.
            if (3 == this.type) {
                try {
                    groupId = Long.parseLong(this.key.split("")[1]);
                } catch (NumberFormatException e) {
                    // A key piece that is not a number leaves groupId at 0 and execution
                    // continues.
                    LogFacade.errorDetail(STRINGS[4], STRINGS[8]);
                }
            }
            SyncStore.getInstance().onEventsReceived(groupId, arrayList);
            if (!arrayList.isEmpty()) {
                // The request carries the cache's uid and the request id read at this moment,
                // together with the key and the ids to fetch.
                ConversationEventCache.this.taskManager.prepareToRequest(ConversationEventCache.this.uid, ConversationEventCache.this.requestId.get(), this.key, new GetEventNotificationTaskMng.GetEventNotificationCallback() {
                    @Override
                    public final void gotResult(int code, String message, GetEventNotificationTaskMng.EventEntity eventEntity) {
                        // A failed fetch passes its code straight to the task callback and the
                        // events are not handled.
                        if (code != 0) {
                            ConversationEventTask.this.callback.onTaskFinished(code);
                            return;
                        }
                        // The fetched events go to EventNotificationHelper together with this
                        // task's key, type and flag; its result decides the code this task
                        // reports.
                        EventNotificationHelper.getInstance().handleEvents(ConversationEventTask.this.key, eventEntity.getConEventResponse().getEvents(), ConversationEventTask.this.type, ConversationEventTask.this.flag, new BasicCallback() {
                            public static final String[] STRINGS;

                            // Decodes the masked string table.
                            static {
                                String[] strings = new String[4];
                                String encoded = "";
                                int step = -1;
                                int slot = 0;
                                decode:
                                while (true) {
                                    char[] chars = encoded.toCharArray();
                                    int length = chars.length;
                                    int pos = 0;
                                    int pending;
                                    if (length <= 1) {
                                        pending = 1;
                                    } else {
                                        pending = 0;
                                    }
                                    while (true) {
                                        if (pending != 0) {
                                            int keyIndex = pos;
                                            while (true) {
                                                char ch = chars[pos];
                                                int mod = keyIndex % 5;
                                                chars[pos] = (char) (ch ^ (mod != 0
                                                        ? mod != 1 ? mod != 2 ? mod != 3 ? 2 : 122 : 45 : 89 : 39));
                                                keyIndex++;
                                                if (length != 0) {
                                                    break;
                                                }
                                                pos = length;
                                            }
                                            pos = keyIndex;
                                            pending = 0;
                                            continue;
                                        }
                                        if (length <= pos) {
                                            String decoded = new String(chars).intern();
                                            switch (step) {
                                                case 0:
                                                    strings[slot] = decoded;
                                                    encoded = "";
                                                    step = 1;
                                                    slot = 2;
                                                    continue decode;
                                                case 1:
                                                    strings[slot] = decoded;
                                                    encoded = "";
                                                    step = 2;
                                                    slot = 3;
                                                    continue decode;
                                                case 2:
                                                    strings[slot] = decoded;
                                                    STRINGS = strings;
                                                    break decode;
                                                default:
                                                    strings[slot] = decoded;
                                                    encoded = "";
                                                    step = 0;
                                                    slot = 1;
                                                    continue decode;
                                            }
                                        }
                                        pending = 1;
                                    }
                                }
                            }

                            @Override
                            public final void gotResult(int responseCode, String responseMessage) {
                                LogFacade.debug(STRINGS[3], STRINGS[2] + ConversationEventTask.this.key + STRINGS[1] + responseCode + STRINGS[0] + responseMessage);
                                // Result code 898006 is reported as -100; every other code passes
                                // through unchanged.
                                if (898006 == responseCode) {
                                    ConversationEventTask.this.callback.onTaskFinished(-100);
                                } else {
                                    ConversationEventTask.this.callback.onTaskFinished(responseCode);
                                }
                            }
                        });
                    }
                }, arrayList);
                // Returning here leaves reporting to the fetch callback, so the -100 below is not
                // sent a second time.
                return;
            } else if (this.flag && 3 == this.type) {
                LogFacade.debug(STRINGS[4], STRINGS[0]);
                // Group info is requested for the group id parsed above, which is 0 when the key
                // did not parse.
                new GetGroupInfoTask(groupId, null, true, false).execute();
            } else if (this.flag && 7 == this.type) {
                LogFacade.debug(STRINGS[4], STRINGS[5]);
                HandlerFactory.create(this.type, 0).handle(this.key, null, this.type, this.flag, null);
            }
            // Every path without event ids finishes here with -100, whether or not follow-up work
            // was started.
            this.callback.onTaskFinished(-100);
        }

        /**
         * A null list is ignored; otherwise the events are appended to this task's own list.
         */
        public final void addEvents(List<EventInfo> list) {
            if (list != null) {
                this.events.addAll(list);
            }
        }
    }
}
