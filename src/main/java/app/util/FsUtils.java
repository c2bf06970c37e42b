/*
 * Static helpers for Android file work: creating folders under the shared-storage root, writing
 * temp files, summing sizes and deleting trees, reading extensions, building content or file Uris,
 * and mapping browser file-provider paths back to real files. The folder getters run getAppSubDir,
 * then getExternalAppDir, then ensureDir, so each returns null when storage is not mounted or a
 * folder cannot be made. The class keeps no mutable state; its fields are constants, and every
 * method is static and independent of call order.
 */
package app.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import androidx.annotation.Nullable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;

public class FsUtils {
   public static final String LOG_PREFIX = "z";
   /**
    * Lower and upper bounds, used as byte counts, that calculateCacheSize clamps its result into.
    */
   public static final int MIN_CACHE_SIZE = 5242880;
   public static final int MAX_CACHE_SIZE = 209715200;
   public static final String APP_DIR_NAME = "ApkPure";
   public static final String PHOTO_DIR_NAME = "photo";
   public static final String CRASH_DIR_NAME = "crash";
   public static final String TEMP_DIR_NAME = "temp";
   public static final String LOG_TAG = "FsUtilsTag";
   /**
    * Prefix that toEmulatedPath adds; its trailing slash means a relative path with no leading
    * slash joins with one separator.
    */
   public static final String EMULATED_STORAGE_ROOT = "/storage/emulated/0/";
   public static final String DOWNLOAD_PATH = "/Android/data/com.apkpure.aegon/download";
   public static final String DOWNLOAD_DIR_NAME = "download";
   /**
    * This and the next five markers are tested in this order by resolveRealPath, and the text
    * after the first one found is treated as relative to the shared-storage root.
    */
   public static final String EXTERNAL_ROOT_PREFIX = "/external_root/";
   public static final String EXTERNAL_FILES_PREFIX = "/external_files/";
   public static final String QQ_BROWSER_PREFIX = "/QQBrowser/";
   public static final String BROWSER_FILES_PREFIX = "/browser_files/";
   public static final String SBROWSER_PREFIX = "/com.sec.android.app.sbrowser.FileProvider/downloads/";
   public static final String MIUI_BROWSER_PREFIX = "/com.miui.browser.fileprovider.global/external/";

   /**
    * Appends one entry wrapped as "####" plus text plus newline to a log file in the storage root;
    * append mode keeps earlier entries, and any exception from opening or writing yields false.
    */
   public static boolean writeDebugLog(String log) {
      try {
         String logNew = "####" + log + "\n";
         String sdcard = Environment.getExternalStorageDirectory().getPath();
         FileWriter mFileWriter = new FileWriter(sdcard + "/apkpure_log.txt", true);
         mFileWriter.write(logNew);
         mFileWriter.close();
         return true;
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      }
   }

   /**
    * Only the substring "storage/emulated" is checked, so "Download/a.apk" becomes
    * "/storage/emulated/0/Download/a.apk" while "/storage/emulated/0/x" is returned unchanged; a
    * null path throws.
    */
   public static String toEmulatedPath(String path) {
      return !path.contains("storage/emulated") ? EMULATED_STORAGE_ROOT + path : path;
   }

   // A fiftieth of the total disk size, clamped to the min and max cache size.
   public static long calculateCacheSize(File cacheDir) {
      // Kept as the answer when StatFs rejects the path.
      long size = MIN_CACHE_SIZE;

      try {
         StatFs stat = new StatFs(cacheDir.getAbsolutePath());
         // Both factors are widened to long before multiplying so large disks do not overflow int.
         long totalBytes = (long)stat.getBlockCount() * (long)stat.getBlockSize();
         // For example, a 1,000,000,000-byte disk gives 20,000,000, which lies inside both bounds
         // and is kept unchanged.
         size = totalBytes / 50L;
      } catch (IllegalArgumentException ignored) {
      }

      return Math.max(Math.min(size, MAX_CACHE_SIZE), MIN_CACHE_SIZE);
   }

   /**
    * Any exception, such as from a null path, is logged and reported as false.
    */
   public static boolean pathExists(String path) {
      boolean bRet = false;

      try {
         bRet = (new File(path)).exists();
      } catch (Exception e) {
         Logger.error(LOG_TAG, "checkPathLegal error" + e);
      }

      return bRet;
   }

   /**
    * Creates the subfolder under the app folder when missing; null if storage is unavailable or
    * creation fails.
    */
   public static File getAppSubDir(String dirName) {
      File appDir = getExternalAppDir();
      return appDir != null ? ensureDir(new File(appDir, dirName)) : null;
   }

