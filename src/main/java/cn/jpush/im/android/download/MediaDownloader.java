/*
 * Fetches the media of IM messages (full images, thumbnails, voice clips, files) and saves it in
 * per-conversation directories. Each public download method first calls prepareDownload, which
 * ends early when a local copy exists; otherwise it builds a FileDownloadHandler and passes the
 * media ID to downloadMedia, which turns it into a request path and starts the request inline or
 * on the shared executor. The handler verifies the bytes, writes them, updates the cached
 * conversation and reports through the downloader's callback, retrying through the same download
 * methods. The callback and retry count live on the downloader, so all its handlers share them.
 */
package cn.jpush.im.android.download;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.callback.ProgressUpdateCallback;
import cn.jpush.im.android.api.content.FileContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.MediaContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.concurrent.TaskRunner;
import cn.jpush.im.android.concurrent.ThreadPools;
import cn.jpush.im.android.conversation.ConversationCache;
import cn.jpush.im.android.content.Conversation2;
import cn.jpush.im.android.content.MessageEntity;
import cn.jpush.im.android.util.CallbackRegistry;
import cn.jpush.im.android.util.ImageCache;
import cn.jpush.im.android.util.LogFacade;
import cn.jpush.im.android.util.MediaStorage;
import cn.jpush.im.android.util.RequestGuard;
import cn.jpush.im.android.util.StringHelper;

import com.http.async.client.handler.ByteResponseHandler;
import com.qiniu.android.jpush.utils.Crc32;
import com.qiniu.android.jpush.utils.Etag;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.apache.http.Header;

public class MediaDownloader
{
  /**
   * Lookup table indexed by number throughout the class for path tags, log tags and result
   * messages; filled once by the static block at the end of the class.
   */
  public static final String[] strings;
  /**
   * One executor shared by every downloader instance; it only runs MessageCallTask, when a handler
   * asks for asynchronous notification.
   */
  public static final ExecutorService executor = ThreadPools.newExecutor();
  /**
   * Replaced on every download call that passes prepareDownload, so a later download on the same
   * instance redirects the results of an earlier one still in flight.
   */
  public DownloadCompletionCallback callback;
  /**
   * Counts retries across every handler created by this instance; retry() increments it and gives
   * up once it passes 3.
   */
  public int retryCount = 0;

  /**
   * paramBoolean asks for a scaled (thumbnail) variant, and paramInt1/paramInt2 are the width and
   * height used only on the first branch. Every failure to build a path ends with code 871101
   * posted to the stored callback.
   */
  private void downloadMedia(String paramString, ContentType paramContentType,
      boolean paramBoolean, int paramInt1, int paramInt2,
      FileDownloadHandler paramFileDownloadHandler)
  {
    // The first segment of the media ID picks the storage scheme, compared case-insensitively
    // against three table entries; an ID with no such segment is rejected at once.
    String str1 = StringHelper.getFirstPathSegment(paramString);
    if (TextUtils.isEmpty(str1))
    {
      LogFacade.warnDetail(strings[14], strings[5]);
      RequestGuard.postResult(this.callback, 871101, strings[12]);
      return;
    }
    String str2;
    if (str1.equalsIgnoreCase(strings[3]))
    {
      if (paramBoolean)
      {
        // The scaled request is built from six extra segments with the width at index 3 and the
        // height at index 5; with width 150 and height 112 those slots hold "150" and "112", the
        // others are fixed or empty.
        String[] arrayOfString = new String[6];
        arrayOfString[0] = strings[2];
        arrayOfString[1] = "";
        arrayOfString[2] = "";
        arrayOfString[3] = String.valueOf(paramInt1);
        arrayOfString[4] = "";
        arrayOfString[5] = String.valueOf(paramInt2);
        str2 = StringHelper.joinPath(paramString, arrayOfString);
      }
      else
      {
        str2 = StringHelper.joinPath(paramString, new String[0]);
      }
    }
    else if (str1.equalsIgnoreCase(strings[6]))
    {
      // On this scheme the content type picks the suffix: images add a second part only when
      // scaled, while voice and file always use their own single part. Any other type leaves the
      // path empty and fails below.
      if (paramContentType.equals(ContentType.image))
      {
        if (paramBoolean)
        {
          String str4 = strings[8];
          String str5 = strings[9];
          str2 = StringHelper.buildPath(paramString, str4, str5);
        }
        else
        {
          String str3 = strings[8];
          str2 = StringHelper.buildPath(paramString, str3, null);
        }
      }
      else if (paramContentType.equals(ContentType.voice))
      {
        String str3 = strings[4];
        str2 = StringHelper.buildPath(paramString, str3, null);
      }
      else if (paramContentType.equals(ContentType.file))
      {
        String str = strings[11];
        str2 = StringHelper.buildPath(paramString, str, null);
      }
      else
      {
        str2 = "";
      }
    }
    else if (str1.equalsIgnoreCase(strings[10]))
    {
      // This scheme delegates both the full and the scaled form to resolveImagePath.
      str2 = StringHelper.resolveImagePath(paramString, paramBoolean);
    }
    else
    {
      str2 = "";
    }
    LogFacade.debug(strings[14], strings[13] + str2);
    // An empty path comes from an unknown scheme or an unsupported content type.
    if (StringHelper.isEmpty(str2))
    {
      LogFacade.warnDetail(strings[14], strings[7]);
      RequestGuard.postResult(this.callback, 871101, strings[12]);
      return;
    }
    // Async mode only moves the start of the request onto the executor; the same checkSdkReady
    // call runs either way with the same handler.
    if (paramFileDownloadHandler.notifyAsync)
    {
      TaskRunner.call(new MessageCallTask(this, str2, paramFileDownloadHandler), executor);
      return;
    }
    RequestGuard.getInstance().checkSdkReady(str2, paramFileDownloadHandler);
  }

