/*
 * Listens for the result of one BillingClient connection attempt and ties it back to a
 * PlayBillingRepository and a pending Single. On setup code 0 it logs and passes the client to the
 * emitter. On any other code it logs the numeric code, a readable label and the debug message,
 * then clears the repository's client. A lost connection also clears that client. Both callbacks
 * cast the stored fields, so only an instance from the three-argument constructor can work as the
 * listener.
 */
package app.purchase;

import java.io.Serializable;
import java.util.HashMap;

import app.billing.BillingLogger;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import io.reactivex.rxjava3.core.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class BillingConnectionStateHolder implements BillingClientStateListener {
    public final Object owner;
    /**
     * Stored as Serializable, but onBillingSetupFinished casts it back to SingleEmitter, so it
     * must hold the emitter passed to the three-argument constructor.
     */
    public final Serializable emitter;
    public final Object params;

    /**
     * Fills the three fields with empty HashMaps and builds four more that are thrown away. An
     * instance made here throws ClassCastException in either callback, because both cast owner to
     * PlayBillingRepository.
     */
    public BillingConnectionStateHolder() {
        this.owner = new HashMap<>();
        new HashMap<>();
        this.emitter = new HashMap<>();
        this.params = new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        PlayBillingRepository repository = (PlayBillingRepository) this.owner;
        // Only code 0 hands the client to emitter.onSuccess. Any other code just logs, clears
        // repository.billingClient and gives the emitter nothing here.
        if (responseCode == 0) {
            repository.logger.logMessage("Connected to BillingClient");
            ((SingleEmitter) this.emitter).onSuccess((BillingClient) this.params);
        } else {
            BillingLogger billingCallbacks = repository.logger;
            String responseName;
            // Turns the code into a lowercase label for the log line. For example, 3 gives
            // "billing_unavailable", and a code not listed, such as 12, gives "unknown".
            switch (responseCode) {
                case -3:
                    responseName = "service_timeout";
                    break;
                case -2:
                    responseName = "feature_not_supported";
                    break;
                case -1:
                    responseName = "service_disconnected";
                    break;
                case 0:
                    responseName = "ok";
                    break;
                case 1:
                    responseName = "user_canceled";
                    break;
                case 2:
                    responseName = "service_unavailable";
                    break;
                case 3:
                    responseName = "billing_unavailable";
                    break;
                case 4:
                    responseName = "item_unavailable";
                    break;
                case 5:
                    responseName = "developer_error";
                    break;
                case 6:
                    responseName = "error";
                    break;
                case 7:
                    responseName = "item_already_owned";
                    break;
                case 8:
                    responseName = "item_not_owned";
                    break;
                default:
                    responseName = "unknown";
                    break;
            }
            // Example log line: "Could not connect to BillingClient. ResponseCode: 3
            // (billing_unavailable) and message: " followed by the library's debug text.
            billingCallbacks.logMessage("Could not connect to BillingClient. ResponseCode: " + responseCode + " (" + responseName + ") and message: "
                    + billingResult.getDebugMessage());
            // After this the repository no longer holds the client whose setup failed.
            repository.billingClient = null;
        }
    }

    /** A lost connection is dropped; the next connect() builds a new one. */
    @Override
    public void onBillingServiceDisconnected() {
        ((PlayBillingRepository) this.owner).billingClient = null;
    }

    /**
     * params must be the client being connected, since a successful setup emits exactly this
     * object.
     */
    public BillingConnectionStateHolder(PlayBillingRepository playBillingRepository, SingleEmitter emitter, BillingClient billingClient) {
        this.owner = playBillingRepository;
        this.emitter = (Serializable) emitter;
        this.params = billingClient;
    }
}
