/*
 * Sends billing messages to the app Logger under the fixed tag "GooglePlayBillingV7"; log and
 * logMessage make the same call.
 */
package app.billing;

import app.util.Logger;

import kotlin.jvm.internal.Intrinsics;

/** Logs the billing backend's messages under one fixed tag. */
public final class BillingLogger {
    public final Logger logger;

    public BillingLogger(Logger logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
    }

    public final void logMessage(String message) {
        // A null message throws before anything is logged, as does a null logger in the
        // constructor.
        Intrinsics.checkNotNullParameter(message, "message");
        logger.log("GooglePlayBillingV7", message);
    }

    public final void log(String message) {
        logMessage(message);
    }
}