  /**
   * Integrity check on downloaded bytes. A stored CRC of 0 means no CRC is known, so the Etag of
   * the bytes is compared case-insensitively with the stored hash, and a null Etag counts as a
   * mismatch; any other CRC must equal the CRC32 of the bytes.
   */
  public static boolean verifyContent(MediaContent paramMediaContent, byte[] paramArrayOfByte)
  {
    if (0L == paramMediaContent.getCrc().longValue())
    {
      String str = Etag.data(paramArrayOfByte);
      return (str != null) && (str.equalsIgnoreCase(paramMediaContent.getHash()));
    }
    return paramMediaContent.getCrc().longValue() == Crc32.bytes(paramArrayOfByte);
  }

  /**
   * Returns true only when a network download is still needed. It returns false when the SDK is
   * not ready, when the message is null or not media (code 871101), or when the target file
   * already exists, in which case success is reported right here. paramInt selects the target: 1
   * image, 2 thumbnail, 3 voice, 6 file.
   */
  public static boolean prepareDownload(MessageEntity paramMessageEntity,
      DownloadCompletionCallback paramDownloadCompletionCallback, int paramInt)
  {
    if (!RequestGuard.checkReady(strings[17], paramDownloadCompletionCallback))
      return false;
    if ((paramMessageEntity == null) || (!(paramMessageEntity.getContent() instanceof MediaContent)))
    {
      LogFacade.warnDetail(strings[14], strings[18]);
      RequestGuard.postResult(paramDownloadCompletionCallback, 871101, strings[12]);
      return false;
    }
    MediaContent localMediaContent = (MediaContent)paramMessageEntity.getContent();
    String str = localMediaContent.getMediaID();
    String localPath;
    switch (paramInt)
    {
    case 1:
      // Target path is the type's directory for the message's conversation plus the last segment
      // of the media ID, the same name onSuccess writes to.
      localPath = new StringBuilder().append(MediaStorage.getImageDir(paramMessageEntity.getTargetType(), paramMessageEntity.getTargetID(), paramMessageEntity.getTargetAppKey())).append(File.separator).append(StringHelper.getLastPathSegment(str)).toString();
      break;
    case 2:
      localPath = new StringBuilder().append(MediaStorage.getThumbnailDir(paramMessageEntity.getTargetType(), paramMessageEntity.getTargetID(), paramMessageEntity.getTargetAppKey())).append(File.separator).append(StringHelper.getLastPathSegment(str)).toString();
      break;
    case 3:
      localPath = new StringBuilder().append(MediaStorage.getVoiceDir(paramMessageEntity.getTargetType(), paramMessageEntity.getTargetID(), paramMessageEntity.getTargetAppKey())).append(File.separator).append(StringHelper.getLastPathSegment(str)).toString();
      break;
    case 6:
      localPath = new StringBuilder().append(MediaStorage.getFileDir(paramMessageEntity.getTargetType(), paramMessageEntity.getTargetID(), paramMessageEntity.getTargetAppKey())).append(File.separator).append(StringHelper.getLastPathSegment(str)).toString();
      break;
    default:
      // An unknown type code has no local path to check, so the method returns true and the
      // download proceeds.
      localPath = null;
    }
    if ((localPath != null) && (new File(localPath).exists()))
    {
      // Code 2 is only used by downloadThumbnail, which handles image messages, so the cast to
      // ImageContent holds on this path.
      if (2 == paramInt)
        ((ImageContent)localMediaContent).setLocalThumbnailPath(localPath);
      else
        localMediaContent.setLocalPath(localPath);
      notifyContent(paramMessageEntity, localMediaContent);
      notifyStatus(paramMessageEntity, MessageStatus.receive_success);
      Object[] arrayOfObject = new Object[1];
      arrayOfObject[0] = new File(localPath);
      RequestGuard.dispatchResult(true, paramDownloadCompletionCallback, 0, strings[16], arrayOfObject);
      // false tells the caller not to download, even though the result here is success.
      return false;
    }
    return true;
  }

