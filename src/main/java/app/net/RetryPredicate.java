package app.net;

import logging.ErrorFilter;

import io.ktor.client.plugins.ResponseException;

import kotlin.jvm.internal.Intrinsics;

import javax.net.ssl.SSLException;

public final class RetryPredicate implements ErrorFilter {
    public static final RetryPredicate INSTANCE = new RetryPredicate();

    @Override
    public final boolean isRetryable(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        // True only when the error is none of: retryable, unknown host, SSL, timeout or an HTTP response error.
        return !NetworkErrors.isRetryable(th) && !UnknownHostErrors.isUnknownHostError(th) && !(th instanceof SSLException) && !NetworkErrors.isTimeout(th) && !(th instanceof ResponseException);
    }
}
