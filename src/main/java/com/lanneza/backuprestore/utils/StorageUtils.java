/*
 * Finds storage volume roots and measures their space, formats byte counts, and creates folders
 * and files on removable storage through a document tree URI. getStorageDirectories builds the
 * list of roots from environment variables, from the app's external files dirs or from a fixed
 * list of mount points, and isSdCard and the sdcard space methods read that list. mkdirSdcard and
 * writeFileToSdcard share one walk that maps a plain path onto the tree, then confirm the result
 * through plain File access, so the outcome depends on dirName also being visible as a File path.
 * All members are static and hold no state.
 */
package com.lanneza.backuprestore.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.support.v4.content.ContextCompat;
import android.support.v4.provider.DocumentFile;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public final class StorageUtils {

    /**
     * Splits the primary storage path into segments so the last one can be tested as a numeric
     * user id.
     */
    private static final Pattern DIR_SEPARATOR = Pattern.compile("/");

    /**
     * Counts the external files dirs the platform reports: the first is primary shared storage, so
     * two or more entries means at least one more volume is mounted. An unmounted volume's entry is
     * null and not counted.
     */
    public static boolean hasSdCard(final Context context) {
        File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(context, null);
        int mounted = 0;
        for (File dir : externalFilesDirs) if (dir != null) mounted++;
        return mounted >= 2;
    }

    /**
     * Does a prefix match against every root from getStorageDirectories. That list can hold the
     * primary storage root too, so a primary path can also match. A null path throws
     * NullPointerException.
     */
    public static boolean isSdCard(final Context context, String path) {
        String[] storageDirectories = getStorageDirectories(context);
        for (String storageDir : storageDirectories) {
            if (path.startsWith(storageDir)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Internal here means under the primary shared storage root, so "/storage/emulated/0/DCIM"
     * counts as internal when that root is "/storage/emulated/0".
     */
    public static boolean isInternal(String path) {
        String externalStorageDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        return path.startsWith(externalStorageDir);
    }

    /**
     * Returns the storage roots with duplicates merged; because they come from a HashSet, the
     * array order is not defined. Which source feeds the list depends on whether
     * EMULATED_STORAGE_TARGET is set and on the API level, and SECONDARY_STORAGE entries are added
     * in every case.
     */
    public static String[] getStorageDirectories(Context context) {
        // Final set of paths
        final Set<String> availableDirectoryPaths = new HashSet<>();
        // Primary emulated SD-CARD
        final String rawEmulatedStorageTarget = System.getenv("EXTERNAL_STORAGE");
        // Secondary physical SD-CARD
        final String rawSecondaryStoragesStr = System.getenv("SECONDARY_STORAGE");
        // All Emulated SD-CARDs
        final String rawEmulatedStorageTargets = System.getenv("EMULATED_STORAGE_TARGET");

        if (TextUtils.isEmpty(rawEmulatedStorageTargets)) {
            // Device has physical external storage; use plain paths.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                File[] files = context.getExternalFilesDirs(null);
                for (File file : files) {
                    if (file != null) {
                        String applicationSpecificAbsolutePath = file.getAbsolutePath();
                        // Cuts each app-specific dir at "Android/data", so
                        // "/storage/emulated/0/Android/data/pkg/files" gives
                        // "/storage/emulated/0/", keeping the trailing slash. Entries for
                        // unmounted volumes are null and are skipped above.
                        String rootPath = applicationSpecificAbsolutePath.substring(0,
                                applicationSpecificAbsolutePath.indexOf("Android/data"));
                        availableDirectoryPaths.add(rootPath);
                    }
                }
            } else {
                if (TextUtils.isEmpty(rawEmulatedStorageTarget)) {
                    // Fall back to well-known mount points
                    availableDirectoryPaths.addAll(Arrays.asList(getPhysicalPaths()));
                } else {
                    availableDirectoryPaths.add(rawEmulatedStorageTarget);
                }
            }
        } else {
            // Device has emulated storage; external storage paths should have
            // userId burned into them.
            final String path = Environment.getExternalStorageDirectory().getAbsolutePath();
            final String[] folders = DIR_SEPARATOR.split(path);
            // For "/storage/emulated/0" the last segment is "0". A non-numeric last segment leaves
            // the user id empty, and the target is then used alone.
            final String lastFolder = folders[folders.length - 1];
            boolean isDigit = false;
            try {
                Integer.valueOf(lastFolder);
                isDigit = true;
            } catch (NumberFormatException ignored) {
            }
            String rawUserId = isDigit ? lastFolder : "";
            if (TextUtils.isEmpty(rawUserId)) {
                availableDirectoryPaths.add(rawEmulatedStorageTargets);
            } else {
                // With EMULATED_STORAGE_TARGET set to "/storage/emulated" and user id "0", this
                // adds "/storage/emulated/0".
                availableDirectoryPaths.add(rawEmulatedStorageTargets + File.separator + rawUserId);
            }
        }

        // Add secondary storages
        if (!TextUtils.isEmpty(rawSecondaryStoragesStr)) {
            // all Secondary SD-CARDs split into array
            final String[] rawSecondaryStorages = rawSecondaryStoragesStr.split(File.pathSeparator);
            // SECONDARY_STORAGE holds several roots joined by the path separator, ":" on Android,
            // and each one becomes its own entry.
            Collections.addAll(availableDirectoryPaths, rawSecondaryStorages);
        }
        return availableDirectoryPaths.toArray(new String[availableDirectoryPaths.size()]);

    }

    /**
     * These candidate mount points are used only below API 23, when neither the emulated nor the
     * external storage variable is set. They are added without checking that they exist.
     */
    private static String[] getPhysicalPaths() {
        return new String[]{
                "/storage/sdcard0",
                "/storage/sdcard1",
                "/storage/extsdcard",
                "/storage/sdcard0/external_sdcard",
                "/mnt/extsdcard",
                "/mnt/sdcard/external_sd",
                "/mnt/external_sd",
                "/mnt/media_rw/sdcard1",
                "/removable/microsd",
                "/mnt/emmc",
                "/storage/external_SD",
                "/storage/ext_sd",
                "/storage/removable/sdcard1",
                "/data/sdext",
                "/data/sdext2",
                "/data/sdext3",
                "/data/sdext4",
                "/sdcard1",
                "/sdcard2",
                "/storage/microsd"
        };
    }

    /**
     * Gives the size in bytes of the partition that holds the data directory, as block size times
     * block count, returned as a double for formatCapacity.
     */
    public static double getInternalTotalSpace() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        double blockSize = stat.getBlockSizeLong();
        double blockCount = stat.getBlockCountLong();
        return blockSize * blockCount;
    }

    /**
     * Counts only the blocks available to apps, which can be fewer than all free blocks.
     */
    public static double getInternalFreeSpace() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        double blockSize = stat.getBlockSizeLong();
        double availableBlocks = stat.getAvailableBlocksLong();
        return blockSize * availableBlocks;
    }

    public static double getSdcardTotalSpace(Context context) {
        // Measures whichever root getStorageDirectories returns first. StatFs throws
        // IllegalArgumentException for a path it can't stat.
        StatFs stat = new StatFs(getStorageDirectories(context)[0]);
        double blockSize = stat.getBlockSizeLong();
        double blockCount = stat.getBlockCountLong();
        return blockSize * blockCount;
    }

    public static double getSdcardFreeSpace(Context context) {
        StatFs stat = new StatFs(getStorageDirectories(context)[0]);
        double blockSize = stat.getBlockSizeLong();
        double availableBlocks = stat.getAvailableBlocksLong();
        return blockSize * availableBlocks;
    }

    /**
     * Gives the used bytes of the data partition from the same two StatFs reads, so reserved
     * blocks that apps can't use count as used.
     */
    public static double getUsedSpace() {
        return getInternalTotalSpace() - getInternalFreeSpace();
    }

    public static String formatCapacity(double size) {
        // size is in bytes and is first turned into KB rounded to two places. For example, 1536
        // gives 1.5 KB, while 5,000,000 gives 4882.81 KB, which is above 1024 and so becomes 4.77
        // MB.
        double capacity = (double) Math.round(size / 1024 * 100) / 100;
        if (capacity < 1024) {
            return String.valueOf(capacity) + " KB";
        } else if (capacity < 1048576) {
            capacity = capacity / 1024;
            capacity = (double) Math.round(capacity * 100) / 100;
            return String.valueOf(capacity) + " MB";
        } else {
            capacity = capacity / 1048576;
            capacity = (double) Math.round(capacity * 100) / 100;
            return String.valueOf(capacity) + " GB";
        }
    }

    /**
     * Walks dirName segment by segment and creates, through the tree URI, every folder after the
     * one equal to base_dirName; earlier segments are skipped. A folder that can't be created gives
     * false; else success is then checked through plain File access.
     */
    public static boolean mkdirSdcard(Context context, String sdcardUri, final String base_dirName, String dirName) {
        // The root of the tree URI stands for the folder named base_dirName in the plain path.
        DocumentFile directory = DocumentFile.fromTreeUri(context, Uri.parse(sdcardUri));
        String[] result = dirName.split("/");
        boolean skip = false;
        for (String str : result) {
            // A later segment that also equals base_dirName is skipped again rather than created.
            if (str.equals(base_dirName)) {
                skip = true;
            } else if (skip) {
                // Reuses an existing folder and creates one only when it is missing, so repeated
                // calls don't add duplicate folders.
                DocumentFile fileDir = directory.findFile(str);
                if (fileDir == null || !fileDir.exists()) {
                    fileDir = directory.createDirectory(str);
                    if (fileDir == null) return false;
                }
                directory = fileDir;
            }
        }
        // Success is judged on the plain path, not on the tree, so this needs File access to
        // dirName.
        return new File(dirName).exists();
    }

    /**
     * Does the same folder walk as mkdirSdcard, then creates fileName in the last folder and
     * writes content as bytes in the platform default charset. Returns whether dirName/fileName
     * then exists as a plain File.
     */
    public static boolean writeFileToSdcard(final Context context, String sdcardUri, final String base_dirName, String dirName, String fileName, final String content) {
        DocumentFile directory = DocumentFile.fromTreeUri(context, Uri.parse(sdcardUri));
        String[] result = dirName.split("/");
        boolean skip = false;
        for (String str : result) {
            if (str.equals(base_dirName)) {
                skip = true;
            } else if (skip) {
                DocumentFile fileDir = directory.findFile(str);
                if (fileDir == null || !fileDir.exists()) {
                    fileDir = directory.createDirectory(str);
                    if (fileDir == null) return false;
                }
                directory = fileDir;
            }
        }
        DocumentFile file = directory.createFile("*/*", fileName);
        // A null result means the provider did not create the file.
        if (file == null) return false;
        try (OutputStream output = context.getContentResolver().openOutputStream(file.getUri())) {
            // openOutputStream can return null; in that case nothing is written and the new empty
            // file stays.
            if (output != null) {
                output.write(content.getBytes());
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write leaves no file behind, so the check below reports false.
            file.delete();
        }
        return new File(dirName, fileName).exists();
    }
}
