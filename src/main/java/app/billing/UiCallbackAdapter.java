/*
 * Packs several unrelated callbacks into one class, relying on the caller to pair each interface
 * method with a matching target, since each method casts target to the type it needs. The Consumer
 * role forwards to PurchaseListHandler or RalviLinInsertionErrorHandler, and the Function role
 * runs BillingSupportCheck. Other methods build a database helper from a Context, copy the
 * viewer's file to a Uri returned in an activity result, or run a Runnable. Only accept reads
 * kind.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.ralvilin.RalviLinInsertionErrorHandler;

import com.rajat.pdfviewer.PdfViewerActivity;
import com.vanniktech.feature.ralvilin.RalviLinInsertionView;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.io.ByteStreamsKt;

public final class UiCallbackAdapter implements Function, Consumer, androidx.activity.result.b_2, o2.b_2.a_2, n3.a_2, n1.c_2.c_3 {
    public final int kind;
    public final Object target;

    public UiCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a() {
        return ((n2.d_2) this.target).j();
    }

    @Override
    public void accept(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            // Kind 1 hands the value to PurchaseListHandler; every other kind, 0 included, goes to
            // RalviLinInsertionErrorHandler.
            case 1:
                ((PurchaseListHandler) target).invoke(obj);
                return;
            default:
                int i = RalviLinInsertionView.DEFAULT_INDEX;
                ((RalviLinInsertionErrorHandler) target).invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        // Maps a billing-supported flag to the Single built by BillingSupportCheck; a null flag
        // fails the check first.
        return (n7.n_2) ((BillingSupportCheck) this.target).invoke(obj);
    }

    @Override
    public n1.c_2 b(n1.c_2.b_2 configuration) {
        Context context = (Context) this.target;
        n1.c_2.a_2 callback = configuration.c;
        Intrinsics.checkNotNullParameter(callback, "callback");
        String str = configuration.b;
        // A null or empty database name is rejected before the helper is built.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new o1.c_2(context, str, callback, true, true);
    }

    /** Copies the viewed file to the chosen destination and confirms with a toast. */
    @Override
    public void d(Object obj) {
        try {
            androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
            boolean z = PdfViewerActivity.u0;
            PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.target;
            // Nothing happens unless result.D is -1 and result.E carries an Intent with a data
            // Uri; any other result is ignored silently.
            if (result.D == -1) {
                Intent intent = result.E;
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        OutputStream openOutputStream = pdfViewerActivity.getContentResolver().openOutputStream(data);
                        // If no output stream opens, or r0 holds no path, nothing is copied, but
                        // the toast below still shows, because it depends only on a data Uri being
                        // present.
                        if (openOutputStream != null) {
                            try {
                                String str = pdfViewerActivity.r0;
                                if (str != null) {
                                    // The source file is read from the path in r0, and
                                    // try-with-resources closes the input stream whether or not
                                    // the copy succeeds.
                                    try (FileInputStream inputStream = new FileInputStream(new File(str))) {
                                        ByteStreamsKt.d(inputStream, openOutputStream);
                                    }
                                }
                            } catch (Throwable th) {
                                // CloseableKt.closeFinally gets the stream on both paths: with the throwable on
                                // failure, before it is rethrown, and with null on success.
                                kotlin.io.CloseableKt.closeFinally(openOutputStream, th);
                                throw th;
                            }
                            kotlin.io.CloseableKt.closeFinally(openOutputStream, null);
                        }
                        String message = pdfViewerActivity.f0;
                        // A null f0 throws Kotlin's uninitialized-property exception after the
                        // copy has already finished.
                        if (message != null) {
                            Toast.makeText(pdfViewerActivity, message, 0).show();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("file_saved_successfully");
                            throw null;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as an IOException from opening or copying, leave d
            // unwrapped even though d declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object f(n3.i_2 task) {
        ((Runnable) this.target).run();
        // The target runs synchronously before the returned value is built.
        return n3.l_2.d(null);
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
