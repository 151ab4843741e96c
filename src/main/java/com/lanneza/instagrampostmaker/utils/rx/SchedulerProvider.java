/*
 * Supplies RxJava schedulers by role: computation, I/O and UI work.
 */
package com.lanneza.instagrampostmaker.utils.rx;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler computation();

    Scheduler io();

    Scheduler ui();
}
