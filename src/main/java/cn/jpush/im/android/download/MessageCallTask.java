/*
 * Runs the start of a download on an executor thread: call() hands the prepared request path and
 * its handler to RequestGuard's readiness check. downloadMedia submits it to the shared executor
 * when the handler wants asynchronous notification.
 */
package cn.jpush.im.android.download;

import cn.jpush.im.android.util.RequestGuard;

import java.util.concurrent.Callable;

public final class MessageCallTask
  implements Callable<Object>
{
  private final MediaDownloader.FileDownloadHandler handler;
  private final String url;
  private final MediaDownloader downloader;

  public MessageCallTask(MediaDownloader paramMediaDownloader, String paramString, MediaDownloader.FileDownloadHandler paramFileDownloadHandler)
  {
    this.downloader = paramMediaDownloader;
    this.url = paramString;
    this.handler = paramFileDownloadHandler;
  }

  @Override
  public final Object call()
    throws Exception
  {
    RequestGuard.getInstance().checkSdkReady(this.url, this.handler);
    return null;
  }
}
