package app.net;

import O8.A_2;
import O8.q_2;
import O8.v_2;
import O8.x_2;

import a8.k_2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class BasicAuthenticator implements O8.b_2 {
    @Override // O8.b_2
    public final v_2 b(A_2 route, x_2 response) {
        k_2.e(response, "response");
        v_2 request = response.D;
        // Returning null when an Authorization header is already present ends the retry after the
        // server rejects the credentials.
        if (request.c.h("Authorization") != null) {
            return null;
        }
        v_2 authenticated = null;
        q_2 url = request.a;
        String username = url.b;
        // A blank user or password counts as absent. Both must be present before a header is
        // added.
        if (i8.v_2.M(username)) {
            username = null;
        }
        String password = url.c;
        if (i8.v_2.M(password)) {
            password = null;
        }
        if (!(username == null || password == null)) {
            v_2.a_2 requestBuilder = request.a();
            Charset charset = StandardCharsets.ISO_8859_1;
            k_2.d(charset, "ISO_8859_1");
            String credentials = username + ':' + password;
            k_2.e(credentials, "<this>");
            // Characters outside ISO-8859-1 become '?' before encoding.
            byte[] bytes = credentials.getBytes(charset);
            k_2.d(bytes, "getBytes(...)");
            requestBuilder.b("Authorization", "Basic " + new b9.k_2(bytes).e());
            authenticated = requestBuilder.a();
        }
        return authenticated;
    }
}
