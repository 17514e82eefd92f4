/*
 * Ignores the client it receives and returns the repository's updates field, so a flatMap using it
 * switches from the connection result to that shared stream.
 */
package app.purchase;

import kotlin.jvm.functions.Function1;

/** For a connected client: the repository's purchase updates. */
public final class ClientFlatMapFunction implements Function1<Object, Object> {
    public final int kind;
    public final PlayBillingRepository repository;

    public ClientFlatMapFunction(int kind, PlayBillingRepository repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public Object invoke(Object client) {
        return repository.updates;
    }
}