   /**
    * The mkdirs result is ignored; the second exists check decides, so a folder made by another
    * caller at the same moment is still returned.
    */
   public static File ensureDir(File dir) {
      if (dir == null) {
         return null;
      } else {
         if (!dir.exists()) {
            dir.mkdirs();
         }

         return dir.exists() ? dir : null;
      }
   }

   /**
    * The file goes in the default temp folder and is marked for removal when the VM exits; null or
    * empty bytes leave an empty file, and on any failure the stream is closed, the file removed
    * and null returned.
    */
   public static File writeTempFile(String prefix, String suffix, byte[] bytes) {
      File file = null;
      BufferedOutputStream out = null;

      try {
         file = File.createTempFile(prefix, suffix);
         file.deleteOnExit();
         if (bytes != null && bytes.length > 0) {
            out = new BufferedOutputStream(new FileOutputStream(file));
            out.write(bytes);
            out.close();
         }

         return file;
      } catch (Exception e) {
         if (out != null) {
            try {
               out.close();
            } catch (Exception closeException) {
               closeException.printStackTrace();
            }
         }

         if (file != null && !file.delete()) {
            new StringBuilder().append("Failed to delete temp file: ").append(file.getAbsolutePath());
         }

         return null;
      }
   }

   /**
    * Children are removed first because File.delete fails on a non-empty folder; the result
    * reflects only the final delete, so one stuck child makes the whole call return false, and
    * null or missing input gives false.
    */
   public static boolean deleteRecursively(File directoryOrFile) {
      if (directoryOrFile != null && directoryOrFile.isDirectory()) {
         File[] files = directoryOrFile.listFiles();
         if (files != null && files.length > 0) {
            int count = files.length;

            for(int index = 0; index < count; ++index) {
               File child = files[index];
               deleteRecursively(child);
            }
         }

         return directoryOrFile.delete();
      }

      if (directoryOrFile != null && directoryOrFile.exists()) {
         return directoryOrFile.delete();
      } else {
         return false;
      }
   }

   /**
    * Null or missing files give false without trying to delete.
    */
   public static boolean deleteIfExists(File file) {
      return isFileExisting(file) ? file.delete() : false;
   }

   /**
    * Null or empty paths give false.
    */
   public static boolean deleteFileByPath(String path) {
      return isPathExisting(path) ? deleteIfExists(new File(path)) : false;
   }