  public static boolean dispatchContent(MessageEntity paramMessageEntity, MessageContent paramMessageContent)
  {
    return notifyContent(paramMessageEntity, paramMessageContent);
  }

  public static boolean dispatchStatus(MessageEntity paramMessageEntity, MessageStatus paramMessageStatus)
  {
    return notifyStatus(paramMessageEntity, paramMessageStatus);
  }

  /**
   * Pushes the new content into the cached conversation if one is loaded; with no cached
   * conversation nothing changes, yet the result is still true.
   */
  public static boolean notifyContent(MessageEntity paramMessageEntity, MessageContent paramMessageContent)
  {
    Conversation2 localConversation2 = ConversationCache.getInstance().getConversation(paramMessageEntity.getTargetType(), paramMessageEntity.getTargetID(), paramMessageEntity.getTargetAppKey());
    if (localConversation2 != null)
      localConversation2.updateMessageContent(paramMessageEntity, paramMessageContent);
    return true;
  }

  /**
   * Only received messages get their status changed; sent messages are left alone.
   */
  public static boolean notifyStatus(MessageEntity paramMessageEntity, MessageStatus paramMessageStatus)
  {
    if (paramMessageEntity.getDirect() == MessageDirect.receive)
    {
      Conversation2 localConversation2 = ConversationCache.getInstance().getConversation(paramMessageEntity.getTargetType(), paramMessageEntity.getTargetID(), paramMessageEntity.getTargetAppKey());
      if (localConversation2 != null)
        localConversation2.updateMessageStatus(paramMessageEntity, paramMessageStatus);
    }
    return true;
  }

  /**
   * Requests a scaled image whose size comes from the stored dimensions: computeInSampleSize with
   * target 150 yields a divisor, e.g. 8 for a 1200x900 image, giving 150x112 by integer division.
   */
  public final void downloadThumbnail(MessageEntity paramMessageEntity,
      DownloadCompletionCallback paramDownloadCompletionCallback, boolean paramBoolean)
  {
    if (!prepareDownload(paramMessageEntity, paramDownloadCompletionCallback, 2))
      return;
    this.callback = paramDownloadCompletionCallback;
    ImageContent localImageContent = (ImageContent)paramMessageEntity.getContent();
    String str = localImageContent.getMediaID();
    BitmapFactory.Options localOptions = new BitmapFactory.Options();
    localOptions.outWidth = localImageContent.getWidth();
    localOptions.outHeight = localImageContent.getHeight();
    // The options object is never used to decode a bitmap here; it only carries the stored width
    // and height into the size calculation.
    int i = ImageCache.computeInSampleSize(localOptions, 150);
    int j = localOptions.outWidth / i;
    int k = localOptions.outHeight / i;
    FileDownloadHandler localFileDownloadHandler = new FileDownloadHandler(paramMessageEntity, strings[15]);
    localFileDownloadHandler.notifyAsync = paramBoolean;
    // true selects the scaled form in downloadMedia, which also consumes j and k.
    downloadMedia(str, paramMessageEntity.getContentType(), true, j, k, localFileDownloadHandler);
  }

