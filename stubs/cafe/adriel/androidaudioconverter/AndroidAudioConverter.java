// Stands in for AndroidAudioConverter (whose ffmpeg can't be had): encodes a 16-bit PCM WAV
// recording as AAC in an .m4a file beside it with the framework's MediaCodec and MediaMuxer (the
// framework has no MP3 encoder). Any other input fails through the callback. Callbacks come on
// the main thread.
package cafe.adriel.androidaudioconverter;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;

import cafe.adriel.androidaudioconverter.callback.IConvertCallback;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * convert names the output after the input with an .m4a extension, runs encode on a new thread and
 * posts success or failure to the main looper, deleting the partial output on failure. encode
 * reads RIFF chunks little-endian up to the data chunk, keeping the fmt values. encodePcm then
 * feeds whole sample frames to the AAC encoder, timestamped by frames sent, and writes the
 * encoder's output to the MPEG-4 muxer once the encoder reports its format.
 */
public class AndroidAudioConverter {

    /**
     * The library is set up through with(context), setFile, setFormat and setCallback before an
     * instance convert(); this stub instead takes the file and callback in one static call and
     * offers no choice of format.
     */
    public static void convert(File wavFile, IConvertCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        String name = wavFile.getName();
        int dot = name.lastIndexOf('.');
        File out = new File(wavFile.getParentFile(), (dot > 0 ? name.substring(0, dot) : name) + ".m4a");
        new Thread(() -> {
            try {
                encode(wavFile, out);
                main.post(() -> callback.onSuccess(out));
            } catch (Exception e) {
                out.delete();
                main.post(() -> callback.onFailure(e));
            }
        }, "AudioConverter").start();
    }

    private static int readLE(DataInputStream in, int bytes) throws IOException {
        int value = 0;
        for (int i = 0; i < bytes; i++) {
            value |= in.readUnsignedByte() << (8 * i);
        }
        return value;
    }

    private static String readId(DataInputStream in) throws IOException {
        byte[] id = new byte[4];
        in.readFully(id);
        return new String(id, "US-ASCII");
    }

    private static void encode(File wavFile, File outFile) throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(wavFile)))) {
            String riff = readId(in);
            readLE(in, 4);
            if (!"RIFF".equals(riff) || !"WAVE".equals(readId(in))) {
                throw new IOException("Not a WAV file: " + wavFile);
            }
            int format = 0, channels = 0, sampleRate = 0, bits = 0;
            long dataSize;
            while (true) {
                String id = readId(in);
                long size = readLE(in, 4) & 0xFFFFFFFFL;
                if ("fmt ".equals(id)) {
                    format = readLE(in, 2);
                    channels = readLE(in, 2);
                    sampleRate = readLE(in, 4);
                    readLE(in, 4);
                    readLE(in, 2);
                    bits = readLE(in, 2);
                    in.skipBytes((int) (size - 16 + (size & 1)));
                } else if ("data".equals(id)) {
                    dataSize = size;
                    break;
                } else {
                    in.skipBytes((int) (size + (size & 1)));
                }
            }
            if (format != 1 || bits != 16 || channels < 1 || channels > 2 || sampleRate <= 0) {
                throw new IOException("Only 16-bit PCM WAV (mono or stereo) can be converted: format " + format + ", " + bits + " bits, " + channels + " channels");
            }
            encodePcm(in, dataSize == 0 ? Long.MAX_VALUE : dataSize, channels, sampleRate, outFile);
        }
    }

    private static void encodePcm(DataInputStream in, long dataSize, int channels, int sampleRate, File outFile) throws IOException {
        int frameBytes = channels * 2;
        MediaFormat mediaFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channels);
        mediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, 64000 * channels);
        mediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16384);
        MediaCodec codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
        MediaMuxer muxer = new MediaMuxer(outFile.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        int track = -1;
        try {
            codec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            codec.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            byte[] chunk = new byte[16384];
            long remaining = dataSize;
            long frames = 0;
            boolean inputDone = false;
            while (true) {
                if (!inputDone) {
                    int inIndex = codec.dequeueInputBuffer(10000);
                    if (inIndex >= 0) {
                        ByteBuffer inBuffer = codec.getInputBuffer(inIndex);
                        inBuffer.clear();
                        int want = (int) Math.min(Math.min(inBuffer.remaining(), chunk.length), remaining);
                        want -= want % frameBytes;
                        int got = 0;
                        int n;
                        while (got < want && (n = in.read(chunk, got, want - got)) != -1) {
                            got += n;
                        }
                        got -= got % frameBytes;
                        long presentationUs = frames * 1000000L / sampleRate;
                        if (got == 0) {
                            codec.queueInputBuffer(inIndex, 0, 0, presentationUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            inBuffer.put(chunk, 0, got);
                            codec.queueInputBuffer(inIndex, 0, got, presentationUs, 0);
                            frames += got / frameBytes;
                            remaining -= got;
                        }
                    }
                }
                int outIndex = codec.dequeueOutputBuffer(info, 10000);
                if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    track = muxer.addTrack(codec.getOutputFormat());
                    muxer.start();
                } else if (outIndex >= 0) {
                    ByteBuffer outBuffer = codec.getOutputBuffer(outIndex);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0 && track >= 0) {
                        outBuffer.position(info.offset);
                        outBuffer.limit(info.offset + info.size);
                        muxer.writeSampleData(track, outBuffer, info);
                    }
                    codec.releaseOutputBuffer(outIndex, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            }
            codec.stop();
            muxer.stop();
        } finally {
            codec.release();
            muxer.release();
        }
    }
}
