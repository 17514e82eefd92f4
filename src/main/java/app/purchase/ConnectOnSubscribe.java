/*
 * Reuses the client stored on the repository while that client reports ready. Otherwise it builds
 * a new client whose purchase listener pushes every update into the repository's shared updates
 * stream, stores it on the repository and starts connecting. The emitter goes to
 * BillingConnectionStateHolder, which is left to emit the client.
 */
package app.purchase;

import com.android.billingclient.api.BillingClient;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/** Hands out the connected client, connecting a new one when there is none. */
public final class ConnectOnSubscribe implements SingleOnSubscribe<BillingClient> {
    public final int kind;
    public final PlayBillingRepository repository;

    public ConnectOnSubscribe(int kind, PlayBillingRepository repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public void subscribe(SingleEmitter<BillingClient> emitter) {
        PlayBillingRepository repository = this.repository;
        BillingClient current = repository.billingClient;
        // A stored client that is no longer ready is replaced rather than reused, and when none is
        // stored the first one is built here.
        if (current != null && current.isReady()) {
            emitter.onSuccess(current);
            return;
        }
        BillingClient client = BillingClient.newBuilder(repository.activity)
                .setListener((billingResult, purchases) -> repository.updates.onNext(new PlayBillingRepository.PurchasesUpdate(billingResult, purchases)))
                .enablePendingPurchases()
                .build();
        repository.billingClient = client;
        client.startConnection(new BillingConnectionStateHolder(repository, emitter, client));
    }
}
