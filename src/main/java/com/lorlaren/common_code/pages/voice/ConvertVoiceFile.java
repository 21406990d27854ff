/*
 * pcm2wav writes a 44-byte header built from the fixed format constants and then streams the raw
 * pcm file after it; wav2Mp3 passes the result to AndroidAudioConverter. The constants must match
 * how the pcm was recorded, since the header is the only place where the format is stated.
 */
package com.lorlaren.common_code.pages.voice;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import cafe.adriel.androidaudioconverter.AndroidAudioConverter;
import cafe.adriel.androidaudioconverter.callback.IConvertCallback;

/**
 * 语音文件转换：识别录下的 pcm（16000 Hz、16 位、单声道）加上头成 wav，wav 再交给音频转换器压缩。
 */
public class ConvertVoiceFile {
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNELS = 1;
    private static final int BITS = 16;

    public ConvertVoiceFile(Context context) {
    }

    /** pcm 文件写成 wav 文件；读写失败时不生成 */
    public void pcm2wav(String pcmPath, String wavPath) {
        File pcmFile = new File(pcmPath);
        try (InputStream in = new FileInputStream(pcmFile); OutputStream out = new FileOutputStream(wavPath)) {
            // The header needs the data length up front, so the length comes from the file size,
            // read before copying starts.
            out.write(wavHeader(pcmFile.length()));
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Deletes the partial wav so that no file with a wrong or missing body is left behind.
            new File(wavPath).delete();
        }
    }

    /** wav 交给转换器，结果（或失败）在主线程回调 */
    public void wav2Mp3(String wavPath, IConvertCallback callback) {
        AndroidAudioConverter.convert(new File(wavPath), callback);
    }

    private static byte[] wavHeader(long dataLength) {
        // 16000 samples × 1 channel × 2 bytes = 32000 bytes per second; the block align written at
        // offset 32 is 2.
        long byteRate = (long) SAMPLE_RATE * CHANNELS * BITS / 8;
        byte[] header = new byte[44];
        writeId(header, 0, "RIFF");
        // The RIFF chunk size counts everything after its own 8 bytes, which is 36 header bytes
        // plus the data; for example, 32000 data bytes give 32036.
        writeLE(header, 4, dataLength + 36, 4);
        writeId(header, 8, "WAVE");
        writeId(header, 12, "fmt ");
        // A fmt chunk size of 16 and a format of 1 mark plain PCM, following the WAV layout.
        writeLE(header, 16, 16, 4);
        writeLE(header, 20, 1, 2);
        writeLE(header, 22, CHANNELS, 2);
        writeLE(header, 24, SAMPLE_RATE, 4);
        writeLE(header, 28, byteRate, 4);
        writeLE(header, 32, CHANNELS * BITS / 8, 2);
        writeLE(header, 34, BITS, 2);
        writeId(header, 36, "data");
        writeLE(header, 40, dataLength, 4);
        return header;
    }

    private static void writeId(byte[] header, int offset, String id) {
        for (int i = 0; i < 4; i++) {
            header[offset + i] = (byte) id.charAt(i);
        }
    }

    private static void writeLE(byte[] header, int offset, long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            // Little-endian, lowest byte first: for example, 16000 (0x3E80) is written as 0x80,
            // 0x3E, 0x00, 0x00.
            header[offset + i] = (byte) (value >> (8 * i));
        }
    }
}
