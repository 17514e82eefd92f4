/*
 * Provides three callbacks picked by kind. Kind 0 validates dialog text, kind 1 turns a failure
 * into a screen event, and any other kind binds its stored string to a statement.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import events.ScreenEvent;

import flows.SuspendContext;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import screens.ScreenModel;

import sql.Statement;

import kotlin.text.StringsKt;

public final class PredicateAndActionHandler implements Function1 {
    public final int kind;
    public final Object target;

    public PredicateAndActionHandler(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Builds kind 1 with the screen model as target.
     */
    public PredicateAndActionHandler(ScreenModel screenModel, SuspendContext context) {
        this.kind = 1;
        this.target = screenModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                boolean isBlank = StringsKt.isBlank(str);
                EditTextDialogFragment editTextDialogFragment = (EditTextDialogFragment) this.target;
                // Text is valid when it is non-blank and accepted by the input type, or blank with
                // blanks allowed; for example, spaces alone pass only with allowBlank set, and
                // non-blank text the type rejects fails either way.
                return (!isBlank && editTextDialogFragment.inputCapitalization.accepts(str)) || (editTextDialogFragment.allowBlank && StringsKt.isBlank(str));
            case 1:
                // A null throwable posts nothing.
                if (((Throwable) obj) != null) {
                    ((ScreenModel) this.target).events.post(ScreenEvent.FAILED);
                }
                return Unit.INSTANCE;
            default:
                Statement statement = (Statement) obj;
                Intrinsics.checkNotNullParameter(statement, "$this$execute");
                // Binds the stored string at parameter index 0.
                statement.bindString((String) this.target, 0);
                return Unit.INSTANCE;
        }
    }
}
