package app.net;

import io.ktor.client.plugins.ResponseException;

import kotlin.jvm.internal.Intrinsics;

import javax.net.ssl.SSLException;

public final class RetryPredicate implements t6.h_2 {
    public static final RetryPredicate INSTANCE = new RetryPredicate();

    @Override
    public final boolean a(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        // True only when the error is none of: retryable, unknown host, SSL, timeout or c0_2.
        return !NetworkErrors.isRetryable(th) && !UnknownHostErrors.isUnknownHostError(th) && !(th instanceof SSLException) && !NetworkErrors.isTimeout(th) && !(th instanceof ResponseException);
    }
}
