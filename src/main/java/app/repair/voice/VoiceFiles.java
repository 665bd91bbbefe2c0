/*
 * Gives the fixed paths that VoiceRecorder writes to, both in a voice folder under the app's
 * storage directory, which is created on first use.
 */
package app.repair.voice;

import app.ui.anim.AppContextHolder;

import java.io.File;

/**
 * VoiceRecorder的录音文件：录音时的PCM数据和结束后生成的WAV文件
 */
public class VoiceFiles {

    public static File getVoiceDir() {
        File dir = new File(AppContextHolder.getStorageDir(), "voice");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Fixed names, so each recording overwrites the previous one's files.
     */
    public static String getRawFilePath() {
        return new File(getVoiceDir(), "record.pcm").getAbsolutePath();
    }

    public static String getWavFilePath() {
        return new File(getVoiceDir(), "record.wav").getAbsolutePath();
    }
}
