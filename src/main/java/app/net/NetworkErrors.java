/*
 * Classifies network failures: isRetryable and isTimeout test a throwable by its type and by its
 * trimmed message. schemes lists the URL prefixes that UrlNormalizer accepts. Message tests are
 * exact and case-sensitive after trimming, except for one prefix test. A null message never
 * matches.
 */
package app.net;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import okhttp3.internal.http2.StreamResetException;

import kotlin.jvm.internal.Intrinsics;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.List;

public final class NetworkErrors {
    public static final List<String> schemes = CollectionsKt.listOf(new String[]{"https://", "http://"});

    public static final boolean isRetryable(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        // Any IOException subtype reaches the message checks. For example, a message of " closed "
        // counts once trimmed, but "Closed" does not. A SocketException with Software caused
        // connection abort also passes isTimeout.
        return th instanceof EOFException || (th instanceof ConnectException) || (th instanceof StreamResetException) || (th instanceof ProtocolException) || (th instanceof okhttp3.internal.http2.ConnectionShutdownException)
                || ((th instanceof IOException) && ((th.getMessage() != null && StringsKt.startsWith(th.getMessage(), "unexpected end of stream on", false)) || CollectionsKt.contains((Iterable) SetsKt.setOf(new String[]{"closed", "Expected a SETTINGS frame but was GOAWAY", "Failed to authenticate with proxy", "Required SETTINGS preface not received", "stream was reset: CANCEL"}), th.getMessage() != null ? StringsKt.trim(th.getMessage()).toString() : null)))
                || ((th instanceof SocketException) && CollectionsKt.contains((Iterable) SetsKt.setOf(new String[]{"Broken pipe", "Connection reset", "Socket closed", "socket is closed", "Software caused connection abort", "Network is unreachable", "recvfrom failed: ECONNRESET (Connection reset by peer)"}), th.getMessage() != null ? StringsKt.trim(th.getMessage()).toString() : null))
                || ((th instanceof InterruptedIOException) && Intrinsics.areEqual(th.getMessage() != null ? StringsKt.trim(th.getMessage()).toString() : null, "interrupted"))
                || ((th instanceof NoRouteToHostException) && CollectionsKt.contains((Iterable) SetsKt.setOf(new String[]{"Host unreachable", "Address not available"}), th.getMessage() != null ? StringsKt.trim(th.getMessage()).toString() : null));
    }

    /**
     * SocketTimeoutException matches by type whatever its message. A plain InterruptedIOException
     * counts only when its trimmed message is timeout; one whose message is interrupted counts as
     * retryable instead.
     */
    public static final boolean isTimeout(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        return (th instanceof io.ktor.client.plugins.HttpRequestTimeoutException) || (th instanceof SocketTimeoutException) || (th instanceof io.ktor.client.network.sockets.ConnectTimeoutException)
                || ((th instanceof InterruptedIOException) && Intrinsics.areEqual(th.getMessage() != null ? StringsKt.trim(th.getMessage()).toString() : null, "timeout"))
                || ((th instanceof SocketException) && CollectionsKt.contains((Iterable) SetsKt.setOf(new String[]{"Connection timed out", "Software caused connection abort", "recvfrom failed: ETIMEDOUT (Connection timed out)"}), th.getMessage() != null ? StringsKt.trim(th.getMessage()).toString() : null));
    }
}
