package app.purchase;

import com.android.billingclient.api.Purchase;
import com.vanniktech.ralvilin.R;

import checks.NullChecks;

import core.UnitValue;
import core.ValuePair;

import coroutines.Cancellations;
import coroutines.CompletionHandle;

import engine.EngineLogging;

import jobs.RequestJob;

import lambdas.Function1;

import model.Inventory;
import model.PurchaseInfo;

import reader.SpeedReadingDependencies;
import app.ralvilin.UnlimitedProductsKt;

import tracing.TraceLogger;

import app.actionsheet.BaseActivity;
import app.actionsheet.ContextUtilsKt;

import java.io.FileNotFoundException;
import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Callback whose behaviour depends on kind. Cases 0 to 3 each cast first and the argument to a
 * different type; any other kind disposes a CompletionHandle.
 */
public final class ResultHandler implements Function1 {
    public final int kind;
    public final Object first;

    @Override // Function1
    public final Object invoke(Object obj) {
        String sku;
        switch (this.kind) {
            case 0:
                // Returns true when any purchase lists sku among its products. A null or empty
                // purchases collection gives false.
                BillingManager.PurchasesResult result = (BillingManager.PurchasesResult) obj;
                sku = (String) this.first;
                NullChecks.checkParameter(sku, "$sku");
                NullChecks.checkParameter(result, "<destruct>");
                AbstractCollection collection = result.purchases;
                boolean owned = false;
                if (!(collection == null || collection.isEmpty())) {
                    Iterator it = collection.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (((Purchase) next).a().contains(sku)) {
                            owned = true;
                            break;
                        }
                    }
                }
                return owned;
            case 1:
                Throwable th = (Throwable) obj;
                TraceLogger logger = EngineLogging.LOGGER;
                RequestJob requestJob = (RequestJob) this.first;
                // A null throwable means the engine job ended normally, so the request is
                // completed instead of cancelled.
                if (th != null) {
                    logger.trace("Cancelling request because engine Job failed with error: " + th);
                    requestJob.cancel(Cancellations.create("Engine failed", th));
                } else {
                    logger.trace("Cancelling request because engine Job completed");
                    requestJob.complete();
                }
                return UnitValue.INSTANCE;
            case 2:
                PurchaseInfo info = (PurchaseInfo) obj;
                NullChecks.checkParameter(info, "it");
                Inventory inventory = (Inventory) this.first;
                NullChecks.checkNotNull(inventory);
                return new ValuePair<>(inventory, info);
            case 3:
                Throwable exportError = (Throwable) obj;
                boolean notFound = exportError instanceof FileNotFoundException;
                BaseActivity activity = (BaseActivity) this.first;
                // FileNotFoundException and SecurityException get their own messages and are not
                // logged. Anything else is logged and then shown as an unknown error.
                if (notFound) {
                    ContextUtilsKt.toast(activity, R.string.file_not_found);
                } else if (exportError instanceof SecurityException) {
                    ContextUtilsKt.toast(activity, R.string.security_exception);
                } else {
                    SpeedReadingDependencies dependencies = UnlimitedProductsKt.dependencies(activity);
                    NullChecks.checkNotNull(exportError);
                    dependencies.logger.error("RalviLinExporter", "Failed to export", exportError);
                    ContextUtilsKt.toast(activity, R.string.ralvilin_import_failed_unknown_error);
                }
                return UnitValue.INSTANCE;
            default:
                // The throwable is ignored; the handle is disposed whatever the outcome.
                Throwable throwable = (Throwable) obj;
                ((CompletionHandle) this.first).dispose();
                return UnitValue.INSTANCE;
        }
    }

    public ResultHandler(int i, Object obj) {
        this.kind = i;
        this.first = obj;
    }
}
