/*
 * Round-trips one value of each supported type through the application's DataManager preferences
 * and checks that absent keys return the default passed in.
 */
package com.lanneza.instagrampostmaker.data.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanneza.instagrampostmaker.MyApplication;
import com.lanneza.instagrampostmaker.data.DataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesHelperTest {

    @Test
    public void eachSavedValueComesBackFromTheGetterOfItsTypeAndMissingKeysGiveTheDefault() {
        DataManager dataManager = MyApplication.get(RuntimeEnvironment.getApplication()).getComponent().getDataManager();
        dataManager.save("boolean", true);
        dataManager.save("string", "text");
        dataManager.save("float", 1.5f);
        dataManager.save("int", 7);
        // 1L << 40 is 1099511627776, beyond int range, so a value cut down to int would fail the
        // check below.
        dataManager.save("long", 1L << 40);

        assertTrue(dataManager.getBoolean("boolean", false));
        assertEquals("text", dataManager.getString("string", null));
        assertEquals(1.5f, dataManager.getFloat("float", 0f), 0);
        assertEquals(7, dataManager.getInt("int", 0));
        assertEquals(1L << 40, dataManager.getLong("long", 0));
        // Neither key was saved, so both calls return their supplied default.
        assertEquals("default", dataManager.getString("missing", "default"));
        assertEquals(3, dataManager.getInt("missing", 3));
    }
}
