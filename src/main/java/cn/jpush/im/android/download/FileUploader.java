/*
 * Uploads one task's file and reports its progress and outcome back to the UploadTask. upload
 * derives a media ID from the task's content type and file name, stores it on the task's media
 * content when the task is media, and then hands the token, file, content type, local path and
 * both listeners to the upload manager. progressListener forwards rising partial progress to
 * ScreenInfo and RequestGuard. resultListener reports the final progress and then completes,
 * retries or fails the task. Both listeners read the task and mediaId fields, and upload sets
 * mediaId before the transfer starts.
 */
package cn.jpush.im.android.download;

import app.upload.c_2;
import c.z.a.a.e.a_2;
import c.z.a.a.e.b_2;
import cn.jpush.im.android.util.LogFacade;
import cn.jpush.im.android.util.RequestGuard;

import java.io.File;

public final class FileUploader implements Uploader {
    /**
     * Text table set once by the static initializer below; upload reads index 1 as the media ID
     * prefix and index 0 as the failure message.
     */
    public static final String[] STRINGS;
    /**
     * Set by upload before the transfer starts and handed to the task by resultListener when the
     * upload succeeds.
     */
    public String mediaId;
    public UploadTask task;
    /**
     * Forwards partial progress only. A value is sent when it is higher than the last one sent and
     * is not exactly 1.0, so repeated or lower callbacks are dropped and the final 100% comes from
     * resultListener instead.
     */
    public b_2 progressListener = new b_2() {
        public double lastProgress;

        @Override
        public final void transferred(long transferredBytes, long
                totalBytes) {
            double writtenBytes = (double) transferredBytes;
            double totalLength = (double) totalBytes;
            Double.isNaN(totalLength);
            Double.isNaN(writtenBytes);
            // Fraction of bytes sent: 512 of 2048 bytes gives 0.25, which is forwarded if the last
            // value sent was below 0.25.
            double progress = writtenBytes / (totalLength * 1.0D);
            if (this.lastProgress < progress && progress != 1.0D) {
                this.lastProgress = progress;
                // Progress goes out only for media tasks, identified by the message's target ID,
                // target app key and message ID.
                if (FileUploader.this.task.isMedia) {
                    String target = FileUploader.this.task.message.getTargetID();
                    int id = FileUploader.this.task.message.getId();
                    String appKey = FileUploader.this.task.message.getTargetAppKey();
                    ScreenInfo.notifyProgress(target, appKey, id, progress);
                    RequestGuard.notifyProgress(target, appKey, id, progress);
                }
            }
        }
    };
    /**
     * Maps the transfer outcome onto the task. Success completes it with code 0 and the media ID.
     * A 401 or 403 response is logged and the task is asked to retry. Every other failure
     * completes the task with code 871403 and no media ID.
     */
    public a_2 resultListener = new a_2() {
        // Message and log texts for the result paths, filled once by the static initializer below.
        public static final String[] RESULT_STRINGS;

        static {
            String[] decoded = new String[4];
            String encoded = "";
            int state = -1;
            int slot = 0;
            outer: while (true) {
                char[] chars = encoded.toCharArray();
                int length = chars.length;
                int pos = 0;
                int decoding;
                if (length <= 1) {
                    decoding = 1;
                } else {
                    decoding = 0;
                }
                while (true) {
                    if (decoding != 0) {
                        int keyIndex = pos;
                        while (true) {
                            char ch = chars[pos];
                            int keySlot = keyIndex % 5;
                            chars[pos] = (char) (ch ^ (keySlot != 0 ? keySlot != 1 ? keySlot != 2 ? keySlot != 3 ? 8 : 110 : 114 : 16 : 101));
                            keyIndex++;
                            if (length != 0) {
                                break;
                            }
                            pos = length;
                        }
                        pos = keyIndex;
                        decoding = 0;
                        continue;
                    }
                    if (length <= pos) {
                        String value = new String(chars).intern();
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    decoded[slot] = value;
                                    encoded = "";
                                    state = 0;
                                    slot = 1;
                                    break;
                                }
                                decoded[slot] = value;
                                RESULT_STRINGS = decoded;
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
                    decoding = 1;
                }
            }
        }

        @Override
        public final void result(boolean success, int code, String desc) {
            if (success) {
                // Sends the final 1.0 that progressListener never forwards, and sends it only to
                // RequestGuard.
                if (FileUploader.this.task.isMedia) {
                    RequestGuard.notifyProgress(FileUploader.this.task.message.getTargetID(),
                            FileUploader.this.task.message.getTargetAppKey(),
                            FileUploader.this.task.message.getId(), 1.0D);
                }
                FileUploader.this.task.complete(true, 0, RESULT_STRINGS[3],
                        FileUploader.this.mediaId);
                return;
            }
            // HTTP 401 and 403 go to task.retry instead of failing the task; what the retry does
            // is up to UploadTask.
            if (code != 401 && code != 403) {
                FileUploader.this.task.complete(false,
                        871403, RESULT_STRINGS[1], null);
                return;
            }
            LogFacade.debug(RESULT_STRINGS[0], RESULT_STRINGS[2] + code);
            FileUploader.this.task.retry();
        }
    };

    static {
        String[] decoded = new String[2];
        String encoded = "";
        int state = -1;
        int slot = 0;
        outer: while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int decoding;
            if (length <= 1) {
                decoding = 1;
            } else {
                decoding = 0;
            }
            while (true) {
                if (decoding != 0) {
                    int keyIndex = pos;
                    while (true) {
                        char ch = chars[pos];
                        int keySlot = keyIndex % 5;
                        chars[pos] = (char) (ch ^ (keySlot != 0 ? keySlot != 1 ? keySlot != 2 ? keySlot != 3 ? 120 : 1 : 121 : 118 : 79));
                        keyIndex++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = keyIndex;
                    decoding = 0;
                    continue;
                }
                if (length <= pos) {
                    String value = new String(chars).intern();
                    if (state != 0) {
                        decoded[slot] = value;
                        encoded = "";
                        state = 0;
                        slot = 1;
                        break;
                    }
                    decoded[slot] = value;
                    STRINGS = decoded;
                    break outer;
                }
                decoding = 1;
            }
        }
    }

    /**
     * The task is kept for the uploader's lifetime and dereferenced by both listeners and by
     * upload.
     */
    public FileUploader(UploadTask job) {
        this.task = job;
    }

    /**
     * Starts the transfer. Results arrive through the two listeners rather than a return value,
     * and an exception thrown by the manager becomes a failed completion.
     */
    @Override
    public final void upload(String mediaType, String token, String file) {
        c_2 manager = new c_2();
        // Media ID is STRINGS[1], the task's content type and its file name joined with
        // File.separator. It is stored on the media content before the transfer, so the content
        // carries it whatever the outcome.
        this.mediaId = STRINGS[1] + File.separator + this.task.contentType +
                File.separator + "" + File.separator + this.task.fileName;
        if (this.task.isMedia) {
            this.task.mediaContent.setMediaID(this.mediaId);
        }
        try {
            manager.a(token, file, this.task.contentType,
                    this.task.file.getAbsolutePath(), this.progressListener, this.resultListener);
        } catch (Exception e) {
            // Any exception while starting the transfer ends the task with code 871403 and a null
            // media ID; no retry is attempted on this path.
            this.task.complete(false,
                    871403, STRINGS[0], null);
            e.printStackTrace();
        }
    }
}
