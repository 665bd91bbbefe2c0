/*
 * Records 8 kHz mono 16-bit audio from the microphone into a raw PCM file on a worker thread, then
 * turns it into a WAV file. startRecording opens an AudioRecord and starts the thread, which
 * copies samples to the raw file while the volatile recording flag stays set. finish clears the
 * flag, waits for the thread and releases the recorder. stopRecording then writes a 44-byte header
 * followed by the PCM data, while cancelRecording deletes both files. The shared instance comes
 * from getInstance.
 */
package app.repair.voice;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 用AudioRecord录制单声道16位PCM，结束时写成VoiceFiles.getWavFilePath()处的WAV文件
 */
public class VoiceRecorder {
    public static final int SAMPLE_RATE = 8000;
    public static VoiceRecorder instance;

    public AudioRecord audioRecord;
    public Thread thread;
    public volatile boolean recording;

    public static synchronized VoiceRecorder getInstance() {
        if (instance == null) {
            instance = new VoiceRecorder();
        }
        return instance;
    }

    public void startRecording() {
        if (recording) {
            return;
        }
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        audioRecord.startRecording();
        recording = true;
        thread = new Thread(() -> {
            // getMinBufferSize can return a small value or a negative error code, so the read
            // buffer is at least 1024 bytes.
            byte[] buffer = new byte[Math.max(bufferSize, 1024)];
            try (OutputStream out = new FileOutputStream(VoiceFiles.getRawFilePath())) {
                while (recording) {
                    int n = audioRecord.read(buffer, 0, buffer.length);
                    if (n > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            } catch (IOException e) {
                // A write failure ends the loop; the AudioRecord stays open until finish releases
                // it.
                recording = false;
            }
        });
        thread.start();
    }

    public void stopRecording() {
        // There is nothing to convert when no recording was started; finish has already joined the
        // thread, so the raw file is complete and closed before it is read.
        if (!finish()) {
            return;
        }
        File raw = new File(VoiceFiles.getRawFilePath());
        try (InputStream in = new FileInputStream(raw);
             OutputStream out = new FileOutputStream(VoiceFiles.getWavFilePath())) {
            // The header needs the data size up front, which is the raw file's length, since that
            // file holds only samples.
            writeWavHeader(out, raw.length());
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // A partial WAV is removed on failure; the raw file is deleted in both cases.
            new File(VoiceFiles.getWavFilePath()).delete();
        }
        raw.delete();
    }

    public void cancelRecording() {
        finish();
        new File(VoiceFiles.getRawFilePath()).delete();
        new File(VoiceFiles.getWavFilePath()).delete();
    }

    /**
     * 停止录音线程并释放AudioRecord；没有在录音时返回false
     */
    public boolean finish() {
        if (audioRecord == null) {
            return false;
        }
        recording = false;
        try {
            // Waiting for the thread makes sure its last read has returned and the file is closed
            // before the AudioRecord is stopped and released.
            thread.join();
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
        audioRecord.stop();
        audioRecord.release();
        audioRecord = null;
        return true;
    }

    public static void writeWavHeader(OutputStream out, long dataLength) throws IOException {
        // Two bytes per sample and one channel: 8000 × 2 = 16000 bytes per second.
        int byteRate = SAMPLE_RATE * 2;
        byte[] header = new byte[44];
        put(header, 0, "RIFF");
        // The RIFF size counts everything after this field, which is the 36 remaining header bytes
        // plus the data; 1 s of audio gives 16000 + 36 = 16036.
        putInt(header, 4, (int) (dataLength + 36));
        put(header, 8, "WAVE");
        put(header, 12, "fmt ");
        putInt(header, 16, 16);
        // Single bytes are enough for audio format 1 (PCM) and one channel; the array starts
        // zeroed, so the high bytes of these two-byte fields stay 0. Offset 32 is the 2-byte block
        // size and offset 34 the 16 bits per sample.
        header[20] = 1;
        header[22] = 1;
        putInt(header, 24, SAMPLE_RATE);
        putInt(header, 28, byteRate);
        header[32] = 2;
        header[34] = 16;
        put(header, 36, "data");
        putInt(header, 40, (int) dataLength);
        out.write(header);
    }

    private static void put(byte[] b, int at, String s) {
        for (int i = 0; i < 4; i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    private static void putInt(byte[] b, int at, int v) {
        for (int i = 0; i < 4; i++) {
            // Little-endian, as WAV requires: 8000 (0x1F40) becomes 40 1F 00 00.
            b[at + i] = (byte) (v >> (8 * i));
        }
    }
}
