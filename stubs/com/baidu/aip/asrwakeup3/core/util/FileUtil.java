// Stand-in for the file helper of the Baidu speech recognition SDK sample core (not served).
package com.baidu.aip.asrwakeup3.core.util;

import java.io.File;

public class FileUtil {
    /** Creates the folder if needed; true when it exists afterwards. */
    public static boolean makeDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
