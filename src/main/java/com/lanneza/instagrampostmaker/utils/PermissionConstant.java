/*
 * Shorter names for the platform's external storage read and write permission strings.
 */
package com.lanneza.instagrampostmaker.utils;

import android.Manifest;

public class PermissionConstant {
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
}
