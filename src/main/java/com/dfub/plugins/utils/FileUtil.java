/*
 * Builds absolute paths for four fixed subdirectories of the app's files area and extracts names
 * and extensions from path strings. Each directory getter resolves the root through getRootDir,
 * creates its subdirectory on demand in getDir and returns the absolute path. getFileType reuses
 * getFileName, so only the last path segment is searched for a dot.
 */
package com.dfub.plugins.utils;

import android.content.Context;
import android.text.TextUtils;

import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.io.File;

/**
 * 应用的文件目录（下载、日志、图片、文档）和文件名工具。
 * 目录位于应用自己的外部存储目录下（不可用时用内部存储），访问时自动创建。
 */
public class FileUtil {

    private static final String DIR_DOWNLOAD = "download";
    private static final String DIR_LOG = "log";
    private static final String DIR_IMAGE = "image";
    private static final String DIR_WORD = "word";

    private FileUtil() {
    }

    private static File getRootDir() {
        Context context = CommonUtil.getAppContext();
        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // files directory is the fallback.
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        return root;
    }

    private static File getDir(String name) {
        File dir = new File(getRootDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 下载目录，以 "/" 结尾
     */
    public static String getDownloadDir() {
        return getDir(DIR_DOWNLOAD).getAbsolutePath() + File.separator;
    }

    /**
     * 日志目录，以 "/" 结尾
     */
    public static String getLogDir() {
        return getDir(DIR_LOG).getAbsolutePath() + File.separator;
    }

    /**
     * 图片目录，以 "/" 结尾
     */
    public static String getImageDir() {
        return getDir(DIR_IMAGE).getAbsolutePath() + File.separator;
    }

    /**
     * 文档下载目录，不以 "/" 结尾
     */
    public static String getDownloadWord() {
        return getDir(DIR_WORD).getAbsolutePath();
    }

    /**
     * 路径中最后一个 "/" 之后的文件名（含扩展名），如 "/a/b/课堂.mp4" 得到 "课堂.mp4"；空路径得到 ""
     */
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int index = path.lastIndexOf('/');
        // A path without a slash is returned whole, so "clip.mp4" stays "clip.mp4"; a trailing
        // slash gives "".
        return index >= 0 ? path.substring(index + 1) : path;
    }

    /**
     * 文件名最后一个 "." 之后的扩展名（小写，不含点），如 "/a/b/clip.MP4" 得到 "mp4"；没有扩展名得到 ""
     */
    public static String getFileType(String path) {
        String name = getFileName(path);
        int index = name.lastIndexOf('.');
        // A name without a dot and one ending in a dot, such as "notes.", both give ""; "a.tar.gz"
        // gives "gz".
        if (index < 0 || index == name.length() - 1) {
            return "";
        }
        return name.substring(index + 1).toLowerCase();
    }
}
