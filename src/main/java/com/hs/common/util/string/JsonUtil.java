/*
 * Reads a text file from assets as UTF-8 into one String, for bundled JSON.
 */
package com.hs.common.util.string;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * JSON 文件工具
 */
public class JsonUtil {

    /**
     * 读取 assets 下的文件内容，读取失败返回 ""
     *
     * @param context  上下文
     * @param fileName assets 中的文件名
     */
    public static String readAssetsFile(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks, so lines are joined with nothing between them: "a"
                // and "b" on two lines become "ab".
                builder.append(line);
            }
        } catch (IOException e) {
            // On a missing file or a read error, the text read so far is returned, possibly "".
            e.printStackTrace();
        }
        return builder.toString();
    }
}
