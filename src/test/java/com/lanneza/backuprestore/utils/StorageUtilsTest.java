/*
 * Checks StorageUtils under Robolectric. It covers size formatting across units, finding the
 * external storage root and which paths lie on it, and space figures read from a stubbed StatFs.
 */
package com.lanneza.backuprestore.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class StorageUtilsTest {

    @Test
    public void formatCapacityStepsFromKilobytesToMegabytesToGigabytes() {
        // Each unit is 1024 times the last, shown with one decimal: 512/1024 = 0.5 KB,
        // 1572864/1048576 = 1.5 MB, 2147483648/1073741824 = 2.0 GB.
        assertEquals("0.5 KB", StorageUtils.formatCapacity(512));
        assertEquals("1.5 MB", StorageUtils.formatCapacity(1572864));
        assertEquals("2.0 GB", StorageUtils.formatCapacity(2147483648.0));
    }

    @Test
    public void theExternalStorageRootIsFoundAndItsPathsAreOnIt() {
        Context context = RuntimeEnvironment.getApplication();
        String[] roots = StorageUtils.getStorageDirectories(context);
        assertEquals(1, roots.length);
        // The root's length equals the index where "Android/data" starts in the app's external
        // files path, so the root is exactly the prefix before it.
        assertEquals(context.getExternalFilesDir(null).getPath().indexOf("Android/data"), roots[0].length());
        assertTrue(StorageUtils.isSdCard(context, context.getExternalFilesDir(null).getPath()));
        assertFalse(StorageUtils.isSdCard(context, "/data/a.png"));
        assertTrue(StorageUtils.isInternal(Environment.getExternalStorageDirectory() + "/Screenshots/a.png"));
        assertFalse(StorageUtils.isInternal("/data/a.png"));
    }

    @Test
    public void internalSpaceIsBlockSizeTimesBlocksAndUsedIsTheRest() {
        // The stub has 100 blocks in all, 20 free and 10 available, and ShadowStatFs reports
        // 4096-byte blocks. Free space counts the 10 available blocks, not the 20 free ones, and
        // used space is 100 - 10 = 90 blocks.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 20, 10);
        assertEquals(100 * 4096.0, StorageUtils.getInternalTotalSpace(), 0);
        assertEquals(10 * 4096.0, StorageUtils.getInternalFreeSpace(), 0);
        assertEquals(90 * 4096.0, StorageUtils.getUsedSpace(), 0);
    }
}
