/*
 * Builds the adapter delegate body for one special-word row. It looks up the row's five child
 * views, wraps them in a SpecialWordsItemBinding, and gives the row its own main coroutine scope
 * and CompositeDisposable. A DisposeAction over that scope and disposable is registered for
 * recycling. A SpecialWordsBinder sharing the same disposable is registered as the bind callback,
 * so each bind adds subscriptions that the next recycle clears.
 */
package app.ralvilin;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.vanniktech.ui.CheckBox;
import com.vanniktech.ui.OutlineButton;
import com.vanniktech.ui.configuration.AnyConfigurationVerticalView;

import app.itembinding.SpecialWordsItemBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import androidx.viewbinding.ViewBindings;

public final class SpecialWordsAdapterDelegate implements Function1 {
   public final Context appContext;

   public SpecialWordsAdapterDelegate(Context context) {
      this.appContext = context;
   }

   @Override
   public final Object invoke(Object obj) {
      final AdapterDelegateViewHolder adapterScope = (AdapterDelegateViewHolder) obj;
      final View itemView = adapterScope.itemView;
      // id always holds the ID currently being looked up. When a lookup returns null, the nested
      // checks fall through with id still naming that first missing view.
      int id = R.id.special_word_delay;
      final AnyConfigurationVerticalView anyConfigurationVerticalView = (AnyConfigurationVerticalView) ViewBindings.findChildViewById(itemView, R.id.special_word_delay);
      if (anyConfigurationVerticalView != null) {
         id = R.id.special_word_delete;
         final OutlineButton outlineButton = (OutlineButton) ViewBindings.findChildViewById(itemView, R.id.special_word_delete);
         if (outlineButton != null) {
            id = R.id.special_word_pause;
            final CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(itemView, R.id.special_word_pause);
            if (checkBox != null) {
               id = R.id.special_word_stop;
               final CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(itemView, R.id.special_word_stop);
               if (checkBox2 != null) {
                  id = R.id.special_word_text;
                  final AnyConfigurationVerticalView anyConfigurationVerticalView2 = (AnyConfigurationVerticalView) ViewBindings.findChildViewById(itemView, R.id.special_word_text);
                  if (anyConfigurationVerticalView2 != null) {
                     // The cast requires the row's root view to be a LinearLayout; any other root
                     // throws ClassCastException here.
                     final LinearLayout layout = (LinearLayout) itemView;
                     final SpecialWordsItemBinding binding = new SpecialWordsItemBinding(anyConfigurationVerticalView, outlineButton, checkBox, checkBox2, anyConfigurationVerticalView2);
                     final Ref.ObjectRef ref = new Ref.ObjectRef<>();
                     // DisposeAction later cancels this scope and replaces it with a fresh main
                     // scope.
                     ref.element = kotlinx.coroutines.CoroutineScopeKt.MainScope();
                     final CompositeDisposable compositeDisposable = new CompositeDisposable();
                     final DisposeAction disposeAction = new DisposeAction(compositeDisposable, ref);
                     // The recycle action is registered before the bind callback, and both are
                     // only stored by the view holder; neither runs during this invoke.
                     adapterScope.onViewRecycled(disposeAction);
                     final Context appContext = this.appContext;
                     // The binder and DisposeAction share one compositeDisposable, so clearing it
                     // on recycle reaches every subscription the binder adds.
                     adapterScope.bind(new SpecialWordsBinder(adapterScope, appContext, binding, compositeDisposable));
                     return Unit.INSTANCE;
                  }
               }
            }
         }
      }
      // Reached only when a lookup failed. For example, a row without special_word_pause stops at
      // the third check, and the message ends with that ID's resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
   }
}
