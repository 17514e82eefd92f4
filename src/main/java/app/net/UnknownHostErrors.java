/*
 * Recognises DNS lookup failures: any UnknownHostException, or a throwable of any type whose
 * trimmed message contains the Android getaddrinfo EAI_NODATA text, compared case-sensitively.
 */
package app.net;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;

import kotlin.text.StringsKt;

import java.net.UnknownHostException;

@SuppressLint({"InvalidImport"})
public final class UnknownHostErrors {
    public static final boolean isUnknownHostError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        String message = th.getMessage();
        return (message != null && StringsKt.contains(StringsKt.trim(message).toString(), "android_getaddrinfo failed: EAI_NODATA (No address associated with hostname)", false)) || (th instanceof UnknownHostException);
    }
}
