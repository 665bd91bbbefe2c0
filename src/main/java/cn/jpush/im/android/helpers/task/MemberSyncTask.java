/*
 * Collects member lists from sync items and writes them onto single or group conversations already
 * in the cache. merge() must run before execute(). merge() parses each item's JSON into a
 * MemberEntry, drops items for a different uid, fills the entry's members from the item's member
 * id list, and unions lists that share a groupId. execute() sets the merged members on the
 * matching conversation without creating any, and uses a shared counter to decide when finish()
 * runs.
 */
package cn.jpush.im.android.helpers.task;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.conversation.ConversationCache;
import cn.jpush.im.android.internal.InternalConversation;
import cn.jpush.im.android.network.proto.ProtoMessages;
import cn.jpush.im.android.util.JsonParser;
import cn.jpush.im.android.util.Logger;
import cn.jpush.im.android.util.UserChangeNotifier;
import cn.jpush.im.api.BasicCallback;

import com.google.gson.jpush.annotations.Expose;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class MemberSyncTask extends SyncTask
{
  /**
   * Index 0 is the success message given to finish, and 1 to 3 prefix log lines.
   */
  public static final String[] STRINGS;
  public static final String TAG;
  /**
   * Merged entries keyed by groupId; filled by merge and read by execute.
   */
  public Map<Long, MemberEntry> entries = new HashMap();

  // Decodes the obfuscated string table.
  static
  {
    String[] decoded = new String[4];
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
            chars[pos] = (char) (ch ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 67 : 126 : 111 : 63 : 35));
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
          // States -1 to 2 fill slots 0 to 3 in order; only the last state publishes STRINGS and
          // TAG.
          if (state != 0)
          {
            if (state != 1)
            {
              if (state != 2)
              {
                decoded[slot] = value;
                encoded = "";
                state = 0;
                slot = 1;
                break;
              }
              decoded[slot] = value;
              STRINGS = decoded;
              TAG = MemberSyncTask.class.getSimpleName();
              break outer;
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

  public MemberSyncTask(List<ProtoMessages.SyncItem> items)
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
        Logger.debug(TAG, STRINGS[2] + this.entries);
        return;
      }
      ProtoMessages.SyncItem item = (ProtoMessages.SyncItem)iterator.next();
      if (JCoreInterface.getUid() != item.getUid())
        Logger.warn(TAG, STRINGS[3]);
      else
      {
        MemberEntry entry = (MemberEntry)JsonParser.parse(item.getData().toStringUtf8(), MemberEntry.class);
        // Member ids come from the sync item's own list and replace any set the parsed entry
        // already holds.
        MemberEntry.replaceMembers(entry, item.getMemberIdsList());
        MemberEntry existing = (MemberEntry)this.entries.get(Long.valueOf(entry.groupId));
        Logger.debug(TAG, STRINGS[1] + entry);
        // The first entry for a group is kept, and later ones only add their ids, with their type
        // ignored. Example: items for group 9 with {1,2} then {2,3} leave {1,2,3}.
        if (existing == null)
          this.entries.put(Long.valueOf(entry.groupId), entry);
        else
          MemberEntry.mergeMembers(existing, MemberEntry.getMemberIds(entry));
      }
    }
  }

  @Override
  public final void execute(BasicCallback callback)
  {
    if (this.entries.isEmpty())
    {
      finish(callback, 0, STRINGS[0]);
      return;
    }
    // Finished once: after the last entry, or at the first failure.
    final AtomicInteger pending = new AtomicInteger(this.entries.size());
    Iterator iterator = this.entries.values().iterator();
    while (true)
    {
      if (!iterator.hasNext())
        return;
      final MemberEntry entry = (MemberEntry)iterator.next();
      Long targetId = Long.valueOf(entry.groupId);
      int type = entry.type;
      // Type 3 resolves a user name asynchronously, type 4 is applied inline, and any other type
      // only counts down.
      if (3 == type)
      {
        UserChangeNotifier.getUserNames(entry.groupId, new UserChangeNotifier.UserInfoCallback()
        {
          @Override
          public final void gotResult(int code, String message, List<String> userNames)
          {
            if ((code == 0) && (!userNames.isEmpty()))
            {
              String userName = (String)userNames.get(0);
              // Only an existing single conversation is looked up; if none is cached the members
              // are dropped, but the entry still counts.
              InternalConversation conversation = ConversationCache.getInstance().getSingleConversation(userName, UserChangeNotifier.getAppKey(targetId.longValue()));
              if (conversation != null)
                conversation.setMemberIds(MemberSyncTask.MemberEntry.getMemberIds(entry));
            }
            // Success counts down and finishes at zero. The first failure zeroes the counter and
            // finishes with its own code, after which no callback reaches zero.
            if (code == 0 ? pending.decrementAndGet() == 0 : pending.getAndSet(0) > 0)
              MemberSyncTask.this.finish(callback, code, message);
          }
        });
      }
      else if (4 == type)
      {
        // Only a group conversation already in the cache is updated; none is created.
        InternalConversation conversation = ConversationCache.getInstance().getGroupConversationIfExists(entry.groupId);
        if (conversation != null)
          conversation.setMemberIds(MemberEntry.getMemberIds(entry));
        if (pending.decrementAndGet() == 0)
          finish(callback, 0, STRINGS[0]);
      }
      else if (pending.decrementAndGet() == 0)
        finish(callback, 0, STRINGS[0]);
    }
  }

  /**
   * Member list of one target. Only groupId and type carry Expose, while memberIds is filled from
   * the sync item.
   */
  public class MemberEntry
  {
    public Set<Long> memberIds;

    @Expose
    public long groupId;

    @Expose
    public int type;

    public static Set getMemberIds(MemberEntry entry)
    {
      return entry.memberIds;
    }

    /**
     * Reuses the existing set by clearing it, or starts a new one, so the set is non-null before
     * ids are added.
     */
    public static void replaceMembers(MemberEntry entry, Collection ids)
    {
      Set<Long> current = entry.memberIds;
      if (current == null)
        entry.memberIds = new HashSet<Long>();
      else
        current.clear();
      entry.addMembers(ids);
    }

    /**
     * Does nothing while the set is null; replaceMembers creates it first.
     */
    private void addMembers(Collection<Long> ids)
    {
      if (this.memberIds != null)
        this.memberIds.addAll(ids);
    }

    /**
     * Adds without clearing, giving the union with the ids the entry already holds.
     */
    public static void mergeMembers(MemberEntry entry, Collection ids)
    {
      entry.addMembers(ids);
    }
  }
}
