/*
 * Helpers for edge-to-edge layouts. One installs a window-insets listener on a view, picked by the
 * ordinal of an EdgeToEdgeStyle, and each listener wraps the same InsetsHandler. Another logs an
 * error when no behavior was found for a view. The last reads one combined inset covering the
 * system bars and the display cutout.
 */
package app.actionsheet;

import androidx.core.view.WindowInsetsCompat;
import android.content.Context;
import android.view.View;

import app.purchase.DelegatingCallback;
import app.purchase.ListenerAdapter;
import app.purchase.PurchaseConsumerAdapter;
import app.util.Logger;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import androidx.core.view.ViewCompat;

public final class EdgeToEdgeKt {
    public static final void setEdgeToEdgeStyle(View view, EdgeToEdgeStyle edgeToEdgeStyle, InsetsHandler insets) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Dispatch is on ordinal, so reordering the enum's constants changes which listener each
        // style gets; ordinals 3 and 6 both install a ListenerAdapter.
        switch (edgeToEdgeStyle.ordinal()) {
            case 0:
                ViewCompat.setOnApplyWindowInsetsListener(view, new DelegatingCallback(1, insets));
                return;
            case 1:
                ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsTargetListener(0, insets));
                return;
            case 2:
                ViewCompat.setOnApplyWindowInsetsListener(view, new PurchaseConsumerAdapter(insets));
                return;
            case 3:
                ViewCompat.setOnApplyWindowInsetsListener(view, new ListenerAdapter(insets));
                return;
            case 4:
                ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsCallbackListener(insets));
                return;
            case 5:
                ViewCompat.setOnApplyWindowInsetsListener(view, new IndexedInsetsListener(0, insets));
                return;
            case 6:
                ViewCompat.setOnApplyWindowInsetsListener(view, new ListenerAdapter(insets));
                return;
            default:
                // Any ordinal above 6 ends here.
                throw new NoWhenBranchMatchedException();
        }
    }

    // Reports that no edge-to-edge behavior was found for the view.
    public static final void ensureEdgeToEdgeSupport(View view) {
        Timber.Forest forest = Timber.Forest;
        // The tag applies only to the next log call, the error just below.
        forest.tag("EdgeToEdge");
        forest.e(new IllegalStateException("Found no edge to edge behavior"));
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Logger.get(context).logger().getClass();
    }

    public static final androidx.core.graphics.Insets getSystemInsets(androidx.core.view.WindowInsetsCompat windowInsets) {
        // OR-ing the two type masks asks for one Insets covering both kinds, taking the larger
        // value on each side.
        androidx.core.graphics.Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        return insets;
    }
}
