/*
 * Maps one input to a result for either a history list adapter or a special-word query, with the
 * path chosen by the kind fixed at construction. For kind 0, invoke finds five child views of the
 * holder's item view and wraps them in a RalviLinHistoryItemBinding. It then registers a
 * DisposeAction, built on a new CompositeDisposable and scope reference, as the holder's recycle
 * action and hands a HistoryBinder to the holder. For any other kind it reads five columns from a
 * row, decodes the optional delay through the query adapter and passes the values to the
 * TextFactory held in first.
 */
package app.ralvilin;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.lifecycle.DisposeAction;
import app.ralvilin.databinding.RalviLinHistoryItemBinding;

import com.vanniktech.feature.ralvilin.RalviLinHistoryView;
import com.vanniktech.ui.IconView;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.TextCircleProgressView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import androidx.viewbinding.ViewBindings;
import app.util.BoxedDuration;

/**
 * One function with two behaviours selected by kind, and first and second mean different things in
 * each. Kind 0 binds a history list item using a Context and a RalviLinHistoryView. Any other
 * kind turns a query row into a result using the TextFactory and the SpecialWord queries.
 */
public final class RalviLinHistoryDelegate implements Function1 {
    /**
     * 0 selects the list-item path; every other value selects the row path.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public RalviLinHistoryDelegate(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        // first and second are cast differently per path: to Context and RalviLinHistoryView for
        // kind 0, and to TextFactory and RalviLinSpecialWordQueries otherwise.
        Object context = first;
        Object view = second;
        switch (kind) {
            case 0: {
                V4.a_2 holder = (V4.a_2) value;
                int flag = RalviLinHistoryView.flag;
                Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");
                View itemView = holder.a;
                // Binds the item views; the id of the first missing one is reported below.
                int missingId = 2131230925;
                PrimaryTextView firstText = (PrimaryTextView) ViewBindings.findChildViewById(itemView, 2131230925);
                if (firstText != null) {
                    missingId = 2131230978;
                    PrimaryTextView secondText = (PrimaryTextView) ViewBindings.findChildViewById(itemView, 2131230978);
                    if (secondText != null) {
                        missingId = 2131231090;
                        IconView icon = (IconView) ViewBindings.findChildViewById(itemView, 2131231090);
                        if (icon != null) {
                            missingId = 2131231327;
                            PrimaryTextView thirdText = (PrimaryTextView) ViewBindings.findChildViewById(itemView, 2131231327);
                            if (thirdText != null) {
                                missingId = 2131231329;
                                TextCircleProgressView progress = (TextCircleProgressView) ViewBindings.findChildViewById(itemView, 2131231329);
                                if (progress != null) {
                                    // Reached only when all five lookups succeed; the item view
                                    // itself must be a LinearLayout or the cast throws.
                                    RalviLinHistoryItemBinding binding = new RalviLinHistoryItemBinding((LinearLayout) itemView, firstText, secondText, icon, thirdText, progress);
                                    a8.x_2 scopeRef = new a8.x_2<>();
                                    scopeRef.D = l8.F_2.b();
                                    CompositeDisposable disposables = new CompositeDisposable();
                                    DisposeAction onRecycled = new DisposeAction(disposables, 1, scopeRef);
                                    // Running this path twice on the same holder throws here,
                                    // because the first run already set holder.x.
                                    if (holder.x != null) {
                                        throw new IllegalStateException("onViewRecycled { ... } is already defined. Only one onViewRecycled { ... } is allowed.");
                                    }
                                    holder.x = onRecycled;
                                    // The binder gets the same disposables and scopeRef objects
                                    // that were given to the recycle action.
                                    holder.s(new HistoryBinder(holder, binding, (Context) context, disposables, scopeRef, (RalviLinHistoryView) view));
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                    }
                }
                // Builds the error from the resource name of the first id whose lookup returned
                // null.
                String resourceName = itemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // Expects columns 0 and 1 as non-null strings, 2 as a nullable number, and 3 and 4
                // as non-null booleans; a null in any required column throws a
                // NullPointerException.
                O1.c_2 row = (O1.c_2) value;
                Intrinsics.checkNotNullParameter(row, "cursor");
                String string = row.b(0);
                Intrinsics.checkNotNull(string);
                String string2 = row.b(1);
                Intrinsics.checkNotNull(string2);
                Number getLong = row.c(2);
                BoxedDuration delay;
                // A null delay column gives a null delay; otherwise the stored long goes through
                // the delay adapter and its D value is copied into a new BoxedDuration.
                if (getLong != null) {
                    long longValue = getLong.longValue();
                    BoxedDuration decoded = (BoxedDuration) ((RalviLinSpecialWordQueries) view).adapter.delayAdapter.a(longValue);
                    delay = new BoxedDuration(decoded.D);
                } else {
                    delay = null;
                }
                Boolean getBoolean = row.a(3);
                Intrinsics.checkNotNull(getBoolean);
                Boolean getBoolean2 = row.a(4);
                Intrinsics.checkNotNull(getBoolean2);
                // Arguments follow column order 0 to 4.
                return ((TextFactory) context).invoke(string, string2, delay, getBoolean, getBoolean2);
            }
        }
    }
}
