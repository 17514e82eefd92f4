/*
 * Supplies HTTP Basic credentials when OkHttp asks its authenticator to answer a challenge. The
 * user name and password come from the user-info part of the request URL, and the request is sent
 * again once with an Authorization header.
 */
package app.net;

import okhttp3.Route;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.text.StringsKt;

public final class BasicAuthenticator implements okhttp3.Authenticator {
    @Override
    public final Request authenticate(Route route, Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Request request = response.request();
        // A request that already carries Authorization was sent with credentials, so returning
        // null gives up instead of answering repeated challenges in a loop.
        if (request.header("Authorization") != null) {
            return null;
        }
        Request authenticated = null;
        HttpUrl url = request.url();
        String username = url.username();
        if (StringsKt.isBlank(username)) {
            username = null;
        }
        String password = url.password();
        if (StringsKt.isBlank(password)) {
            password = null;
        }
        // Both parts must be non-blank; if either is missing the method returns null.
        if (!(username == null || password == null)) {
            Request.Builder requestBuilder = request.newBuilder();
            Charset charset = StandardCharsets.ISO_8859_1;
            Intrinsics.checkNotNullExpressionValue(charset, "ISO_8859_1");
            // Example: user alice with password secret gives alice:secret, which is sent as Basic
            // YWxpY2U6c2VjcmV0.
            String credentials = username + ':' + password;
            Intrinsics.checkNotNullParameter(credentials, "<this>");
            byte[] bytes = credentials.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            requestBuilder.header("Authorization", "Basic " + okio.ByteString.of(bytes).base64());
            authenticated = requestBuilder.build();
        }
        return authenticated;
    }
}
