/*
 * Function1 whose kind picks one of two behaviours. Kind 0 turns a BillingClient into an
 * Observable that runs a ProductQuery over the captured list, mapper and product list. Any other
 * kind handles an import failure: it dismisses the progress dialog, then shows a toast chosen by
 * the exception type. The three Object fields are read differently for each kind, so constructor
 * arguments must match the kind used.
 */
package app.purchase;

import android.content.Context;
import android.widget.Toast;

import com.vanniktech.ralvilin.R;
import app.actionsheet.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import io.reactivex.rxjava3.core.Observable;

import app.ralvilin.backup.InvalidBackupException;

import kotlin.jvm.functions.Function1;

import com.android.billingclient.api.BillingClient;

import app.util.Logger;

import app.actionsheet.ContextUtilsKt;
import app.actionsheet.ProgressDialog;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipException;

public final class ImportResultHandler implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BillingClient client = (BillingClient) obj;
                ArrayList list = (ArrayList) this.first;
                ProductDetailsMapper mapper = (ProductDetailsMapper) this.second;
                List products = (List) this.third;
                Intrinsics.checkNotNullParameter(client, "client");
                ProductQuery query = new ProductQuery(list, client, mapper, products);
                // Observable.create runs the ProductQuery source once for each subscriber, so
                // nothing is queried until subscription.
                return Observable.create(query);
            default:
                Throwable throwable = (Throwable) obj;
                ((ProgressDialog) this.first).dismiss();
                boolean notFound = throwable instanceof FileNotFoundException;
                Context context = (BaseActivity) this.second;
                if (notFound) {
                    ContextUtilsKt.toast(context, R.string.file_not_found);
                } else if (throwable instanceof InvalidBackupException) {
                    ContextUtilsKt.toast(context, R.string.ralvilin_import_failed_no_integrity_check);
                } else if (throwable instanceof SecurityException) {
                    ContextUtilsKt.toast(context, R.string.security_exception);
                } else if (throwable instanceof ZipException) {
                    ZipException zipException = (ZipException) throwable;
                    String localizedMessage = zipException.getLocalizedMessage();
                    // Falls back from the localized message to the plain message to a string
                    // resource, so the toast text is never null.
                    if (localizedMessage == null) {
                        localizedMessage = zipException.getMessage();
                        if (localizedMessage == null) {
                            localizedMessage = context.getString(R.string.ralvilin_import_failed_zip_exception);
                            Intrinsics.checkNotNullExpressionValue(localizedMessage, "getString(...)");
                        }
                    }
                    Toast.makeText(context, localizedMessage, Toast.LENGTH_LONG).show();
                } else {
                    // Only unrecognised failures are logged, with the importer tag, before a
                    // generic toast.
                    Logger ralviLinDependencies = (Logger) this.third;
                    Intrinsics.checkNotNull(throwable);
                    ralviLinDependencies.logger().error("RalviLinImporter", "Importing failed", throwable);
                    ContextUtilsKt.toast(context, R.string.ralvilin_import_failed_unknown_error);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind is the last argument here, after the three payload objects.
     */
    public ImportResultHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
