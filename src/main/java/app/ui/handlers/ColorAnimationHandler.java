/*
 * Handles one callback per kind, with owner and helper cast differently in each kind. Kind 0
 * receives whether the dialog input is valid, enables or disables the submit view and animates its
 * background and text colors from their current values to the theme's targets. Any other kind, as
 * built by the two-argument constructor, opens a URL input dialog from an activity and adds the
 * subscription to the insertion view's disposables, so it is dropped with them.
 */
package app.ui.handlers;

import app.rx.RxUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.purchase.ActionFunction;

import kotlin.jvm.internal.Intrinsics;

import app.actionsheet.BaseActivity;
import app.actionsheet.ColorChannelRange;
import app.actionsheet.ColorMath;
import app.actionsheet.TextInputType;

import databinding.EditTextDialogBinding;

import app.dialogs.InputDialogs;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import ranges.IntSpan;

import com.google.android.material.shape.MaterialShapeDrawable;

import app.theming.ThemingColorScheme;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.vanniktech.feature.ralvilin.RalviLinInsertionView;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.speedreading.R;

public final class ColorAnimationHandler implements Function1 {
    public final int kind;
    /**
     * For kind 0 the dialog binding, otherwise the insertion view.
     */
    public final Object owner;
    /**
     * For kind 0 the color scheme, otherwise the activity that supplies the strings and hosts the
     * dialog.
     */
    public final Object helper;

    public ColorAnimationHandler(Object owner, int kind, Object helper) {
        this.kind = kind;
        this.owner = owner;
        this.helper = helper;
    }

    /** Kind 1: the "load from a web address" dialog of the insertion view. */
    public ColorAnimationHandler(Object owner, Object helper) {
        this(owner, 1, helper);
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.helper;
        Object obj3 = this.owner;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                PrimaryTextView primaryTextView = (PrimaryTextView) ((EditTextDialogBinding) obj3).button;
                primaryTextView.setEnabled(bool);
                ThemingColorScheme themingColorScheme = (ThemingColorScheme) obj2;
                int surface = themingColorScheme.getSurface();
                // Valid input keeps the plain surface color; false uses the scheme's dimmed form
                // of that color.
                if (!bool.equals(Boolean.TRUE)) {
                    surface = themingColorScheme.getDimmedColor(surface);
                }
                // current background color, if it can be read from the drawable
                Drawable background = primaryTextView.getBackground();
                ColorDrawable colorDrawable = background instanceof ColorDrawable ? (ColorDrawable) background : null;
                Integer color;
                // Only a ColorDrawable, or a MaterialShapeDrawable with a fill color, yields a
                // start color; for the latter the fill's default color is used, not a
                // state-specific one.
                if (colorDrawable != null) {
                    color = colorDrawable.getColor();
                } else {
                    Drawable background2 = primaryTextView.getBackground();
                    MaterialShapeDrawable shapedDrawable = background2 instanceof MaterialShapeDrawable ? (MaterialShapeDrawable) background2 : null;
                    color = shapedDrawable == null || shapedDrawable.getFillColor() == null ? null : Integer.valueOf(shapedDrawable.getFillColor().getDefaultColor());
                }
                ColorMath colorMath = null;
                if (color != null) {
                    int intValue = color;
                    IntSpan range = ColorChannelRange.RANGE;
                    colorMath = new ColorMath(intValue);
                }
                // Without a readable start color there is nothing to animate from, so the target
                // color is set at once.
                if (colorMath == null) {
                    primaryTextView.setBackgroundColor(surface);
                } else {
                    // Animates the background from the read color to the target over 300 ms,
                    // blended by ArgbEvaluator.
                    ObjectAnimator ofObject = ObjectAnimator.ofObject(primaryTextView, "backgroundColor", new ArgbEvaluator(), Integer.valueOf(colorMath.color), Integer.valueOf(surface));
                    ofObject.setDuration(300L);
                    ofObject.start();
                }
                // The text color target is the same for both states; only the start value is read
                // from the view.
                int textColor = themingColorScheme.getContrastColor().resolve(themingColorScheme.isNight);
                ObjectAnimator ofObject2 = ObjectAnimator.ofObject(primaryTextView, "textColor", new ArgbEvaluator(), Integer.valueOf(primaryTextView.getCurrentTextColor()), Integer.valueOf(textColor));
                ofObject2.setDuration(300L);
                ofObject2.start();
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 lands here.
                RalviLinInsertionView ralviLinInsertionView = (RalviLinInsertionView) obj3;
                CompositeDisposable compositeDisposable = ralviLinInsertionView.getCompositeDisposable();
                BaseActivity baseActivity = (BaseActivity) obj2;
                // The same title string is fetched twice and passed in two argument positions
                // below.
                String string = baseActivity.getString(R.string.load_from_web_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = baseActivity.getString(R.string.load_from_web_title);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                TextInputType inputType = TextInputType.URL;
                String string3 = baseActivity.getString(R.string.speed_reading_load);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // The dialog result goes to ActionFunction kind 2 with the view; adding the
                // subscription to the view's composite disposable means disposing that composite
                // also unsubscribes from a result still pending.
                RxUtils.addTo(compositeDisposable,
                        RxUtils.subscribeSingle(InputDialogs.showInput(baseActivity, string, null, string2, null, Integer.MAX_VALUE, inputType, string3, 2),
                        new ActionFunction(2, ralviLinInsertionView)));
                return Unit.INSTANCE;
        }
    }
}
