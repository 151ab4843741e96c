/*
 * Checks that Encryption round-trips text with the same key and gives something else under another
 * key.
 */
package com.lanneza.instagrampostmaker.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncryptionTest {

    @Test
    public void decryptGivesTheTextBackOnlyWithTheSameKey() {
        String secret = Encryption.encrypt("sku_full_version bought", "key");
        // The ciphertext must differ from the plain text. Decrypting with the wrong key must not
        // give the plain text back.
        assertNotEquals("sku_full_version bought", secret);
        assertEquals("sku_full_version bought", Encryption.decrypt(secret, "key"));
        assertNotEquals("sku_full_version bought", Encryption.decrypt(secret, "other"));
    }
}
