package app.purchase;

import java.io.Serializable;
import java.util.HashMap;

import app.billing.BillingCallbacks;

import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * The fields' types depend on the constructor. onConnectionResult casts them to repository,
 * emitter and client, so it works only on an instance built with the three-argument constructor.
 */
public final class BillingConnectionStateHolder {
    public final Object owner;
    public final Serializable emitter;
    public final Object params;

    public BillingConnectionStateHolder() {
        this.owner = new HashMap<>();
        new HashMap<>();
        this.emitter = new HashMap<>();
        this.params = new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
    }

    public void onConnectionResult(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.a;
        PlayBillingRepository repository = (PlayBillingRepository) this.owner;
        // Only code 0 hands the client to emitter.a. Any other code just logs, clears
        // repository.billingClient and gives the emitter nothing here.
        if (responseCode == 0) {
            repository.logger.logMessage("Connected to BillingClient");
            ((B7.a_2.a_3) this.emitter).a((Q1.c_2) this.params);
        } else {
            BillingCallbacks billingCallbacks = repository.logger;
            String responseName;
            // Maps response codes to readable names for the log. Codes outside -3 to 8 log as
            // "unknown".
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
            billingCallbacks.logMessage("Could not connect to BillingClient. ResponseCode: " + responseCode + " (" + responseName + ") and message: "
                    + billingResult.b);
            repository.billingClient = null;
        }
    }

    public BillingConnectionStateHolder(PlayBillingRepository playBillingRepository, B7.a_2.a_3 emitter, Q1.c_2 billingClient) {
        this.owner = playBillingRepository;
        this.emitter = emitter;
        this.params = billingClient;
    }
}
