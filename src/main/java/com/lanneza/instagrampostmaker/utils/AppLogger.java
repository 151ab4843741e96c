/*
 * Thin static front for Timber: each level method hands its message, arguments and optional
 * throwable to the same-named Timber call, so nothing is logged until a Timber tree is planted.
 */
package com.lanneza.instagrampostmaker.utils;

import timber.log.Timber;

/**
 * Logging helper class.
 */
public class AppLogger {

    public static void init() {
    }

    /**
     * When arguments are given, Timber formats the message with them, so percent signs then need
     * doubling.
     */
    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void d(Throwable t, String message, Object... args) {
        Timber.d(t, message, args);
    }

    public static void i(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void i(Throwable t, String message, Object... args) {
        Timber.i(t, message, args);
    }

    public static void w(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void w(Throwable t, String message, Object... args) {
        Timber.w(t, message, args);
    }

    public static void e(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void e(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }
}
