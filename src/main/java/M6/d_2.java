/*
 * Continuation for a suspending call to HttpClient.execute$ktor_client_core. It keeps the client,
 * the last resumed result in G and a state word in I, and when resumed it re-enters that same call
 * with itself.
 */
package M6;

import io.ktor.client.HttpClient;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.ktor.client.HttpClient", f = "HttpClient.kt", l = {1393}, m = "execute$ktor_client_core")
public final class d_2 extends ContinuationImpl {
    public final HttpClient H;
    public int I;
    public Object G;

    public d_2(HttpClient client, ContinuationImpl continuation) {
        super(continuation);
        this.H = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.G = obj;
        this.I |= Integer.MIN_VALUE;
        return this.H.execute$ktor_client_core(null, this);
    }
}
