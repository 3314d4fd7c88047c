package com.hs.common.update.config;

/**
 * Download Configuration file naming configuration
 **/
public class DownloadConfig {
    // download the file name
    public static String FILE_NAME = "Snow_Update.apk";
}