  public final void downloadImage(MessageEntity paramMessageEntity,
      DownloadCompletionCallback paramDownloadCompletionCallback, boolean paramBoolean)
  {
    if (!prepareDownload(paramMessageEntity, paramDownloadCompletionCallback, 1))
      return;
    this.callback = paramDownloadCompletionCallback;
    ImageContent localImageContent = (ImageContent)paramMessageEntity.getContent();
    String str = localImageContent.getMediaID();
    FileDownloadHandler localFileDownloadHandler = new FileDownloadHandler(paramMessageEntity, strings[20]);
    localFileDownloadHandler.notifyAsync = paramBoolean;
    downloadMedia(str, paramMessageEntity.getContentType(), false, 0, 0, localFileDownloadHandler);
  }

  public final void downloadVoice(MessageEntity paramMessageEntity,
      DownloadCompletionCallback paramDownloadCompletionCallback, boolean paramBoolean)
  {
    if (!prepareDownload(paramMessageEntity, paramDownloadCompletionCallback, 3))
      return;
    this.callback = paramDownloadCompletionCallback;
    VoiceContent localVoiceContent = (VoiceContent)paramMessageEntity.getContent();
    // The suffix goes only into the request ID; the saved file is named from the bare media ID, as
    // prepareDownload and onSuccess both expect.
    String str = localVoiceContent.getMediaID() + strings[1];
    FileDownloadHandler localFileDownloadHandler = new FileDownloadHandler(paramMessageEntity, strings[0]);
    localFileDownloadHandler.notifyAsync = paramBoolean;
    downloadMedia(str, paramMessageEntity.getContentType(), false, 0, 0, localFileDownloadHandler);
  }

  public final void downloadFile(MessageEntity paramMessageEntity,
      DownloadCompletionCallback paramDownloadCompletionCallback, boolean paramBoolean)
  {
    if (!prepareDownload(paramMessageEntity, paramDownloadCompletionCallback, 6))
      return;
    this.callback = paramDownloadCompletionCallback;
    FileContent localFileContent = (FileContent)paramMessageEntity.getContent();
    String str = localFileContent.getMediaID();
    FileDownloadHandler localFileDownloadHandler = new FileDownloadHandler(paramMessageEntity, strings[19]);
    localFileDownloadHandler.notifyAsync = paramBoolean;
    downloadMedia(str, paramMessageEntity.getContentType(), false, 0, 0, localFileDownloadHandler);
  }

  /**
   * Response handler for one download. kind records which download method created it, so retry()
   * can start the same kind again and onSuccess can tell full images from thumbnails.
   */
  public final class FileDownloadHandler extends ByteResponseHandler
  {
    public static final String[] strings;
    public MessageEntity task;
    public String kind;
    /**
     * Chooses between dispatchResult and postResult for the final result, and between executor and
     * inline start when retrying.
     */
    public boolean notifyAsync;
    /**
     * Highest progress fraction already reported, so reports never move backwards.
     */
    public double progress = 0.0D;
    /**
     * Running total of bytes seen in progress chunks; the handler is not reused across retries,
     * since each retry builds a new one.
     */
    public int bytesReceived = 0;

    static
    {
      // entries are XOR-masked with a key that repeats every five characters
      String[] arrayOfString = { "", "", "", "", "", "", "", "", "" };
      for (int i = 0; i < arrayOfString.length; i++)
      {
        char[] arrayOfChar = arrayOfString[i].toCharArray();
        for (int j = 0; j < arrayOfChar.length; j++)
        {
          int k = j % 5;
          arrayOfChar[j] = (char) (arrayOfChar[j] ^ (k == 0 ? 35 : k == 1 ? 71 : k == 2 ? 16 : k == 3 ? 31 : 118));
        }
        arrayOfString[i] = new String(arrayOfChar).intern();
      }
      strings = arrayOfString;
    }

    public FileDownloadHandler(MessageEntity paramMessageEntity, String paramString)
    {
      this.task = paramMessageEntity;
      this.kind = paramString;
    }

