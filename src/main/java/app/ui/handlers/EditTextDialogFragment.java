/*
 * Shows a single-line text input dialog and reports the result through inputSubject.
 * onCreateDialog binds the inflated layout, applies the configured title, message, hint, length
 * limit and input type, then wires two reactive streams. One stream enables and recolors the
 * submit view on every text change; the other takes the first valid submission, emits it on
 * inputSubject, hides the keyboard and dismisses, while a stream error is emitted there instead.
 * onDismiss disposes the shared disposables, which ends both streams. Most public fields are read
 * when the dialog is created, and allowBlank and inputCapitalization again each time text is
 * validated.
 */
package app.ui.handlers;

import adapters.IndexedFunction;
import app.purchase.PurchaseAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.jakewharton.rxbinding4.InitialValueObservable;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;

import app.actionsheet.BaseActivity;
import app.actionsheet.CommonUtils;
import app.actionsheet.ContextUtilsKt;
import app.actionsheet.DispatchingFactory;
import app.actionsheet.DispatchingListener;
import app.actionsheet.TextInputType;
import app.actionsheet.ThemeUpdater;

import databinding.EditTextDialogBinding;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.rx.RxUtils;

import keyboard.EditTexts;

import kotlin.NoWhenBranchMatchedException;

import app.util.Logger;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import lambdas.PredicateAdapter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.theming.ThemingColorScheme;

import android.app.Dialog;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.vanniktech.ui.Divider;
import com.vanniktech.ui.EditText;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.ScrollView;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;
import com.vanniktech.speedreading.R;

