/*
 * A single Function1 whose id picks the behaviour and whose delegateParam supplies its context.
 * Ids 0 and 2 bind list-item views for adapter delegates, id 1 fills a serial descriptor for a
 * sealed serializer, and any other id looks up delegateParam by the integer argument. The binding
 * cases look up each child view in order, and the local id tracks the current lookup, so the
 * NullPointerException names the first view that is missing. Ids 0 to 2 return Unit.
 */
package app.actionsheet;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.vanniktech.feature.languages.LocalesActivity;
import com.vanniktech.ui.Button;
import com.vanniktech.ui.OutlineButton;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.TextIconView;

import bindings.ActionItemBinding;
import builtins.TypeNameSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import consumers.ActivityConsumer;
import delegates.DelegateViewHolder;
import descriptors.Descriptor;
import descriptors.DescriptorBuilder;
import descriptors.DescriptorKind;
import descriptors.Descriptors;
import kotlin.jvm.functions.Function1;
import lambdas.DescriptorElementsAction;
import kotlin.Unit;
import listeners.OutlineClickListener;
import mainthread.MainThread;
import observers.LambdaObserver;
import preconditions.Preconditions;
import rx.EventStream;
import rx.Scheduler;
import rxoperators.DebounceStream;
import schedulers.Schedulers;
import serialization.SealedSerializer;
import subscriptions.Subscriptions;
import text.IndexLookup;
import viewclicks.ViewClicks;
import viewlookup.ViewLookup;

import java.util.concurrent.TimeUnit;

public final class DelegateBinder implements Function1 {

    public final int id;
    public final Object delegateParam;

    public DelegateBinder(
        int id,
        Object delegateParam
    ) {
        this.id = id;
        this.delegateParam = delegateParam;
    }

    @Override public final Object invoke(
        Object broadCastAction)
    {
        Object broadCastAction_;

        switch (id) {

        case 0 : {

            DelegateViewHolder holder = (DelegateViewHolder) broadCastAction;

            Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");

            View contractsFactory = holder.itemView;
            int id = R.id.ran_text_icon_view;
            TextIconView iconView = (TextIconView) ViewLookup.findChildViewById(
                contractsFactory, R.id.ran_text_icon_view
            );
            if (iconView != null) {
                id = R.id.ran_text_view;
                PrimaryTextView textView = (PrimaryTextView) ViewLookup.findChildViewById(
                    contractsFactory, R.id.ran_text_view
                );
                if (textView != null) {
                    ActionItemBinding binding =
                        new ActionItemBinding((LinearLayout) contractsFactory, iconView, textView);
                    // ItemBinder is registered as the holder's bind block, so the row content is
                    // set on each bind while the views are found once here.
                    holder.bind(
                        new ItemBinder(holder, binding, (ActionCallback) delegateParam)
                    );
                    // The break skips the throw below, which is reached only when a lookup
                    // returned null.
                    break;
                }
            }
            String resourceName = contractsFactory.getResources()
                .getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        case 1 : {

            DescriptorBuilder serialDescriptor = (DescriptorBuilder)
                broadCastAction;

            Intrinsics.checkNotNullParameter(serialDescriptor, "$this$buildSerialDescriptor");

            // The descriptor gets two elements, type and value. Value's descriptor is named after
            // the base class, e.g. kotlinx.serialization.Sealed<Foo> for base Foo, and
            // DescriptorElementsAction fills its elements from the serializer.
            serialDescriptor.element("type", TypeNameSerializer.descriptor);

            SealedSerializer serializer = (SealedSerializer)
                delegateParam;

            serialDescriptor.element("value", Descriptors.build(
                "kotlinx.serialization.Sealed<" + serializer.baseClass.name() + ">",
                DescriptorKind.Default.INSTANCE, new Descriptor[0], new DescriptorElementsAction(1, serializer)));
            CollectionsKt annotations = serializer.annotations;

            Intrinsics.checkNotNullParameter(annotations, "<set-?>");

            // The serializer's annotations become the descriptor's annotations.
            serialDescriptor.annotations = annotations;
            break;
        }
        case 2 : {

            RecyclerView.ViewHolder viewHolder = (DelegateViewHolder) broadCastAction;

            int staticFlags = LocalesActivity.STATIC_FLAGS;

            Intrinsics.checkNotNullParameter(viewHolder, "$this$adapterDelegate");

            View contractsFactory = viewHolder.itemView;

            int id = R.id.language_grid_text_view;
            PrimaryTextView textView = (PrimaryTextView)
                ViewLookup.findChildViewById(contractsFactory, R.id.language_grid_text_view);
            if (textView != null) {
                id = R.id.language_grid_title;
                Button button_ = (Button)
                    ViewLookup.findChildViewById(contractsFactory, R.id.language_grid_title);
                if (button_ != null) {
                    id = R.id.language_grid_toggle;
                    View outlineButton_ = (OutlineButton)
                        ViewLookup.findChildViewById(contractsFactory, R.id.language_grid_toggle);
                    if (outlineButton_ != null) {

                        LinearLayout root = (LinearLayout) contractsFactory;

                        BaseActivity activity =
                            (LocalesActivity) delegateParam;

                        // merged clicks of both views
                        final EventStream negativeButtonClickListener = EventStream
                            .merge(new ViewClicks(textView),
                                new ViewClicks(button_));
                        // Clicks on the text view and the title button are debounced by one second
                        // on the default scheduler and passed to ActivityConsumer on the main
                        // thread. The subscription is added to the activity's disposables.
                        TimeUnit unit = TimeUnit.SECONDS;
                        Scheduler scheduler = Schedulers.DEFAULT;
                        Preconditions.requireNonNull(unit, "unit is null");
                        Preconditions.requireNonNull(scheduler, "scheduler is null");
                        LambdaObserver observer = Subscriptions.subscribe(
                            new DebounceStream<>(negativeButtonClickListener, 1L, unit, scheduler)
                                .observeOn(MainThread.scheduler()),
                            new ActivityConsumer(3, activity));
                        Subscriptions.addTo(activity.disposables, observer);

                        OutlineClickListener clickListener = new OutlineClickListener();

                        // The toggle has its own listener and is not part of the debounced stream.
                        outlineButton_.setOnClickListener(clickListener);
                        break;
                    }
                }
            }
            String resourceName = contractsFactory.getResources()
                .getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

        }
        default : {

            // The argument must be an Integer and delegateParam an IndexLookup, and the lookup
            // result is returned instead of Unit.
            int intValue = (Integer) broadCastAction;

            IndexLookup delegate = (IndexLookup) delegateParam;

            broadCastAction_ = delegate.get(intValue);
            return broadCastAction_;
        }
        }
        return Unit.INSTANCE;
    }

}
