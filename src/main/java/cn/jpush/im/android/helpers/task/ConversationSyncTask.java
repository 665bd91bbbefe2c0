/*
 * Turns a batch of sync items into per-conversation entries and applies them to the local
 * conversation cache. merge() must run before execute(). merge() parses each item's UTF-8 JSON
 * payload into a ConversationEntry, drops items whose uid differs from JCoreInterface.getUid(),
 * and keeps the highest-versioned entry per targetId. execute() walks those entries, resolving
 * type 3 targets through an asynchronous user-name lookup and applying type 4 targets inline. A
 * shared AtomicInteger decides when finish() is called.
 */
package cn.jpush.im.android.helpers.task;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.conversation.ConversationCache;
import cn.jpush.im.android.network.proto.ProtoMessages;
import cn.jpush.im.android.util.JsonParser;
import cn.jpush.im.android.util.Logger;
import cn.jpush.im.android.util.UserChangeNotifier;
import cn.jpush.im.api.BasicCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class ConversationSyncTask extends SyncTask
{
  /**
   * Message texts filled by the static initializer: index 0 is the success message given to
   * finish, and 1 to 4 prefix log lines.
   */
  public static final String[] STRINGS;
  public static final String TAG;
  /**
   * Merged entries keyed by targetId, with at most one per target; filled by merge and read by
   * execute.
   */
  public Map<Long, ConversationEntry> conversations = new HashMap();

  // Decodes the obfuscated string table.
  static
  {
    String[] decoded = new String[5];
    String encoded = "";
    int state = -1;
    int slot = 0;
    outer: while (true)
    {
      char[] chars = encoded.toCharArray();
      int length = chars.length;
      int pos = 0;
      int pending;
      if (length <= 1)
        pending = 1;
      else
        pending = 0;
      while (true)
      {
        if (pending != 0)
        {
          int next = pos;
          while (true)
          {
            char ch = chars[pos];
            int keyIndex = next % 5;
            chars[pos] = (char) (ch ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 24 : 11 : 20 : 61 : 27));
            next++;
            if (length != 0)
              break;
            pos = length;
          }
          pos = next;
          pending = 0;
          continue;
        }
        if (length <= pos)
        {
          String value = new String(chars).intern();
          // The state counter steps from -1 to 3, so each pass stores one string in slots 0 to 4
          // in order; only the last pass publishes STRINGS and TAG and leaves the outer loop.
          if (state != 0)
          {
            if (state != 1)
            {
              if (state != 2)
              {
                if (state != 3)
                {
                  decoded[slot] = value;
                  encoded = "";
                  state = 0;
                  slot = 1;
                  break;
                }
                decoded[slot] = value;
                STRINGS = decoded;
                TAG = ConversationSyncTask.class.getSimpleName();
                break outer;
              }
              decoded[slot] = value;
              slot = 4;
              encoded = "";
              state = 3;
              break;
            }
            decoded[slot] = value;
            encoded = "";
            state = 2;
            slot = 3;
            break;
          }
          decoded[slot] = value;
          encoded = "";
          state = 1;
          slot = 2;
          break;
        }
        pending = 1;
      }
    }
  }

  public ConversationSyncTask(List<ProtoMessages.SyncItem> items)
  {
    super(items);
  }

  @Override
  public final void merge()
  {
    Iterator iterator = this.items.iterator();
    while (true)
    {
      if (!iterator.hasNext())
      {
        Logger.debug(TAG, STRINGS[4] + this.conversations);
        return;
      }
      ProtoMessages.SyncItem item = (ProtoMessages.SyncItem)iterator.next();
      // Items for another user are only logged, so they never reach the map.
      if (JCoreInterface.getUid() != item.getUid())
        Logger.warn(TAG, STRINGS[3]);
      else
      {
        ConversationEntry entry = (ConversationEntry)JsonParser.parse(item.getData().toStringUtf8(), ConversationEntry.class);
        // The version is taken from the sync item, overriding the payload, and is what the
        // comparison below uses.
        entry.version = item.getVersion();
        ConversationEntry existing = (ConversationEntry)this.conversations.get(Long.valueOf(entry.targetId));
        Logger.debug(TAG, STRINGS[2] + entry);
        // Newest version wins per target, and on equal versions the earlier item stays. Example:
        // versions 5 then 3 for target 7 keep 5, while 3 then 5 end with 5.
        if ((existing == null) || (existing.version < entry.version))
          this.conversations.put(Long.valueOf(entry.targetId), entry);
      }
    }
  }

  @Override
  public final void execute(BasicCallback callback)
  {
    // With nothing merged the task still finishes with code 0, so the items are stored and the
    // caller gets a result.
    if (this.conversations.isEmpty())
    {
      finish(callback, 0, STRINGS[0]);
      return;
    }
    // Finished once: after the last conversation, or at the first failure.
    final AtomicInteger pending = new AtomicInteger(this.conversations.size());
    Iterator iterator = this.conversations.values().iterator();
    while (true)
    {
      if (!iterator.hasNext())
        return;
      ConversationEntry entry = (ConversationEntry)iterator.next();
      Logger.debug(TAG, STRINGS[1] + entry);
      // Type 3 needs an asynchronous user-name lookup, type 4 is applied inline, and any other
      // type only counts down so the total can still reach zero.
      switch (entry.conversationType)
      {
      default:
        if (pending.decrementAndGet() == 0)
          finish(callback, 0, STRINGS[0]);
        continue;
      case 3:
        UserChangeNotifier.getUserNames(entry.targetId, new UserChangeNotifier.UserInfoCallback(false)
        {
          @Override
          public final void gotResult(int code, String message, List<String> userNames)
          {
            // A missing or empty name list skips the cache update, but the entry is still counted
            // below.
            if ((userNames != null) && (!userNames.isEmpty()))
            {
              String userName = (String)userNames.get(0);
              String appKey = UserChangeNotifier.getAppKey(entry.targetId);
              // The last message date is only updated when the cache returns a conversation, and
              // it is set from the entry's version.
              if (ConversationCache.getInstance().getOrCreateConversation(ConversationType.single, userName, appKey) != null)
                ConversationCache.getInstance().updateLastMsgDate(ConversationType.single, userName, appKey, entry.version);
            }
            // Success decrements and finishes at zero. A failure zeroes the counter, so only the
            // first failure finishes, and later decrements go negative and never match zero.
            // Example: with 3 entries, a group and a default entry bring it to 1, and a successful
            // lookup brings it to 0, finishing with code 0.
            if (code == 0 ? pending.decrementAndGet() == 0 : pending.getAndSet(0) > 0)
              ConversationSyncTask.this.finish(callback, code, message);
          }
        });
        continue;
      case 4:
        // Group conversations are keyed by the target id as a decimal string with an empty app
        // key.
        String id = String.valueOf(entry.targetId);
        if (ConversationCache.getInstance().getOrCreateConversation(ConversationType.group, id, "") != null)
          ConversationCache.getInstance().updateLastMsgDate(ConversationType.group, id, "", entry.version);
        if (pending.decrementAndGet() == 0)
          finish(callback, 0, STRINGS[0]);
      }
    }
  }

  /**
   * Parsed payload of one sync item: the target, its type, a state value and the item's version.
   */
  public class ConversationEntry
  {
    public static final String[] STRINGS;

    /**
     * 3 and 4 select the single and group branches in execute; other values are ignored there.
     */
    public int conversationType;

    public int state;

    public long targetId;

    /**
     * Set from the sync item in merge; used to pick the newest entry and as the last message date.
     */
    public long version;

    // Decodes the obfuscated string table.
    static
    {
      String[] decoded = new String[4];
      String encoded = "";
      int stage = -1;
      int slot = 0;
      outer: while (true)
      {
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int pos = 0;
        int pending;
        if (length <= 1)
          pending = 1;
        else
          pending = 0;
        while (true)
        {
          if (pending != 0)
          {
            int next = pos;
            while (true)
            {
              char ch = chars[pos];
              int keyIndex = next % 5;
              chars[pos] = (char) (ch ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 123 : 124 : 21 : 24 : 36));
              next++;
              if (length != 0)
                break;
              pos = length;
            }
            pos = next;
            pending = 0;
            continue;
          }
          if (length <= pos)
          {
            String value = new String(chars).intern();
            // Stages -1 to 2 fill slots 0 to 3 in order, and the last stage publishes STRINGS.
            if (stage != 0)
            {
              if (stage != 1)
              {
                if (stage != 2)
                {
                  decoded[slot] = value;
                  encoded = "";
                  stage = 0;
                  slot = 1;
                  break;
                }
                decoded[slot] = value;
                STRINGS = decoded;
                break outer;
              }
              decoded[slot] = value;
              encoded = "";
              stage = 2;
              slot = 3;
              break;
            }
            decoded[slot] = value;
            encoded = "";
            stage = 1;
            slot = 2;
            break;
          }
          pending = 1;
        }
      }
    }

    /**
     * Joins target, type, state and version with label strings from the table for log output.
     */
    @Override
    public String toString()
    {
      return STRINGS[1] + this.targetId + STRINGS[2] + this.conversationType + STRINGS[3] + this.state + STRINGS[0] + this.version + '}';
    }
  }
}
