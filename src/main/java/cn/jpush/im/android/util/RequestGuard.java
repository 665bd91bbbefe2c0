/*
 * Shared guards and result plumbing for IM API calls. The check methods validate arguments, SDK
 * initialization, login and user id, and log through a common tag before returning false.
 * checkSdkReady and checkReady also report a fixed error code to the caller's callback. Results
 * flow through postResult and dispatchResult to the callback, either on the calling thread or as a
 * Task on the UI or background executor that the callback selects. The remaining helpers deliver
 * upload progress, finish registered requests, estimate server time, cap stored id sets and map
 * user ids to names.
 */
package cn.jpush.im.android.util;

import android.text.TextUtils;

import c.q.a.a.a.a0;

import cn.jpush.im.android.AppContext;
import cn.jpush.im.android.ImCore;
import cn.jpush.im.android.api.callback.ProgressUpdateCallback;
import cn.jpush.im.android.helpers.ResultHelper;
import cn.jpush.im.android.content.UserEntity;
import cn.jpush.im.android.conversation.GroupStore;
import cn.jpush.im.android.conversation.UserInfoManager;
import cn.jpush.im.android.conversation.UserStore;
import cn.jpush.im.android.tasks.Task;
import cn.jpush.im.api.BasicCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class RequestGuard {
   /**
    * This is created lazily by getInstance, but because the field is public and not final, other
    * code may also replace it.
    */
   public static a0 instance;

   /**
    * Entry 2 is the log tag used by every log call in this class.
    */
   public static final String[] strings = {
         decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
         decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
         decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
   };

   // Strings used by the progress notification task.
   private static final String[] progressStrings = {
         decodeProgress(""), decodeProgress(""), decodeProgress("")
   };

   // Strings are stored XOR-masked with a repeating five-value key and unmasked at class load.
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      for(int i = 0; i < chars.length; i++) {
         int slot = i % 5;
         chars[i] = (char)(chars[i] ^ (slot != 0 ? slot != 1 ? slot != 2 ? slot != 3 ? 11 : 33 : 25 : 104 : 56));
      }
      return new String(chars).intern();
   }

   /**
    * This works the same way as decode but uses its own key, and only progressStrings uses it.
    */
   private static String decodeProgress(String encoded) {
      char[] chars = encoded.toCharArray();
      for(int i = 0; i < chars.length; i++) {
         int slot = i % 5;
         chars[i] = (char)(chars[i] ^ (slot != 0 ? slot != 1 ? slot != 2 ? slot != 3 ? 89 : 38 : 80 : 124 : 69));
      }
      return new String(chars).intern();
   }

   /**
    * Synchronizing on the class makes concurrent first calls create one instance.
    */
   public static synchronized a0 getInstance() {
      if(instance == null) {
         instance = new a0();
      }

      return instance;
   }

   /**
    * The loop runs once, so only arguments[0] is checked and any further arguments are ignored.
    * Callers must pass at least one argument. A null fails, and a Collection must also pass
    * checkCollectionSize.
    */
   public static boolean checkArguments(String operation, Object... arguments) {
      for(int i = 0; i <= 0; ++i) {
         if(arguments[0] == null) {
            Logger.errorDetail(strings[2], "" + operation + strings[7]);
            return false;
         }

         if(arguments[0] instanceof Collection && !checkCollectionSize(operation, new Collection[]{(Collection)arguments[0]})) {
            return false;
         }
      }

      return true;
   }

   /**
    * Every field must contain non-whitespace text. A null, empty or blank field fails, and the log
    * reports the index of the first failing field. Passing no fields at all also fails.
    */
   public static boolean checkNotEmpty(String operation, String... fields) {
      if(fields.length > 0) {
         for(int i = 0; i <= fields.length - 1; ++i) {
            if(TextUtils.isEmpty(fields[i]) || TextUtils.isEmpty(fields[i].trim())) {
               Logger.errorDetail(strings[2], "" + operation + strings[11] + i + strings[10]);
               return false;
            }
         }

         return true;
      } else {
         Logger.errorDetail(strings[2], "" + operation + strings[9]);
         return false;
      }
   }

   /**
    * Only the first collection is checked: an empty collection fails, sizes 1 to 500 pass, and 501
    * or more fail.
    */
   public static boolean checkCollectionSize(String operation, Collection... collections) {
      for(int i = 0; i <= 0; ++i) {
         StringBuilder builder;
         String suffix;
         if(collections[0].isEmpty()) {
            builder = (new StringBuilder("")).append(operation);
            suffix = strings[1];
            Logger.errorDetail(strings[2], builder.append(suffix).toString());
            return false;
         }

         if(500 < collections[0].size()) {
            builder = (new StringBuilder("")).append(operation);
            suffix = strings[0];
            Logger.errorDetail(strings[2], builder.append(suffix).toString());
            return false;
         }
      }

      return true;
   }

   /**
    * A user id of 0 counts as having no current user.
    */
   public static boolean checkUserId(String operation) {
      if(0L == ImCore.getUserId()) {
         Logger.errorDetail(strings[2], "" + operation + strings[8]);
         return false;
      } else {
         return true;
      }
   }

   public static boolean checkSdkInitialized(String operation) {
      if(AppContext.context == null) {
         Logger.errorDetail(strings[2], "" + operation + strings[6]);
         return false;
      } else {
         return true;
      }
   }

   /**
    * The checks run in order: initialization first (code 871308), then user id (871300). Only the
    * first failure is posted.
    */
   public static boolean checkSdkReady(String operation, BasicCallback callback) {
      if(!checkSdkInitialized(operation)) {
         postResult(callback, 871308, strings[17]);
         return false;
      } else if(!checkUserId(operation)) {
         postResult(callback, 871300, strings[18]);
         return false;
      } else {
         return true;
      }
   }

   /**
    * This is the same as checkSdkReady with a login check between the two steps, which posts
    * 871310 when not logged in.
    */
   public static boolean checkReady(String operation, BasicCallback callback) {
      if(!checkSdkInitialized(operation)) {
         postResult(callback, 871308, strings[17]);
         return false;
      } else if(!ImCore.isLoggedIn()) {
         postResult(callback, 871310, strings[19]);
         return false;
      } else if(!checkUserId(operation)) {
         postResult(callback, 871300, strings[18]);
         return false;
      } else {
         return true;
      }
   }

   /**
    * This always delivers asynchronously.
    */
   public static void postResult(BasicCallback callback, int responseCode, String responseDesc, Object... extraData) {
      dispatchResult(false, callback, responseCode, responseDesc, extraData);
   }

   /**
    * A null callback is only logged. With sync set, the callback runs on the current thread;
    * otherwise it is queued on the UI or background executor, depending on the callback's own
    * preference.
    */
   public static void dispatchResult(boolean sync, final BasicCallback callback, final int responseCode, final String responseDesc, final Object... extraData) {
      if(callback == null) {
         Logger.debug(strings[2], strings[12]);
      } else if(sync) {
         invokeCallback(callback, responseCode, responseDesc, extraData);
      } else {
         Executor executor;
         if(callback.isRunInUIThread()) {
            executor = Task.uiExecutor;
         } else {
            executor = Task.backgroundExecutor;
         }

         Task.call(new Callable<Void>() {
            @Override
            public final Void call() throws Exception {
               RequestGuard.deliverResult(callback, responseCode, responseDesc, extraData);
               return null;
            }
         }, executor);
      }
   }

   /**
    * Exceptions thrown by the callback are caught and logged, so they never reach the dispatcher
    * or the executor task.
    */
   public static void invokeCallback(BasicCallback callback, int responseCode, String responseDesc, Object... extraData) {
      try {
         callback.gotResult(responseCode, responseDesc, extraData);
      } catch (Exception e) {
         Logger.warnDetail(strings[2], strings[5] + e.getMessage());
         e.printStackTrace();
      }

   }

   public static void deliverResult(BasicCallback callback, int responseCode, String responseDesc, Object[] extraData) {
      invokeCallback(callback, responseCode, responseDesc, extraData);
   }

   /**
    * This does nothing if no progress callback is registered for the dialog, version and progress
    * key. Inside the task, postResult queues a second task, so gotResult runs later, with the rate
    * as its only extra datum.
    */
   public static void notifyProgress(String dialogId, String versionId, int progress, final double rate) {
      final ProgressUpdateCallback callback = CallbackRegistry.getProgressCallback(dialogId, versionId, progress);
      if(callback != null) {
         Executor executor;
         if(callback.isRunInUIThread()) {
            executor = Task.uiExecutor;
         } else {
            executor = Task.backgroundExecutor;
         }

         Task.call(new Callable() {
            private Void sendProgress() throws Exception {
               try {
                  RequestGuard.postResult(callback, 0, progressStrings[0], Double.valueOf(rate));
               } catch (Throwable e) {
                  Logger.errorDetailWithThrowable(progressStrings[2], progressStrings[1], e);
               }

               return null;
            }

            @Override
            public final Object call() throws Exception {
               return this.sendProgress();
            }
         }, executor);
      }

   }

   /**
    * The callback is looked up before it is unregistered, because the lookup would find nothing
    * afterwards. Delivery is asynchronous, so it may run after the registry and request entries
    * are already removed.
    */
   public static void completeTask(String dialogId, String versionId, int requestId, int responseCode, String responseDesc) {
      BasicCallback callback = CallbackRegistry.getBasicCallback(dialogId, versionId, requestId);
      postResult(callback, responseCode, responseDesc);
      CallbackRegistry.unregister(dialogId, versionId, requestId);
      ResultHelper.removeRequest(dialogId, versionId, requestId);
   }

   /**
    * This estimates the current server time by adding the client time elapsed since the snapshots
    * to the server snapshot. For example, a server snapshot of 1,000,000, a client snapshot of
    * 400,000 and a current time of 400,500 give 1,000,500. Changing the device clock shifts the
    * result.
    */
   public static long getAdjustedTime() {
      long serverTimeSnap = ImCore.getServerTimeSnapshot();
      long clientTimeSnap = ImCore.getClientTimeSnapshot();
      Logger.debug(strings[2], strings[3] + serverTimeSnap + strings[4] + clientTimeSnap);
      long clientTimeNow = System.currentTimeMillis();
      return serverTimeSnap + (clientTimeNow - clientTimeSnap);
   }

   public static synchronized long getServerTime() {
      long serverTime = TimeUtils.currentServerTime();
      Logger.debug(strings[2], strings[20] + serverTime);
      return serverTime;
   }

   /**
    * Once the set holds more than 500 ids, it keeps only the elements from position 300 onward in
    * the set's iteration order, so 501 ids leave 201. Which ids survive depends on that order. The
    * folder prefix then chooses whether GroupStore or UserStore persists the change.
    */
   public static void trimOldEntries(Set<Long> ids, String folder) {
      if(500 < ids.size()) {
         Logger.debug(strings[2], strings[16] + ids.size());
         ArrayList list = new ArrayList(ids);
         ids.retainAll(list.subList(300, list.size()));
         if(folder.startsWith(strings[13])) {
            GroupStore.save(folder);
         } else if(folder.startsWith(strings[15])) {
            UserStore.save(folder);
         }

         Logger.debug(strings[2], strings[14] + ids.size());
      }

   }

   /**
    * A null list yields an empty list. Otherwise there is one name for each user that
    * UserInfoManager returns, in its order.
    */
   public static List<String> convertIdsToStrings(List<Long> ids) {
      ArrayList results = new ArrayList();
      if(ids != null) {
         Iterator iterator = UserInfoManager.getInstance().getUsers(ids).iterator();

         while(iterator.hasNext()) {
            UserEntity user = (UserEntity)iterator.next();
            results.add(user.getName(true));
         }
      }

      return results;
   }
}
