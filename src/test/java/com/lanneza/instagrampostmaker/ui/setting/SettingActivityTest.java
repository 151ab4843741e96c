/*
 * Buying in SettingActivity, where Robolectric provides no store billing service, ends in an
 * "Error!" toast and never in the "Thank you" toast.
 */
package com.lanneza.instagrampostmaker.ui.setting;

import static com.lanneza.instagrampostmaker.TestSupport.await;
import static com.lanneza.instagrampostmaker.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lanneza.instagrampostmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void buyingWithoutAStoreBillingServiceEndsInAnErrorAndNothingIsPaid() {
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        click(activity.findViewById(R.id.button_buy));
        // The purchase outcome arrives asynchronously, so the test waits for the first toast.
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Error!", ShadowToast.getTextOfLatestToast());
        // showedToast checks every toast shown, not only the latest one.
        assertFalse(ShadowToast.showedToast("Thank you"));
    }
}
