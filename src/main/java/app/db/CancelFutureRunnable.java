/*
 * Cancels the future, allowing interruption, only when worker.v.f holds a j2.a_2.b_2 instance;
 * otherwise run does nothing.
 */
package app.db;

import app.db.i0_2;

public final class CancelFutureRunnable implements Runnable {
    public final i0_2 worker;
    public final k5.a_2 future;

    public CancelFutureRunnable(i0_2 worker, j2.c_2 future) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public final void run() {
        if (worker.v.f instanceof j2.a_2.b_2) {
            future.cancel(true);
        }
    }
}
