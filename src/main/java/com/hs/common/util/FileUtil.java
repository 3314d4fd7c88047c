/*
 * Downloads a URL synchronously with a new OkHttpClient and streams the body into
 * dirPath/fileName, then returns that File. The call to execute() blocks, which is why this must
 * run off the main thread.
 */
package com.hs.common.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * 下载文件并保存（须在子线程调用）
     *
     * @param url      下载地址
     * @param dirPath  保存目录，不存在时创建
     * @param fileName 文件名
     * @return 保存后的文件
     * @throws IOException 下载或写入失败
     */
    public static File writeResponseBodyToDisk(String url, String dirPath, String fileName) throws IOException {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            // If the directory cannot be created, the failure shows up as an IOException when the
            // output stream is opened below.
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        Request request = new Request.Builder().url(url).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // This check runs before the output stream is opened, so a non-2xx reply throws
            // without creating or truncating the file.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream inputStream = response.body().byteStream();
                 OutputStream outputStream = new FileOutputStream(file)) {
                // The body is copied in 4 KB chunks, so a large download never sits whole in
                // memory.
                byte[] buffer = new byte[4096];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
            }
        }
        return file;
    }
}
