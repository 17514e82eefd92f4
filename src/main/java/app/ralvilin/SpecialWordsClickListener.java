/*
 * Handles a click on a special word by showing a confirmation dialog for deleting that word. The
 * title and message are both formatted with the word, and the button labels come from the yes and
 * no resources. ActivityHelpers.showAlertDialog shows the dialog on the host activity. It receives
 * a SpecialWordsLauncher built from the host, the dependencies and the special word, and also a
 * CharsetSupplier(0).
 */
package app.ralvilin;

import android.content.Context;
import android.view.View;

import app.actionsheet.ActivityHelpers;
import app.actionsheet.BaseActivity;
import app.actionsheet.CharsetSupplier;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;


import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class SpecialWordsClickListener implements View.OnClickListener {
    public final BaseActivity host;
    public final AdapterDelegateViewHolder resources;
    /**
     * Used as the single format argument of both the dialog title and the message.
     */
    public final String word;
    public final RalviLinDependencies state;
    public final RalviLinSpecialWord handler;

    public SpecialWordsClickListener(BaseActivity host, AdapterDelegateViewHolder resources, String text, RalviLinDependencies data, RalviLinSpecialWord specialWord) {
        this.host = host;
        this.resources = resources;
        this.word = text;
        this.state = data;
        this.handler = specialWord;
    }

    @Override
    public final void onClick(final View it2) {
        // The strings are resolved from the view holder's context, while the dialog itself is
        // shown on the host activity.
        Context context = this.resources.getContext();
        // Arrays.copyOf wraps the word as the only format argument. Each
        // checkNotNullExpressionValue that follows throws if getString returned null.
        final String string = context.getString(R.string.delete_special_word_title, Arrays.copyOf(new Object[]{this.word}, 1));
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(resId, *formatArgs)");
        final String string2 = context.getString(R.string.delete_special_word_message, Arrays.copyOf(new Object[]{this.word}, 1));
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(resId, *formatArgs)");
        final String string3 = context.getString(R.string.yes);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(resId)");
        final String string4 = context.getString(R.string.no);
        Intrinsics.checkNotNullExpressionValue(string4, "context.getString(resId)");
        final BaseActivity host = this.host;
        final RalviLinDependencies context2 = this.state;
        final RalviLinSpecialWord specialWord = this.handler;
        ActivityHelpers.showAlertDialog(host, string, string2, string3, string4, new SpecialWordsLauncher(host, context2, specialWord), new CharsetSupplier(0));
    }
}