   public static File getExternalAppDir() {
      // The directory is created on demand, and null is returned if storage is absent or creation
      // fails.
      if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
         File dir = new File(Environment.getExternalStorageDirectory(), APP_DIR_NAME);
         return ensureDir(dir);
      } else {
         return null;
      }
   }

   /**
    * Falls back to internal cache when external cache is null; mkdir suffices because the root
    * already exists, and any Throwable yields null.
    */
   public static File getExternalCacheSubDir(Context context, String subDirName) {
      try {
         File root = context.getExternalCacheDir();
         if (root == null) {
            root = context.getCacheDir();
         }

         if (root == null) {
            return null;
         } else {
            File dir = new File(root, subDirName);
            return dir.exists() || dir.mkdir() ? dir : null;
         }
      } catch (Throwable t) {
         return null;
      }
   }

   /**
    * Folders add only their contents, so a folder holding files of 100 and 250 bytes plus an empty
    * subfolder totals 350; null or missing input totals 0.
    */
   public static long calculateSize(File fileOrDir) {
      long size = 0L;
      if (isFileExisting(fileOrDir)) {
         if (fileOrDir.isDirectory()) {
            File[] dirFiles;
            if ((dirFiles = fileOrDir.listFiles()) != null && dirFiles.length > 0) {
               int count = dirFiles.length;

               for(int index = 0; index < count; ++index) {
                  File f = dirFiles[index];
                  size += calculateSize(f);
               }
            }
         } else {
            size += fileOrDir.length();
         }
      }

      return size;
   }

   public static long getSizeByPath(String path) {
      if (isPathExisting(path)) {
         File file = new File(path);
         return calculateSize(file);
      } else {
         return 0L;
      }
   }

   /**
    * Empty input gives 0 without touching the file system; File.length also returns 0 for a
    * missing file.
    */
   public static long getFileLength(String path) {
      if (TextUtils.isEmpty(path)) {
         return 0L;
      } else {
         try {
            return (new File(path)).length();
         } catch (Exception e) {
            Logger.logException(e);
            return 0L;
         }
      }
   }

   /**
    * Returns the lowercased text after the last dot: "App.APK" gives "apk", "name." gives "", and
    * "a.b/c" gives "b/c" because separators are not checked; null, empty or dotless input gives
    * null.
    */
   public static String getFileExtension(String input) {
      if (input != null && !input.isEmpty()) {
         int startIndex = input.lastIndexOf(".");
         if (startIndex == -1) {
            return null;
         } else {
            try {
               return input.substring(startIndex + 1).toLowerCase();
            } catch (Exception e) {
               return null;
            }
         }
      } else {
         return null;
      }
   }

   /**
    * From API 24 a content Uri is built with authority package name plus ".fileprovider"; if the
    * provider throws, for example for a path outside its configured roots, a file Uri is used
    * instead, and older versions always get a file Uri.
    */
   public static Uri getUriForFile(Context context, File file) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
         try {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
         } catch (Exception e) {
            return Uri.fromFile(file);
         }
      } else {
         return Uri.fromFile(file);
      }
   }

   public static boolean isFileExisting(File file) {
      return file != null && file.exists();
   }

   public static boolean isPathExisting(String path) {
      return !TextUtils.isEmpty(path) && isFileExisting(new File(path));
   }

   public static File getCrashDir() {
      return getAppSubDir(CRASH_DIR_NAME);
   }

   public static File getPhotoDir() {
      return getAppSubDir(PHOTO_DIR_NAME);
   }

   public static File getTempDir() {
      return getAppSubDir(TEMP_DIR_NAME);
   }

   /**
    * Accepts any name, including nested paths, and creates it under the app folder.
    */
   public static File getSubDirByName(String name) {
      return getAppSubDir(name);
   }

   // Maps a path exposed by a browser's file provider to the real path on shared storage, or "" if none exists.
   public static String resolveRealPath(String invalidPath) {
      String ret = "";
      // Each branch below repeats one pattern: cut after the first occurrence of the marker,
      // prefix with the emulated root, and accept only if it exists.
      if (invalidPath != null && !TextUtils.isEmpty(invalidPath)) {
         String tmp;
         if (invalidPath.contains(EXTERNAL_ROOT_PREFIX)) {
            tmp = invalidPath.substring(invalidPath.indexOf(EXTERNAL_ROOT_PREFIX) + EXTERNAL_ROOT_PREFIX.length());
            tmp = toEmulatedPath(tmp);
            if (pathExists(tmp)) {
               ret = tmp;
            }
         } else if (invalidPath.contains(EXTERNAL_FILES_PREFIX)) {
            tmp = invalidPath.substring(invalidPath.indexOf(EXTERNAL_FILES_PREFIX) + EXTERNAL_FILES_PREFIX.length());
            tmp = toEmulatedPath(tmp);
            if (pathExists(tmp)) {
               ret = tmp;
            }
         } else if (invalidPath.contains(QQ_BROWSER_PREFIX)) {
            tmp = invalidPath.substring(invalidPath.indexOf(QQ_BROWSER_PREFIX) + QQ_BROWSER_PREFIX.length());
            tmp = toEmulatedPath(tmp);
            if (pathExists(tmp)) {
               ret = tmp;
            }
         } else if (invalidPath.contains(BROWSER_FILES_PREFIX)) {
            tmp = invalidPath.substring(invalidPath.indexOf(BROWSER_FILES_PREFIX) + BROWSER_FILES_PREFIX.length());
            tmp = toEmulatedPath(tmp);
            if (pathExists(tmp)) {
               ret = tmp;
            }
         } else if (invalidPath.contains(SBROWSER_PREFIX)) {
            tmp = invalidPath.substring(invalidPath.indexOf(SBROWSER_PREFIX) + SBROWSER_PREFIX.length());
            tmp = toEmulatedPath(tmp);
            if (pathExists(tmp)) {
               ret = tmp;
            }
         } else if (invalidPath.contains(MIUI_BROWSER_PREFIX)) {
            tmp = invalidPath.substring(invalidPath.indexOf(MIUI_BROWSER_PREFIX) + MIUI_BROWSER_PREFIX.length());
            tmp = toEmulatedPath(tmp);
            if (pathExists(tmp)) {
               ret = tmp;
            }
         }

         return ret;
      } else {
         return ret;
      }
   }

   @Nullable
   public static File getExternalRootIfMounted() {
      // Null unless the external storage state is mounted.
      return isExternalStorageMounted() ? Environment.getExternalStorageDirectory() : null;
   }

   public static boolean isExternalStorageMounted() {
      return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
   }

   /**
    * A null path throws when building the File.
    */
   public static Uri getUriForPath(Context context, String path) {
      File file = new File(path);
      return getUriForFile(context, file);
   }
}