    /**
     * Backoff delays are 2^retryCount seconds: 2 s, 4 s, then 8 s on the third retry. The sleep
     * blocks whichever thread delivered the response. The fourth failure marks the message
     * receive_fail and posts code 871404.
     */
    private void retry(String paramString)
    {
      MediaDownloader.this.retryCount++;
      if (MediaDownloader.this.retryCount <= 3)
      {
        try
        {
          Thread.sleep((long) (Math.pow(2.0D, MediaDownloader.this.retryCount) * 1000.0D));
        }
        catch (InterruptedException localInterruptedException)
        {
          localInterruptedException.printStackTrace();
        }
        // Each retry goes back through the public download method, so prepareDownload runs again
        // and a file saved by another path in the meantime ends the retry as a success.
        if (paramString.equals(strings[3]))
        {
          MediaDownloader.this.downloadImage(this.task, MediaDownloader.this.callback, this.notifyAsync);
          return;
        }
        if (paramString.equals(strings[1]))
        {
          MediaDownloader.this.downloadThumbnail(this.task, MediaDownloader.this.callback, this.notifyAsync);
          return;
        }
        if (paramString.equals(strings[4]))
        {
          MediaDownloader.this.downloadVoice(this.task, MediaDownloader.this.callback, this.notifyAsync);
          return;
        }
        if (paramString.equals(strings[2]))
        {
          MediaDownloader.this.downloadFile(this.task, MediaDownloader.this.callback, this.notifyAsync);
          return;
        }
      }
      else
      {
        MediaDownloader.dispatchStatus(this.task, MessageStatus.receive_fail);
        RequestGuard.postResult(MediaDownloader.this.callback, 871404, strings[0]);
      }
    }

    @Override
    public final void onSuccess(int paramInt, Header[] paramArrayOfHeader, byte[] paramArrayOfByte)
    {
      MediaContent localMediaContent = (MediaContent)this.task.getContent();
      // Two kinds, the ones retry() maps to thumbnail and voice, skip the integrity check; any
      // other kind whose bytes fail verifyContent is treated as a failure and retried.
      if ((!this.kind.equals(strings[1])) && (!this.kind.equals(strings[4])) && (!MediaDownloader.verifyContent(localMediaContent, paramArrayOfByte)))
      {
        LogFacade.debug(strings[5], strings[8]);
        retry(this.kind);
        return;
      }
      File localFile;
      switch (this.task.getContentType())
      {
      case image:
        ImageContent localImageContent = (ImageContent)localMediaContent;
        // For image messages kind separates the full image from the thumbnail, which go to
        // different directories and different content fields.
        if (this.kind.equals(strings[3]))
        {
          localFile = MediaStorage.writeMedia(paramArrayOfByte, MediaStorage.getImageDir(this.task.getTargetType(), this.task.getTargetID(), this.task.getTargetAppKey()), StringHelper.getLastPathSegment(localMediaContent.getMediaID()));
          localImageContent.setLocalPath(localFile.getAbsolutePath());
        }
        else
        {
          localFile = MediaStorage.writeMedia(paramArrayOfByte, MediaStorage.getThumbnailDir(this.task.getTargetType(), this.task.getTargetID(), this.task.getTargetAppKey()), StringHelper.getLastPathSegment(localMediaContent.getMediaID()));
          localImageContent.setLocalThumbnailPath(localFile.getAbsolutePath());
        }
        break;
      case voice:
        String str2 = MediaStorage.getVoiceDir(this.task.getTargetType(), this.task.getTargetID(), this.task.getTargetAppKey());
        localFile = MediaStorage.writeMedia(paramArrayOfByte, str2, StringHelper.getLastPathSegment(localMediaContent.getMediaID()));
        localMediaContent.setLocalPath(localFile.getAbsolutePath());
        break;
      case file:
        String str1 = MediaStorage.getFileDir(this.task.getTargetType(), this.task.getTargetID(), this.task.getTargetAppKey());
        localFile = MediaStorage.writeMedia(paramArrayOfByte, str1, StringHelper.getLastPathSegment(localMediaContent.getMediaID()));
        localMediaContent.setLocalPath(localFile.getAbsolutePath());
        break;
      default:
        // An unexpected content type writes nothing, and the success result carries a null file.
        localFile = null;
        break;
      }
      // Status is updated before content, and both happen before the callback is told, so a
      // listener sees the new local path once notified.
      MediaDownloader.dispatchStatus(this.task, MessageStatus.receive_success);
      MediaDownloader.dispatchContent(this.task, localMediaContent);
      if (this.notifyAsync)
      {
        RequestGuard.dispatchResult(true, MediaDownloader.this.callback, 0, strings[7], new Object[] { localFile });
        return;
      }
      RequestGuard.postResult(MediaDownloader.this.callback, 0, strings[7], localFile);
    }

