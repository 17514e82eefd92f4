/*
 * Function1 with five behaviours picked by kind. Kind 0 reports whether a purchases update
 * contains a SKU. Kind 1 ends an HTTP request job when its engine job finishes. Kind 2 pairs a
 * purchase with a captured Inventory, kind 3 maps export failures to toasts, and any other kind
 * disposes a handle. first is cast to whatever type the chosen kind needs; DelegatingCallback
 * forwards Rx calls here.
 */
package app.purchase;

import com.vanniktech.ralvilin.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.Pair;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ExceptionsKt;

import org.slf4j.LoggerFactory;

import kotlinx.coroutines.CompletableJob;

import kotlin.jvm.functions.Function1;

import app.store.Inventory;
import app.store.Purchase;

import app.util.Logger;
import app.ralvilin.UnlimitedProductsKt;

import app.actionsheet.BaseActivity;
import app.actionsheet.ContextUtilsKt;

import java.io.FileNotFoundException;
import java.util.AbstractCollection;
import java.util.Iterator;

public final class ResultHandler implements Function1 {
    public final int kind;
    public final Object first;

    @Override // Function1
    public final Object invoke(Object obj) {
        String sku;
        switch (this.kind) {
            case 0:
                PlayBillingRepository.PurchasesUpdate result = (PlayBillingRepository.PurchasesUpdate) obj;
                sku = (String) this.first;
                Intrinsics.checkNotNullParameter(sku, "$sku");
                Intrinsics.checkNotNullParameter(result, "<destruct>");
                // A null or empty purchases list counts as not owned; otherwise the loop stops at
                // the first purchase listing the SKU.
                AbstractCollection collection = result.purchases;
                boolean owned = false;
                if (!(collection == null || collection.isEmpty())) {
                    Iterator it = collection.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (((com.android.billingclient.api.Purchase) next).getProducts().contains(sku)) {
                            owned = true;
                            break;
                        }
                    }
                }
                // The boolean is boxed here, and DelegatingCallback.test unboxes it as the
                // predicate result.
                return owned;
            case 1:
                Throwable th = (Throwable) obj;
                org.slf4j.Logger logger = LoggerFactory.getLogger("io.ktor.client.engine.HttpClientEngine");
                CompletableJob requestJob = (CompletableJob) this.first;
                // A non-null cause cancels the request job with a CancellationException that wraps
                // it. Null means normal completion, so the job is completed instead.
                if (th != null) {
                    logger.trace("Cancelling request because engine Job failed with error: " + th);
                    requestJob.cancel(ExceptionsKt.CancellationException("Engine failed", th));
                } else {
                    logger.trace("Cancelling request because engine Job completed");
                    requestJob.complete();
                }
                return Unit.INSTANCE;
            case 2:
                Purchase info = (Purchase) obj;
                Intrinsics.checkNotNullParameter(info, "it");
                Inventory inventory = (Inventory) this.first;
                // Throws if the captured inventory is null, so the Pair never holds a null
                // inventory.
                Intrinsics.checkNotNull(inventory);
                // DelegatingCallback.apply casts this result to Pair for an Rx map step.
                return new Pair<>(inventory, info);
            case 3:
                Throwable exportError = (Throwable) obj;
                // Checks run in order. Only the fallback logs, with the exporter tag, and it
                // reuses the import-failure message.
                boolean notFound = exportError instanceof FileNotFoundException;
                BaseActivity activity = (BaseActivity) this.first;
                if (notFound) {
                    ContextUtilsKt.toast(activity, R.string.file_not_found);
                } else if (exportError instanceof SecurityException) {
                    ContextUtilsKt.toast(activity, R.string.security_exception);
                } else {
                    Logger dependencies = Logger.get(activity);
                    Intrinsics.checkNotNull(exportError);
                    dependencies.logger().error("RalviLinExporter", "Failed to export", exportError);
                    ContextUtilsKt.toast(activity, R.string.ralvilin_import_failed_unknown_error);
                }
                return Unit.INSTANCE;
            default:
                Throwable throwable = (Throwable) obj;
                ((DisposableHandle) this.first).dispose();
                return Unit.INSTANCE;
        }
    }

    public ResultHandler(int i, Object obj) {
        this.kind = i;
        this.first = obj;
    }
}
