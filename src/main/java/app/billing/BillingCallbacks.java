/*
 * Routes each of several unrelated callback interfaces to its one stored target: a bundle callback
 * goes to a BundleHandler, an upload response finishes a measurement queue upload, a tree visitor
 * collects leaf text into a StringBuilder, a remote task sends a payload over a binder, and a
 * logger forwards messages. Each method casts target to its own type, so an instance may only be
 * used through the method that matches what it was built with; any other call fails with
 * ClassCastException. Apart from target, no state is kept.
 */
package app.billing;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;

import analytics.BundleListener;
import api.ApiSpec;
import binder.BaseProxy;
import binder.ParcelCodec;
import clock.WallClock;
import common.BaseClient;
import common.ReportPayload;
import common.Require;
import connector.BundleHandler;
import logging.LogSink;
import markup.DataLeaf;
import markup.LiteralLeaf;
import markup.Node;
import markup.TextLeaf;
import measurement.LongSetting;
import app.measurement.MeasurementCore;
import measurement.MeasurementLog;
import measurement.NetworkMonitor;
import measurement.QueueDatabase;
import app.measurement.ServiceContext;
import measurement.UploadListener;
import remote.RemoteTask;
import kotlin.jvm.internal.Intrinsics;
import tasks.ResultSource;
import app.telemetry.TelemetryBinderProxy;
import app.telemetry.TelemetryClient;
import app.telemetry.TelemetryService;
import traversal.TreeVisitor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class BillingCallbacks implements RemoteTask, TreeVisitor, UploadListener, BundleListener {
    /**
     * Holds whatever the chosen role needs: a BundleHandler, ServiceContext, StringBuilder,
     * ReportPayload or LogSink.
     */
    public final Object target;

    public BillingCallbacks(Object obj) {
        this.target = obj;
    }

    public BillingCallbacks(ServiceContext serviceContext, String str) {
        // The string argument is not stored; only the context becomes the target.
        this(serviceContext);
    }

    public BillingCallbacks(LogSink logger) {
        // Rejects a null logger at once, unlike the Object constructor, which accepts null;
        // writeToService treats a null target as an absent payload.
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.target = logger;
    }

    @Override
    public final void onSuccess(Bundle bundle) {
        ((BundleHandler) this.target).handle(bundle);
    }

    @Override
    public final void handleResponse(String url, int statusCode, IOException streamTail, byte[] buffer, Map responseHeaders) {
        // Finishes one upload. On success it deletes the uploaded rows in one transaction and may
        // start the next upload; on failure it records the failure time and marks the rows for
        // retry. The two checks below require the worker thread and an initialized context.
        ServiceContext serviceContext = (ServiceContext) this.target;
        serviceContext.getScheduler().checkOnWorkerThread();
        serviceContext.checkInitialized();
        try {
            // A null body counts as empty, so the success log reports size 0.
            byte[] bArr = buffer == null ? new byte[0] : buffer;
            // Takes the ids sent in this upload and clears the field before any further step, so
            // each pending list is consumed once per response even if a later step throws.
            ArrayList arrayList = serviceContext.pendingRowIds;
            Require.checkNotNull(arrayList);
            serviceContext.pendingRowIds = null;
            // Success needs status 200 or 204 and no I/O error; for example, 200 with a non-null
            // IOException falls through to the failure path below.
            if (statusCode == 204 || statusCode == 200) {
                if (streamTail == null) {
                    try {
                        LongSetting uploadTime = serviceContext.settings.lastUploadTime;
                        ((WallClock) serviceContext.getClock()).getClass();
                        // Records the success time and clears the failure time before
                        // rescheduling, so updateSchedule sees the new state.
                        uploadTime.set(System.currentTimeMillis());
                        LongSetting failureTime = serviceContext.settings.lastFailureTime;
                        failureTime.set(0L);
                        serviceContext.updateSchedule();
                        serviceContext.getLog().verbose.log(Integer.valueOf(statusCode), Integer.valueOf(bArr.length), "Successful upload. Got network response. code, size");
                        QueueDatabase queue = serviceContext.store;
                        ServiceContext.requireInitialized(queue);
                        // All deletes share one transaction; the finally below always ends it, and
                        // it commits only if every row was handled.
                        queue.beginTransaction();
                        try {
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                Long l = (Long) it.next();
                                try {
                                    QueueDatabase rowQueue = serviceContext.store;
                                    ServiceContext.requireInitialized(rowQueue);
                                    long longValue = l.longValue();
                                    rowQueue.checkOnWorkerThread();
                                    rowQueue.checkInitialized();
                                    SQLiteDatabase database = rowQueue.getWritableDatabase();
                                    String[] strArr = {String.valueOf(longValue)};
                                    try {
                                        // Each id must remove exactly one row; any other count is
                                        // turned into an SQLiteException, logged here and
                                        // rethrown.
                                        if (database.delete("queue", "rowid=?", strArr) != 1) {
                                            throw new SQLiteException("Deleted fewer rows from queue than expected");
                                        }
                                    } catch (SQLiteException streamHead) {
                                        MeasurementLog log = ((MeasurementCore) rowQueue.core).log;
                                        MeasurementCore.requireInitialized(log);
                                        log.error.log(streamHead, "Failed to delete a bundle in a queue table");
                                        throw streamHead;
                                    }
                                } catch (SQLiteException streamHead2) {
                                    // Rows that were queued for a retry may already be gone.
                                    ArrayList arrayList2 = serviceContext.retryRowIds;
                                    // Only ids listed in retryRowIds may fail to delete; any other
                                    // id aborts the loop, skips setTransactionSuccessful and lands
                                    // in the outer catch.
                                    if (arrayList2 == null || !arrayList2.contains(l)) {
                                        throw streamHead2;
                                    }
                                }
                            }
                            QueueDatabase commitQueue = serviceContext.store;
                            ServiceContext.requireInitialized(commitQueue);
                            commitQueue.setTransactionSuccessful();
                        } finally {
                            QueueDatabase closingQueue = serviceContext.store;
                            ServiceContext.requireInitialized(closingQueue);
                            closingQueue.endTransaction();
                        }
                        // Cleared only after a committed batch; the database-error path below
                        // returns with the retry list still set.
                        serviceContext.retryRowIds = null;
                        NetworkMonitor network = serviceContext.network;
                        ServiceContext.requireInitialized(network);
                        // Uploads again at once when connected with more queued data; otherwise it
                        // resets the next upload time to -1 and reschedules.
                        if (network.isConnected() && serviceContext.hasQueuedData()) {
                            serviceContext.uploadData();
                        } else {
                            serviceContext.nextUploadTime = -1L;
                            serviceContext.updateSchedule();
                        }
                        // Zero marks uploads as not disabled; the catch below sets this to elapsed
                        // realtime when deletion fails.
                        serviceContext.uploadDisabledAt = 0L;
                        return;
                    } catch (SQLiteException streamHead3) {
                        serviceContext.getLog().error.log(streamHead3, "Database error while trying to delete uploaded bundles");
                        ((WallClock) serviceContext.getClock()).getClass();
                        // Uses elapsedRealtime, a monotonic clock, unlike the wall-clock times
                        // stored in settings.
                        serviceContext.uploadDisabledAt = SystemClock.elapsedRealtime();
                        serviceContext.getLog().verbose.log(Long.valueOf(serviceContext.uploadDisabledAt), "Disable upload, time");
                        return;
                    }
                }
            }
            // Failure path: reached for any status other than 200 or 204, or for any status with
            // an I/O error.
            serviceContext.getLog().verbose.log(Integer.valueOf(statusCode), streamTail, "Network upload failed. Will retry later. code, error");
            LongSetting failedTime = serviceContext.settings.lastFailureTime;
            ((WallClock) serviceContext.getClock()).getClass();
            failedTime.set(System.currentTimeMillis());
            // 429 and 503 also stamp the backoff time; other failures, such as 500 or an I/O error
            // with 200, set only the failure time.
            if (statusCode == 503 || statusCode == 429) {
                LongSetting backoffTime = serviceContext.settings.lastBackoffTime;
                ((WallClock) serviceContext.getClock()).getClass();
                backoffTime.set(System.currentTimeMillis());
            }
            QueueDatabase retryQueue = serviceContext.store;
            ServiceContext.requireInitialized(retryQueue);
            // The ids taken above are handed back to the queue for retry rather than deleted.
            retryQueue.markForRetry(arrayList);
            serviceContext.updateSchedule();
        } finally {
            // Runs on every exit from the try, including both returns and thrown exceptions; the
            // two checks above the try are outside it, so a failed check leaves the flag as it
            // was.
            serviceContext.uploading = false;
            serviceContext.onUploadFinished();
        }
    }

    @Override
    public final void appendElement(Node node, int i) {
        // Only the three leaf kinds add text, in visit order; every other node adds nothing.
        if (node instanceof TextLeaf) {
            ((StringBuilder) this.target).append(((TextLeaf) node).getText());
        } else if (node instanceof DataLeaf) {
            ((StringBuilder) this.target).append(((DataLeaf) node).getText());
        } else if (node instanceof LiteralLeaf) {
            ((StringBuilder) this.target).append(((LiteralLeaf) node).getText());
        }
    }

    /**
     * Nothing happens when a node closes, so the collected text is just the concatenation of the
     * leaves.
     */
    @Override
    public final void onEnd(Node node, int i) {
    }

    @Override
    public final void writeToService(Object obj, Object obj2) {
        // Sends the payload to the remote service as one binder call, then completes the task with
        // null.
        try {
            BaseClient serviceInterface = (TelemetryService) obj;
            ResultSource taskCompletionSource = (ResultSource) obj2;
            ApiSpec api = TelemetryClient.api;
            BaseProxy proxy = (TelemetryBinderProxy) serviceInterface.getService();
            Parcel parcel = Parcel.obtain();
            // The interface token comes first, then a 1 or 0 presence flag, then the payload's own
            // fields; the receiving side must read them in this order.
            parcel.writeInterfaceToken(proxy.descriptor);
            int tag = ParcelCodec.tag;
            ReportPayload payload = (ReportPayload) this.target;
            if (payload == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                payload.writeToParcel(parcel, 0);
            }
            try {
                // Transaction code 1 with flag 1, the one-way binder flag, so no reply parcel is
                // passed and the call does not wait for the service.
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                // Recycled even if transact throws.
                parcel.recycle();
            }
            // Reached only if transact did not throw; an error instead goes through sneakyThrow
            // unchanged and the task is never completed.
            taskCompletionSource.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards each message to the LogSink target under one fixed tag.
     */
    public final void logMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        ((LogSink) this.target).log("GooglePlayBillingV7", str);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as it is; the
        // method never returns, and its RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
