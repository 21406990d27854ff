// Stand-in for the file helper of the Aliyun VOD upload SDK (not served).
package com.aliyun.vod.common.utils;

import java.io.File;
import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;

public class FileUtils {
    public static byte[] readFileToByteArray(File file) throws IOException {
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            return source.readByteArray();
        }
    }
}
