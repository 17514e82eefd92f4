/*
 * Runs a work item chosen by kind: kind 0 shuts down the repository's billing client and drops it,
 * and any other kind runs a PendingWork target. The shutdown releases resources in a fixed order:
 * broadcast receivers, then the connection listener, then the service binding, then the executor.
 * Whatever fails, the client ends in state 3 and the repository ends without a client.
 */
package app.billing;

import android.content.Context;

import callbacks.Task;
import playbilling.BillingEvents;
import playbilling.BillingServiceConnection;
import playbilling.BroadcastReceivers;
import playbilling.PlayBillingClient;
import app.purchase.PlayBillingRepository;
import work.PendingWork;

import java.util.concurrent.ExecutorService;

public final class BillingTaskRunner implements Task {
    public final int kind;
    public final Object target;

    public BillingTaskRunner(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PlayBillingRepository playBillingRepository = (PlayBillingRepository) this.target;
                final PlayBillingClient clientListener = playBillingRepository.clientListener;
                if (clientListener != null) {
                    // The event is recorded before teardown, so it is logged even if a later step
                    // throws.
                    clientListener.recordEvent(BillingEvents.create(12));
                    try {
                        if (clientListener.receivers != null) {
                            BroadcastReceivers receivers = clientListener.receivers;
                            Context context = receivers.context;
                            receivers.primaryReceiver.unregister(context);
                            receivers.secondaryReceiver.unregister(context);
                        }
                        if (clientListener.connection != null) {
                            // The listener and the disconnected flag change together under the
                            // connection's lock, so code holding that lock never sees one change
                            // without the other.
                            synchronized (clientListener.connection.lock) {
                                BillingServiceConnection connection = clientListener.connection;
                                connection.listener = null;
                                connection.disconnected = true;
                            }
                        }
                        // Unbinds only when both a connection and a service exist; with no service
                        // the connection reference is kept, but the service field is cleared
                        // either way.
                        if (clientListener.connection != null && clientListener.service != null) {
                            com.google.android.gms.internal.play_billing.u_2.d("BillingClient", "Unbinding from service.");
                            clientListener.context.unbindService(clientListener.connection);
                            clientListener.connection = null;
                        }
                        clientListener.service = null;
                        ExecutorService executorService = clientListener.executor;
                        if (executorService != null) {
                            // shutdownNow keeps queued tasks from starting and interrupts running
                            // ones; the field is then cleared so later code sees no executor.
                            executorService.shutdownNow();
                            clientListener.executor = null;
                        }
                    } catch (Exception e) {
                        com.google.android.gms.internal.play_billing.u_2.f("BillingClient", "There was an exception while ending connection!", e);
                    } finally {
                        clientListener.state = 3;
                    }
                }
                // Cleared even when there was no client, so a second run finds null and only
                // repeats this assignment.
                playBillingRepository.clientListener = null;
                return;
            default:
                ((PendingWork) this.target).execute();
                return;
        }
    }
}
