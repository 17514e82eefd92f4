/*
 * Static helpers that activities call to show themed alert dialogs, read the animation type an
 * activity was started with, launch share, e-mail and file-picking intents, apply screen
 * transitions and measure window width. The animation type comes from an int extra of the
 * launching intent and drives the up-button label, the home icon and the enter and exit
 * animations. getDialogThemeRes, getDialogIcon and homeAsUpIndicator all go through
 * resolveAnimationType. shareFile and sendEmail both pass their file URIs to addAttachments, and
 * showAlertDialog forwards to showAlert with a defaults mask that chooses which arguments are
 * replaced.
 */
package app.actionsheet;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ShareCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import appcore.AppComponent;
import buttons.ButtonStyling;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.NoWhenBranchMatchedException;
import mime.MimeType;
import theming.Theme;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ActivityHelpers {

    /**
     * Shows a dialog with positive and negative buttons but no neutral one. The mask 400 is 256 +
     * 128 + 16: bit 16 nulls the neutral label and bit 128 swaps in the default neutral callback.
     * Bits 4, 8, 32 and 64 are clear, so the given labels and actions pass through unchanged, and
     * showAlert never tests bit 256.
     */
    public static final AlertDialog showAlertDialog(
        BaseActivity activity,
        String title,
        String message,
        String positiveButtonText,
        String cancel,
        Function0 positiveAction,
        Function0 negativeAction
    ) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        AlertDialog alert = showAlert(
            activity, title, message, positiveButtonText, cancel, null, positiveAction, negativeAction, null, 400
        );
        return alert;
    }

    /**
     * Builds, shows and returns a dialog whose title, message, background and buttons are coloured
     * from the activity's theme. Each click listener wraps the matching callback, and a null label
     * leaves that button out of the dialog.
     */
    public static AlertDialog showAlert(
        BaseActivity activity,
        String title,
        String message,
        String positiveButtonText,
        String negativeButtonText,
        String ok,
        Function0 positiveAction,
        Function0 negativeAction,
        Function0 neutralAction,
        int defaultsMask
    ) {
        // Each set bit of the mask replaces the matching argument with its default.
        if ((defaultsMask & 4) != 0) {
            positiveButtonText = activity.getString(R.string.ok);
        }
        if ((defaultsMask & 8) != 0) {
            negativeButtonText = null;
        }
        if ((defaultsMask & 16) != 0) {
            ok = null;
        }
        if ((defaultsMask & 32) != 0) {
            positiveAction = new DefaultPositiveCallback(0);
        }
        if ((defaultsMask & 64) != 0) {
            negativeAction = new DefaultNegativeCallback();
        }
        Function0 neutralCallback = neutralAction;
        if ((defaultsMask & 128) != 0) {
            neutralCallback = new DefaultNeutralCallback(0);
        }
        // The message is checked only after the defaults are applied, so a null message throws
        // here before any dialog is built.
        Intrinsics.checkNotNullParameter(message, "message");

        // The theme is looked up for this activity, and its text colour is applied to both the
        // title and the message.
        Theme themeFromActivity = AppComponent.from(activity).theme(activity);
        int textViewColor = themeFromActivity.textColor();
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(activity);
        SpannableString coloredTitle = ColorStyling.colored(textViewColor, title);
        materialAlertDialogBuilder.setTitle(coloredTitle);
        materialAlertDialogBuilder.setMessage(ColorStyling.colored(textViewColor, message));
        materialAlertDialogBuilder.setPositiveButton(positiveButtonText, new PositiveClickListener(positiveAction));
        NegativeClickListener negativeListener = new NegativeClickListener(negativeAction);
        materialAlertDialogBuilder.setNegativeButton(negativeButtonText, negativeListener);
        NeutralClickListener neutralListener = new NeutralClickListener(neutralCallback);
        materialAlertDialogBuilder.setNeutralButton(ok, neutralListener);
        // The dialog background colour is resolved from the palette for the theme's current
        // variant, then set as a flat ColorDrawable.
        int overlay = themeFromActivity.palette.dialogBackground.resolve(themeFromActivity.variant);
        int textColorDialog = themeFromActivity.buttonTextColor();
        int accent = themeFromActivity.accentColor();
        materialAlertDialogBuilder.setBackground(new ColorDrawable(overlay));
        AlertDialog create = materialAlertDialogBuilder.create();
        // Buttons are styled only after show(), because AlertDialog creates its button views
        // during show and getButton returns null before that.
        create.show();
        Button positiveButton = create.getButton(DialogInterface.BUTTON_POSITIVE);
        // Each lookup is null-checked, and all three buttons get the same accent and button text
        // colours.
        if (positiveButton != null) {
            ButtonStyling.apply(positiveButton, accent, textColorDialog);
        }
        Button negativeButton = create.getButton(DialogInterface.BUTTON_NEUTRAL);
        if (negativeButton != null) {
            ButtonStyling.apply(negativeButton, accent, textColorDialog);
        }
        Button afterDismiss = create.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (afterDismiss != null) {
            ButtonStyling.apply(afterDismiss, accent, textColorDialog);
        }
        return create;
    }

    /**
     * Returns the AnimationType whose id equals the int extra arg-ui-animation-type. It returns
     * UNDEFINED when there is no intent, no extra, an extra of -1, or no entry with that id. For
     * example, an extra of 3 returns the entry whose id is 3 if one exists.
     */
    public static final AnimationType resolveAnimationType(
        BaseActivity activity
    ) {
        AnimationType.Companion companion = AnimationType.Companion;
        Intent intent = activity.getIntent();
        Object obj = null;
        Integer mapped;
        // -1 is also the fallback getIntExtra returns when the value cannot be read, so a stored
        // -1 is treated like a missing extra.
        if (intent != null && intent.hasExtra("arg-ui-animation-type") &&
            (mapped = intent.getIntExtra("arg-ui-animation-type", -1)) != -1) {
            mapped = Integer.valueOf(mapped);
        } else {
            mapped = null;
        }
        companion.getClass();
        List animationTypeIntTypes = AnimationType.ENTRIES;
        // A linear scan where the first entry with a matching id wins; a null mapped value matches
        // nothing.
        for (Object object : animationTypeIntTypes) {
            int value = ((AnimationType) object).id;
            if (mapped != null && value == mapped) {
                obj = object;
                break;
            }
        }
        AnimationType animationType = (AnimationType) obj;
        return animationType == null ? AnimationType.UNDEFINED : animationType;
    }

    /**
     * This maps by ordinal, so the declaration order of AnimationType matters. Ordinals 0 and 2
     * give the string "Navigate up", 1 gives "Close" (for the home button), and any further entry throws
     * NoWhenBranchMatchedException.
     */
    public static final int getDialogThemeRes(
        BaseActivity activity
    ) {
        int ordinal = resolveAnimationType(activity).ordinal();
        int resource = R.string.ui_navigate_up;
        if (ordinal == 1) {
            resource = R.string.ui_close;
        } else if (ordinal != 0) {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
        }
        return resource;
    }

    /**
     * Picks the home icon from the same ordinal as getDialogThemeRes. Ordinals 0 and 2 load the
     * small store icon and 1 loads the sign-in icon; any other ordinal throws
     * NoWhenBranchMatchedException. Every icon is tinted with ThemeColors.ICON_TINT.
     */
    public static final Drawable getDialogIcon(
        BaseActivity activity
    ) {
        int ordinal = resolveAnimationType(activity).ordinal();
        Drawable resource;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                resource = DrawableTint.tint(
                    ContextUtilsKt.getDrawableOrThrow(activity,
                        R.drawable.ic_play_store_small),
                    ThemeColors.ICON_TINT
                );
            } else {
                resource = DrawableTint.tint(
                    ContextUtilsKt.getDrawableOrThrow(activity, R.drawable.ic_sign_in),
                    ThemeColors.ICON_TINT
                );
            }
        } else {
            resource = DrawableTint.tint(
                ContextUtilsKt.getDrawableOrThrow(activity,
                    R.drawable.ic_play_store_small),
                ThemeColors.ICON_TINT
            );
        }
        return resource;
    }

    // Intent

    public static final void shareFile(
        BaseActivity activity,
        String text,
        File file,
        String title
    ) {
        // Shares text and at most one file through the system chooser. The builder owns this
        // intent, so the extras and type set on it are what the chooser started at the end sends.
        ShareCompat.IntentBuilder shareIntent = new ShareCompat.IntentBuilder(activity);
        Intent intent = shareIntent.getIntent();
        intent.putExtra(Intent.EXTRA_TEXT, (CharSequence) text);
        // A null file yields an empty list, so no stream is attached and only the text is shared.
        Iterable files =
            file != null ? CollectionsKt.listOf(file) : CollectionsKt.emptyList();
        List appLogFileUris = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
        for (File filex : (Iterable<File>) files) {
            // Each file becomes a URI through toFileUri, because addAttachments requires Uri
            // elements.
            appLogFileUris.add(ContextUtilsKt.toFileUri(activity, filex));
        }
        addAttachments(shareIntent, appLogFileUris);
        String resolvedMimeType = null;
        String fileMimeType;
        if (file != null) {
            String fileExtension = file.getName();
            Intrinsics.checkNotNullExpressionValue(fileExtension, "getName(...)");
            // The extension is whatever follows the last dot, e.g. report.final.PNG gives PNG.
            // Matching below is exact, so case matters. A name without a dot gives the empty
            // string, which the blank check treats like no file.
            fileExtension = StringsKt.substringAfterLast(fileExtension, '.', "");
            fileMimeType = fileExtension;
        } else {
            fileMimeType = null;
        }
        MimeType mimeType = MimeType.TXT;
        if (fileMimeType != null && !StringsKt.isBlank(fileMimeType)) {
            MimeType match = null;
            for (Object candidate : MimeType.ENTRIES) {
                if (Intrinsics.areEqual(((MimeType) candidate).extension, fileMimeType)) {
                    match = (MimeType) candidate;
                    break;
                }
            }
            if (match != null) {
                if (MimeType.IMAGES.contains(match)) {
                    resolvedMimeType = MimeType.IMAGE_.value;
                } else if (MimeType.AUDIOS.contains(match)) {
                    resolvedMimeType = "audio/*";
                } else {
                    resolvedMimeType = match.value;
                }
            }
        }
        intent.setType(resolvedMimeType == null ? mimeType.value : resolvedMimeType);
        shareIntent.setChooserTitle(title);
        shareIntent.startChooser();
    }

    /** Same as sendEmail: sends a report by e-mail to the developer. */
    public static final void report(BaseActivity activity, String subject, String body, List attachments) {
        sendEmail(activity, subject, body, attachments);
    }

    /**
     * Opens an e-mail draft to the fixed developer address. Without attachments it uses a mailto
     * URI with ACTION_SENDTO, which only apps handling mailto accept. With attachments it switches
     * to the share builder with message/rfc822, so the streams can be attached.
     */
    public static final void sendEmail(
        BaseActivity activity,
        String text,
        String body,
        List attachments
    ) {
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        try {
            String string = activity.getString(R.string.send_e_mail);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String emailDeveloper = String.valueOf("feedback@mail.example");
            if (attachments.isEmpty()) {
                // Subject and body are URI-encoded and a null one becomes empty. For example, the
                // subject a&b becomes a%26b, so it cannot end the query parameter early.
                Uri uri = Uri.parse(
                    "mailto:" + Uri.encode(emailDeveloper) + "?subject=" + Uri.encode(text != null ? text : "") +
                        "&body=" + Uri.encode(body != null ? body : "")
                );
                activity.startActivity(
                    Intent.createChooser(
                        new Intent(Intent.ACTION_SENDTO, uri), string
                    )
                );
                return;
            }
            ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(activity);
            Intent intent = builder.getIntent();
            intent.setType("message/rfc822");
            // Every attachment must be a Uri; see addAttachments.
            addAttachments(builder, attachments);
            intent.putExtra(Intent.EXTRA_SUBJECT, text);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailDeveloper});
            intent.putExtra(Intent.EXTRA_TEXT, (CharSequence) body);
            builder.setChooserTitle(string);
            builder.startChooser();
        } catch (ActivityNotFoundException e) {
            // Reached when no app can handle the intent in either branch, so the user sees a toast
            // instead of a crash.
            ContextUtilsKt.showToastResource(activity, R.string.no_email_app);
        }
    }

    /**
     * The builder creates its streams list lazily, so an empty list leaves it null. Entries are
     * appended to any already present. Every element must be a Uri, or the loop throws ClassCastException.
     */
    public static final void addAttachments(
        ShareCompat.IntentBuilder shareIntent,
        List logFileUris
    ) {
        Intrinsics.checkNotNullParameter(logFileUris, "logFileUris");
        for (Uri logFileUri : (List<Uri>) logFileUris) {
            shareIntent.addStream(logFileUri);
        }
    }

    public static final void openFileChooser(
        BaseActivity activity,
        int requestCode,
        MimeType mimeType,
        String title
    ) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        String mimeType_ = mimeType.value;
        String mimeType2_ = mimeType.alternativeValue;
        List filteredMimeTypes = CollectionsKt.listOfNotNull(new String[]{mimeType_, mimeType2_});

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        Intent intent_ = filteredMimeTypes.size() > 1 ?
            intent.setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES,
                    (String[]) filteredMimeTypes.toArray(new String[0]))
            : intent.setType(mimeType_);
        if (title != null) {
            // With a title the picker intent is wrapped in a chooser, and the chooser is what gets
            // started for the result.
            intent_ = Intent.createChooser(intent_, title);
        }
        activity.startActivityForResult(intent_, requestCode, null);
    }

    public static final void applyActivityTransition(
        BaseActivity activity,
        AnimationType type
    ) {
        // Only applied below API level 34; on 34 and later this method does nothing.
        if (Build.VERSION.SDK_INT < 34) {
            activity.overridePendingTransition(type.enterAnimation, type.exitAnimation);
        }
    }

    /** The home-as-up icon of a screen (same as getDialogIcon). */
    public static final Drawable homeAsUpIndicator(BaseActivity activity) {
        return getDialogIcon(activity);
    }

    /** Every screen shows its home-as-up button. */
    public static final boolean displayHomeAsUp(BaseActivity activity) {
        return true;
    }

    public static final int getWindowWidth(
        BaseActivity activity
    ) {
        int widthPixels;
        // On API 30 and later, the width is the current window bounds minus the left and right
        // system-bar insets, whether or not the bars are visible. For example, bounds 1080 wide
        // with insets 0 and 63 give 1017. Older versions return the default display's widthPixels.
        if (Build.VERSION.SDK_INT > 29) {
            WindowMetrics currentWindowMetrics = activity.getWindowManager()
                .getCurrentWindowMetrics();
            Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
            Insets insetsIgnoringVisibility = currentWindowMetrics.getWindowInsets()
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            Intrinsics.checkNotNullExpressionValue(insetsIgnoringVisibility, "getInsetsIgnoringVisibility(...)");
            widthPixels = (currentWindowMetrics.getBounds()
                .width() - insetsIgnoringVisibility.left) - insetsIgnoringVisibility.right;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
            widthPixels = displayMetrics.widthPixels;
        }
        return widthPixels;
    }

}
