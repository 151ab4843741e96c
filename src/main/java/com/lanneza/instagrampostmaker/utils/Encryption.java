/*
 * Reversible string scrambling: encrypt XORs each character with the key repeated cyclically and
 * Base64-encodes the result's bytes; decrypt reverses the steps in the opposite order.
 */
package com.lanneza.instagrampostmaker.utils;

import android.util.Base64;

import javax.annotation.Nonnull;

public final class Encryption {

    @Nonnull
    public static String decrypt(@Nonnull String text, @Nonnull String key) {
        byte[] decodeValue = Base64.decode(text, Base64.DEFAULT); //Base 64 decode the string

        return xor(new String(decodeValue), key); // Returns the decrypted string
    }

    @Nonnull
    public static String encrypt(@Nonnull String text, @Nonnull String key) {
        String xorEnc = xor(text, key);

        return new String(Base64.encode(xorEnc.getBytes(), Base64.DEFAULT));
    }

    @Nonnull
    private static String xor(@Nonnull String text, @Nonnull String key) {
        char[] inputChars = text.toCharArray();
        int inputLength = inputChars.length;
        char[] keyChars = key.toCharArray();
        int keyLength = keyChars.length;

        char[] output = new char[inputLength];

        for (int i = 0; i < inputLength; i++) {
            // The key repeats by index modulo its length, e.g. key "ab" on five characters uses
            // a,b,a,b,a; an empty key makes the modulo throw ArithmeticException for non-empty
            // text.
            output[i] = (char) (inputChars[i] ^ keyChars[i % keyLength]);
        }

        return new String(output);
    }
}