public final class EditTextDialogFragment extends DialogFragment {
    /**
     * When non-null, placed in the field with the cursor at its end, and the submit label becomes
     * the OK string.
     */
    public String initialText;
    public String title;
    public String message;
    /**
     * When non-null, replaces the submit label, even over the OK text set for initialText.
     */
    public String footer;
    public String hint;
    /**
     * Lets blank text pass validation; otherwise blank text keeps the submit view disabled and is
     * never submitted.
     */
    public boolean allowBlank;
    /**
     * A PublishSubject, so only observers subscribed before submission receive the text or the
     * error.
     */
    public final PublishSubject<String> inputSubject = PublishSubject.create();
    /**
     * Holds both stream subscriptions; disposed in onDismiss.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Applied as a LengthFilter, so the field holds at most this many characters.
     */
    public int maxLength = 24;
    /**
     * Chooses both the keyboard input type below and, through its accepts method, which text
     * counts as valid.
     */
    public TextInputType inputCapitalization = TextInputType.TEXT_CAP_WORDS;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Stops the recolor and submission subscriptions; a disposed CompositeDisposable also
        // disposes anything added to it later.
        this.disposables.dispose();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The activity found from the context supplies the theme colors and hosts the AlertDialog.
        BaseActivity findActivity = ContextUtilsKt.findActivity(requireContext());
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        View inflate = inflater.inflate(R.layout.edit_text_dialog, null, false);
        // viewId always holds the id being looked up, so when a lookup returns null the exception
        // at the end names that view; for example, a missing input view reports the resource name
        // of edit_text_dialog_input.
        int viewId = R.id.edit_text_dialog_divider;
        Divider divider = (Divider) ViewBindings.findChildViewById(inflate, R.id.edit_text_dialog_divider);
        if (divider != null) {
            viewId = R.id.edit_text_dialog_hint;
            PrimaryTextView textView = (PrimaryTextView) ViewBindings.findChildViewById(inflate, R.id.edit_text_dialog_hint);
            if (textView != null) {
                viewId = R.id.edit_text_dialog_input;
                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.edit_text_dialog_input);
                if (editText != null) {
                    viewId = R.id.edit_text_dialog_message;
                    PrimaryTextView textView2 = (PrimaryTextView) ViewBindings.findChildViewById(inflate, R.id.edit_text_dialog_message);
                    if (textView2 != null) {
                        viewId = R.id.edit_text_dialog_scroll;
                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, R.id.edit_text_dialog_scroll);
                        if (scrollView != null) {
                            viewId = R.id.title;
                            PrimaryTextView primaryTextView = (PrimaryTextView) ViewBindings.findChildViewById(inflate, R.id.title);
                            if (primaryTextView != null) {
                                // The root LinearLayout is both the binding root and the dialog's
                                // content view.
                                LinearLayout linearLayout = (LinearLayout) inflate;
                                EditTextDialogBinding binding = new EditTextDialogBinding(linearLayout, divider, textView, editText, textView2, scrollView, primaryTextView);
                                ThemingColorScheme colorScheme = Logger.get(findActivity).themeColors(findActivity);
                                Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                                linearLayout.setBackgroundColor(colorScheme.palette.background.resolve(colorScheme.isNight));
                                CharSequence charSequence = this.title;
                                boolean hasTitle = false;
                                // A null or whitespace-only title hides the title view.
                                if (!(charSequence == null || StringsKt.isBlank(charSequence))) {
                                    hasTitle = true;
                                }
                                ThemeUpdater.setVisible(primaryTextView, hasTitle);
                                primaryTextView.setText(this.title);
                                // The divider copies the title's visibility, so it shows only with
                                // a title; this must follow the setVisible call above.
                                divider.setVisibility(primaryTextView.getVisibility());
                                CharSequence charSequence2 = this.message;
                                boolean hasMessage = false;
                                if (!(charSequence2 == null || StringsKt.isBlank(charSequence2))) {
                                    hasMessage = true;
                                }
                                // The message view and its scroll container share one visibility,
                                // decided the same way as the title's.
                                ThemeUpdater.setVisible(scrollView, hasMessage);
                                ThemeUpdater.setVisible(textView2, hasMessage);
                                textView2.setText(this.message);
                                // enables and recolors the button while the input is valid
                                InitialValueObservable textObservable = RxTextView.textChanges(editText);
                                // textChanges emits the current text as soon as it is subscribed,
                                // so the button state is set before any typing, and it emits again
                                // on each change, including the initialText set below.
                                kotlin.jvm.functions.Function1 functionDispatcher = text -> ((CharSequence) text).toString();
                                DispatchingFactory dispatchingFactory = new DispatchingFactory(2, functionDispatcher);
                                ObservableMap mappedStream = new ObservableMap(textObservable, dispatchingFactory);
                                // WordFilterHandler kind 0 turns each text into a Boolean, and
                                // that Boolean drives ColorAnimationHandler kind 0 with the
                                // binding and color scheme.
                                WordFilterHandler predicateAndActionHandler = new WordFilterHandler(0, this);
                                Disposable callbackObserver = RxUtils.subscribeEach(new ObservableMap(mappedStream, text -> (Boolean) predicateAndActionHandler.invoke(text)), new ColorAnimationHandler(binding, 0, colorScheme));
                                CompositeDisposable disposableBag = this.disposables;
                                RxUtils.addTo(disposableBag, callbackObserver);
                                // submits the first valid text, from a button click or the keyboard
                                Observable merged = Observable.merge(RxView.clicks(textView), CommonUtils.textChanges(editText));
                                // Each click or keyboard event is mapped through IndexedFunction
                                // kind 1 with the binding before validation.
                                IndexedFunction indexedFunction = new IndexedFunction(1, binding);
                                io.reactivex.rxjava3.functions.Function callbackAdapter = event -> indexedFunction.invoke(event);
                                ObservableMap mappedStream2 = new ObservableMap(merged, callbackAdapter);
                                WordFilterHandler wordFilterHandler = new WordFilterHandler(0, this);
                                PredicateAdapter predicateAdapter = new PredicateAdapter(0, wordFilterHandler);
                                // The same validity rule as the recolor stream drops invalid text,
                                // so a click while the input is invalid does nothing.
                                ObservableFilter filteredStream = new ObservableFilter(mappedStream2, predicateAdapter);
                                // Element 0 with no default: the first valid text succeeds once
                                // and ends the stream; if the merged source completes without one,
                                // the Single fails with NoSuchElementException.
                                Single firstResult = new ObservableElementAtSingle(filteredStream, 0L, null);
                                EditTextSubmitHandler editTextSubmitHandler = new EditTextSubmitHandler(this, binding);
                                DispatchingListener dispatchingListener = new DispatchingListener(1, editTextSubmitHandler);
                                ErrorOrCountHandler errorOrCountHandler = new ErrorOrCountHandler(this, 0, binding);
                                PurchaseAdapter transportBackendImpl = new PurchaseAdapter(2, errorOrCountHandler);
                                // Success goes to EditTextSubmitHandler through
                                // DispatchingListener kind 1; errors go to ErrorOrCountHandler
                                // kind 0 through PurchaseAdapter kind 2.
                                ConsumerSingleObserver resultObserver = new ConsumerSingleObserver(dispatchingListener, transportBackendImpl);
                                firstResult.subscribe(resultObserver);
                                // Kept in the same bag, so dismissal also disposes a submission
                                // that is still waiting.
                                RxUtils.addTo(disposableBag, resultObserver);
                                TextInputType capitalization = this.inputCapitalization;
                                // A null inputCapitalization throws here, before the input type is
                                // set.
                                Intrinsics.checkNotNullParameter(capitalization, "<this>");
                                // The input type flags for each input kind
                                int inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED;
                                // Ordinal 4 keeps the starting value. An ordinal past 7 throws
                                // NoWhenBranchMatchedException.
                                switch (capitalization.ordinal()) {
                                    case 0:
                                        inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS;
                                        break;
                                    case 1:
                                        inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
                                        break;
                                    case 2:
                                        inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                                        break;
                                    case 3:
                                        inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                                        break;
                                    case 4:
                                        break;
                                    case 5:
                                        inputType = InputType.TYPE_CLASS_NUMBER;
                                        break;
                                    case 6:
                                        inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                                        break;
                                    case 7:
                                        inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                editText.setInputType(inputType);
                                int length = this.maxLength;
                                // Replaces any filters on the field with one length filter; for
                                // example, with maxLength 24, pasting 30 characters into an empty
                                // field keeps the first 24.
                                editText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(length)});
                                editText.setHint(this.hint);
                                String str = this.initialText;
                                if (str != null) {
                                    // Setting the text fires textChanges, so validity and colors
                                    // are rechecked for it.
                                    EditTexts.setTextAtEnd(editText, str);
                                    textView.setText(requireContext().getString(R.string.ok));
                                }
                                String str2 = this.footer;
                                if (str2 != null) {
                                    // Runs after the initialText step, so when both are set the
                                    // footer becomes the label.
                                    textView.setText(str2);
                                }
                                // After 300 ms, PostOrInstallRunnable kind 0 posts ViewTask kind 0
                                // for the edit text, so that task runs after the dialog has been
                                // shown below.
                                editText.postDelayed(new PostOrInstallRunnable(0, binding), 300L);
                                // Built with the fragment's theme; show is called here, and the
                                // dialog is also returned to DialogFragment.
                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(findActivity, getTheme());
                                dialogBuilder.setView(linearLayout);
                                Dialog dialog = dialogBuilder.create();
                                dialog.show();
                                return dialog;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; viewId names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
