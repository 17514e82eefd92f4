/*
 * A Function1 whose tag D picks one of two behaviours. With tag 0 it takes an HttpClient and
 * passes three new objects, built from j_2, k_2 and n_2, to f calls on the client's G and H
 * members. Any other tag unwraps a ValueHolder and returns its value.
 */
package M6;

import S6.j_2;
import S6.k_2;
import S6.n_2;

import app.data.ValueHolder;

import io.ktor.client.HttpClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class a_2 implements Function1 {
    // selects which of the merged function bodies runs
    public final int D;

    public a_2(int i) {
        this.D = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.D) {
            case 0:
                HttpClient client = (HttpClient) obj;
                // Throws at once if the client is null, before any registration.
                Intrinsics.checkNotNullParameter(client, "$this$install");
                // static read that initializes S6.l_2
                L9.b_2 value = S6.l_2.a;
                client.G.f(Y6.g.i, new j_2(3, null));
                // Only this object is given the client itself; the other two receive null.
                client.H.f(Z6.g.g, new k_2(client, null));
                client.H.f(Z6.g.g, new n_2(3, null));
                return Unit.INSTANCE;
            // Every tag other than 0 lands here, not only 1.
            default:
                ValueHolder holder = (ValueHolder) obj;
                Intrinsics.checkNotNullParameter(holder, "it");
                return holder.value;
        }
    }
}
