/*
 * Reads a whole file into memory as one byte array.
 */
package com.example.zqyears_java.utils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    /** 读取文件的全部字节 */
    public static byte[] readFileByBytes(String path) throws IOException {
        // try-with-resources closes the stream even when a read throws, and a missing file throws
        // FileNotFoundException, an IOException, right here.
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 only at end of file. Each pass copies just the length bytes it
            // filled, because the tail of buffer may still hold bytes from an earlier pass.
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            return out.toByteArray();
        }
    }
}
