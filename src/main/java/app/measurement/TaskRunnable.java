/*
 * Defers one of two calls to a later thread: a service bridge handles a bundle with its timestamp,
 * or a session manager updates a session, clears its pending session and queues a follow-up task.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.ads.mi;

// One runnable for two tasks; kind is fixed by the constructor used.
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;
    public final long timestamp;

    public TaskRunnable(ServiceBridge bridge, Bundle bundle, long timestamp) {
        kind = 0;
        target = bridge;
        payload = bundle;
        this.timestamp = timestamp;
    }

    /**
     * In this form the fields are swapped: payload holds the manager and target holds the session.
     */
    public TaskRunnable(SessionManager sessionManager, Session session, long timestamp) {
        kind = 1;
        payload = sessionManager;
        target = session;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ServiceBridge) target).handleBundle((Bundle) payload, timestamp);
                return;
            default:
                Session session = (Session) target;
                long timestamp = this.timestamp;
                SessionManager sessionManager = (SessionManager) payload;
                sessionManager.updateSession(session, false, timestamp);
                // pendingSession is cleared only after updateSession returns.
                sessionManager.pendingSession = null;
                TaskQueue queue = ((MeasurementCore) sessionManager.core).getTaskQueue();
                // The thread and initialization checks run before the follow-up task is submitted.
                queue.verifyThread();
                queue.checkInitialized();
                queue.submitTask(new mi(queue, 2, null));
                return;
        }
    }
}