    @Override
    public final void onFailure(int paramInt, Header[] paramArrayOfHeader, byte[] paramArrayOfByte, Throwable paramThrowable)
    {
      String[] arrayOfString = strings;
      // The HTTP status code is logged and every failure is retried the same way, whatever the
      // code.
      LogFacade.warnDetail(arrayOfString[5], arrayOfString[6] + paramInt);
      retry(this.kind);
    }

    @Override
    public final void onProgressData(byte[] paramArrayOfByte, int paramInt)
    {
      this.bytesReceived += paramArrayOfByte.length;
      // Fraction of the total size, e.g. 256 bytes received out of 1024 gives 0.25.
      double d = (double) this.bytesReceived / (double) paramInt;
      // The progress listener is looked up again for each chunk, so one registered mid-download
      // still receives later updates.
      ProgressUpdateCallback localProgressUpdateCallback = CallbackRegistry.getOtherProgressCallback(this.task.getTargetID(), this.task.getTargetAppKey(), this.task.getId());
      if (localProgressUpdateCallback != null)
      {
        Executor localExecutor = TaskRunner.BACKGROUND_EXECUTOR;
        // The listener chooses whether it runs on the UI thread or the background executor.
        if (localProgressUpdateCallback.isRunInUIThread())
          localExecutor = TaskRunner.UI_THREAD_EXECUTOR;
        final ProgressUpdateCallback progressCallback = localProgressUpdateCallback;
        final double percent = d;
        TaskRunner.call(new Callable()
        {
          public static final String[] strings;

          static
          {
            // entries are XOR-masked with a key that repeats every five characters
            String[] arrayOfString = { "", "", "" };
            for (int i = 0; i < arrayOfString.length; i++)
            {
              char[] arrayOfChar = arrayOfString[i].toCharArray();
              for (int j = 0; j < arrayOfChar.length; j++)
              {
                int k = j % 5;
                arrayOfChar[j] = (char) (arrayOfChar[j] ^ (k == 0 ? 66 : k == 1 ? 124 : k == 2 ? 4 : k == 3 ? 92 : 106));
              }
              arrayOfString[i] = new String(arrayOfChar).intern();
            }
            strings = arrayOfString;
          }

          @Override
          public final Object call()
            throws Exception
          {
            try
            {
              // Updates that arrive out of order or repeat a fraction are dropped, since only a
              // fraction above the last reported one is sent and stored.
              if (MediaDownloader.FileDownloadHandler.this.progress < percent)
              {
                Object[] arrayOfObject = new Object[1];
                arrayOfObject[0] = Double.valueOf(percent);
                RequestGuard.dispatchResult(true, progressCallback, 0, strings[1], arrayOfObject);
                MediaDownloader.FileDownloadHandler.this.progress = percent;
              }
            }
            catch (Throwable localThrowable)
            {
              String[] arrayOfString = strings;
              LogFacade.errorDetailWithThrowable(arrayOfString[2], arrayOfString[0], localThrowable);
            }
            return null;
          }
        }
        , localExecutor);
      }
    }
  }

  static
  {
    // entries are XOR-masked with a key that repeats every five characters
    String[] arrayOfString = { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
    for (int i = 0; i < arrayOfString.length; i++)
    {
      char[] arrayOfChar = arrayOfString[i].toCharArray();
      for (int j = 0; j < arrayOfChar.length; j++)
      {
        int k = j % 5;
        arrayOfChar[j] = (char) (arrayOfChar[j] ^ (k == 0 ? 76 : k == 1 ? 74 : k == 2 ? 91 : k == 3 ? 89 : 16));
      }
      arrayOfString[i] = new String(arrayOfChar).intern();
    }
    strings = arrayOfString;
  }
}
