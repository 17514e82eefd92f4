/*
 * Two one-argument callbacks in one class, chosen by index. Index 0 forwards a non-null string to
 * a RalviLinTextFunction. Any other index enables a Button only when the incoming text is not
 * blank.
 */
package app.actionsheet;

import app.ralvilin.RalviLinTextFunction;
import com.vanniktech.ui.Button;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClickLambda implements Function1 {
    public final int index;
    public final Object target;

    public ClickLambda(int i10, Object obj) {
        this.index = i10;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.target;
        switch (this.index) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNull(str);
                ((RalviLinTextFunction) obj2).invoke(str);
                return Unit.INSTANCE;
            default:
                CharSequence charSequence = (CharSequence) obj;
                Button button = (Button) obj2;
                Intrinsics.checkNotNull(charSequence);
                // For example, "  " disables the button and "a" enables it; a null value throws at
                // the check above instead.
                button.setEnabled(!StringsKt.isBlank(charSequence));
                return Unit.INSTANCE;
        }
    }
}
