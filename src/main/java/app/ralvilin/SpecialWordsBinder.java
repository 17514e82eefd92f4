/*
 * Fills one special-word row each time it is bound. It reads the row's RalviLinSpecialWord, finds
 * the hosting activity and its dependencies, and binds the word label, the delay label, the stop
 * and pause checkboxes and the action button. The two labels and the button get action objects
 * carrying the activity, dependencies and word. The checkboxes get Rx subscriptions added to the
 * row's shared CompositeDisposable.
 */
package app.ralvilin;

import android.content.Context;

import com.vanniktech.ui.CheckBox;
import com.vanniktech.ui.OutlineButton;
import com.vanniktech.ui.configuration.AnyConfigurationVerticalView;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import app.actionsheet.BaseActivity;
import app.actionsheet.ContextUtilsKt;
import app.billing.PurchaseCallback;
import app.itembinding.SpecialWordsItemBinding;
import app.rx.RxUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.jakewharton.rxbinding4.InitialValueObservable;
import com.jakewharton.rxbinding4.widget.RxCompoundButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.util.BoxedDuration;
import kotlin.time.DurationUnit;

public final class SpecialWordsBinder implements Function1 {
   public final Context appContext;
   public final CompositeDisposable compositeDisposable;
   public final SpecialWordsItemBinding binding;
   public final AdapterDelegateViewHolder scope;
   // One DecimalFormat per thread for the delay text (kotlin's Duration formatting keeps the same).
   private static final ThreadLocal<DecimalFormat>[] FORMATS = new ThreadLocal[]{new ThreadLocal<DecimalFormat>()};

   public SpecialWordsBinder(AdapterDelegateViewHolder adapterScope, Context context, SpecialWordsItemBinding binding, CompositeDisposable compositeDisposable) {
      this.scope = adapterScope;
      this.appContext = context;
      this.binding = binding;
      this.compositeDisposable = compositeDisposable;
   }

   @Override
   public final Object invoke(Object obj) {
      AdapterDelegateViewHolder adapterScope = this.scope;
      final RalviLinSpecialWord word = (RalviLinSpecialWord) adapterScope.getItem();
      Context context = this.appContext;
      final BaseActivity activity = ContextUtilsKt.findActivity(context);
      final RalviLinDependencies ralviLinDependencies = UnlimitedProductsKt.settingsFrom(activity);
      // oldWord is the word text read at bind time and is handed to the label action and the click
      // listener.
      final String oldWord = ((RalviLinSpecialWord) adapterScope.getItem()).word;
      final SpecialWordsItemBinding binding = this.binding;
      AnyConfigurationVerticalView specialWordsItemViewLabel = (AnyConfigurationVerticalView) binding.labelView;
      String labelTitle = context.getString(R.string.speed_reading_word);
      specialWordsItemViewLabel.bind(labelTitle, word.word, new TextInputDialogAction(this.compositeDisposable, activity, context, oldWord, ralviLinDependencies, word));
      String breakTitle = context.getString(R.string.speed_reading_delay);
      BoxedDuration delay = word.delay;
      String delayText;
      if (delay != null) {
         DurationUnit unit = DurationUnit.MILLISECONDS;
         long infinite = BoxedDuration.INFINITE;
         long rawValue = delay.rawValue;
         double milliseconds;
         // INFINITE and NEG_INFINITE are checked first, so they map to the double infinities
         // instead of being decoded as a count.
         if (rawValue == infinite) {
            milliseconds = Double.POSITIVE_INFINITY;
         } else if (rawValue == BoxedDuration.NEG_INFINITE) {
            milliseconds = Double.NEGATIVE_INFINITY;
         } else {
            // The lowest bit of the raw value tells in which unit the rest of it is stored.
            milliseconds = (1 & (int) rawValue) == 0 ? (rawValue >> 1) / 1_000_000.0 : (double) (rawValue >> 1);
         }
         // Infinite values skip the formatter and become "Infinity" or "-Infinity" through
         // String.valueOf, with no unit appended.
         if (Double.isInfinite(milliseconds)) {
            delayText = String.valueOf(milliseconds);
         } else {
            ThreadLocal<DecimalFormat>[] formats = FORMATS;
            DecimalFormat format;
            // FORMATS is declared with one slot, so this branch is taken. A thread's first call
            // creates and caches a "0" pattern with HALF_UP rounding, and later calls on that
            // thread reuse it.
            if (formats.length > 0) {
               ThreadLocal local = formats[0];
               Object cached = local.get();
               if (cached == null) {
                  DecimalFormat created = new DecimalFormat("0");
                  cached = created;
                  created.setRoundingMode(RoundingMode.HALF_UP);
                  local.set(cached);
               }
               format = (DecimalFormat) cached;
            } else {
               // If FORMATS holds no format yet, one is built for this call only.
               format = new DecimalFormat("0");
               format.setRoundingMode(RoundingMode.HALF_UP);
            }
            // Example: raw 5_000_000 has a clear low bit, so 2_500_000 nanoseconds give 2.5 ms,
            // which HALF_UP rounds to "3ms". Raw 501 has the bit set, so 250 is read as
            // milliseconds and shown as "250ms".
            String formatted = format.format(milliseconds);
            delayText = formatted.concat("ms");
         }
         if (delayText == null) {
            delayText = "/";
         }
      } else {
         // A word with no delay shows "/" as its delay text.
         delayText = "/";
      }
      NumberInputDialogAction numberInputDialogAction = new NumberInputDialogAction(this.compositeDisposable, activity, context, word, ralviLinDependencies);
      ((AnyConfigurationVerticalView) binding.breakView).bind(breakTitle, delayText, numberInputDialogAction);
      CheckBox stopCheckBox = (CheckBox) binding.stopCheckBox;
      // setChecked runs before the subscription, and skipInitialValue drops the value
      // checkedChanges emits on subscribe. Restoring the stored state therefore does not reach
      // PurchaseCallback; only later changes do.
      stopCheckBox.setChecked(word.shouldStop);
      InitialValueObservable<Boolean> stopChanges = RxCompoundButton.checkedChanges(stopCheckBox);
      // Every bind adds new subscriptions to the shared compositeDisposable, which DisposeAction
      // clears on recycle.
      RxUtils.addDisposable(this.compositeDisposable, RxUtils.subscribeEvents(stopChanges.skipInitialValue(), new PurchaseCallback(activity, ralviLinDependencies, word, 2)));
      CheckBox pauseCheckBox = (CheckBox) binding.pauseCheckBox;
      // Pause follows the same order: state first, then a subscription that skips the initial
      // value and passes later changes to SpecialWordsToggleListener.
      pauseCheckBox.setChecked(word.shouldBreak);
      InitialValueObservable<Boolean> pauseChanges = RxCompoundButton.checkedChanges(pauseCheckBox);
      RxUtils.addDisposable(this.compositeDisposable, RxUtils.subscribeEvents(pauseChanges.skipInitialValue(), new SpecialWordsToggleListener(activity, ralviLinDependencies, word)));
      // setOnClickListener replaces the listener from any earlier bind, so, unlike the checkbox
      // subscriptions, click handlers do not pile up between recycles.
      SpecialWordsClickListener clickListener = new SpecialWordsClickListener(activity, adapterScope, oldWord, ralviLinDependencies, word);
      ((OutlineButton) binding.actionButton).setOnClickListener(clickListener);
      return Unit.INSTANCE;
   }
}
