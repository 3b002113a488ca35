/*
 * Reads a whole file into a byte array sized from the file's length; an empty file gives an empty
 * array.
 */
package com.landaria.app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 录音文件读入内存
 */
public class FileVoiceUtils {

    public static byte[] getContent(String filePath) throws IOException {
        File file = new File(filePath);
        byte[] buffer = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int offset = 0;
            while (offset < buffer.length) {
                // A single read may return fewer bytes than asked for, so the loop keeps reading
                // until the buffer is full.
                int read = in.read(buffer, offset, buffer.length - offset);
                // End of stream before the buffer fills means the file ended before its expected
                // length, so the method fails rather than return partial data.
                if (read < 0) {
                    throw new IOException("could not read the whole file " + filePath);
                }
                offset += read;
            }
        }
        return buffer;
    }
}
