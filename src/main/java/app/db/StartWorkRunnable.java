/*
 * Returns at once when worker.v.f already holds a j2.a_2.b_2. Otherwise it waits on the given
 * future, logs, calls worker.k.startWork() and passes the resulting future to worker.v.l. Any
 * throwable, including one from future.get(), goes to worker.v.k instead.
 */
package app.db;

import app.db.i0_2;

public final class StartWorkRunnable implements Runnable {
    public final i0_2 worker;
    public final k5.a_2 future;

    public StartWorkRunnable(i0_2 worker, j2.c_2 future) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public final void run() {
        if (worker.v.f instanceof j2.a_2.b_2) {
            return;
        }
        try {
            future.get();
            y1.g_2.d().a(i0_2.x, "Starting work for " + worker.j.c);
            k5.a_2 workFuture = worker.k.startWork();

            worker.v.l(workFuture);
        } catch (Throwable th) {
            worker.v.k(th);
        }
    }
}
