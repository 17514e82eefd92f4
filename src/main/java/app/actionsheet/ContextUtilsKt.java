/*
 * Static helpers over an Android Context. They read the app label, walk a context chain up to its
 * BaseActivity, show toasts from string resources, load a drawable that must exist, and build a
 * FileProvider content URI. findActivity is how ActionBottomSheetFragment reaches its hosting
 * activity.
 */
package app.actionsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Objects;
import androidx.core.content.ContextCompat;

public final class ContextUtilsKt {
    public static final String getAppLabel(BaseActivity baseActivity) {
        try {
            ApplicationInfo applicationInfo;
            // From API 33, getApplicationInfo takes an ApplicationInfoFlags object; older versions
            // take int flags. Both branches ask for this app's own package with no extra flags.
            if (Build.VERSION.SDK_INT >= 33) {
                applicationInfo = baseActivity.getPackageManager()
                        .getApplicationInfo(baseActivity.getPackageName(), PackageManager.ApplicationInfoFlags.of(0));
            } else {
                applicationInfo = baseActivity.getPackageManager().getApplicationInfo(baseActivity.getPackageName(), 0);
            }
            Objects.requireNonNull(applicationInfo);
            return baseActivity.getPackageManager().getApplicationLabel(applicationInfo).toString();
        } catch (Throwable throwable) {
            // A checked exception such as NameNotFoundException leaves this method unwrapped,
            // through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    public static final BaseActivity findActivity(Context context) {
        Activity activity = null;
        // Unwraps ContextWrapper layers via getBaseContext until an Activity turns up; the loop
        // stops without a match once it reaches a context that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // An Activity that is not a BaseActivity ends in the same exception as finding no activity
        // at all.
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            return baseActivity;
        }
        throw new IllegalStateException("The passed Context is not an Activity.");
    }

    public static final void showLongToastResource(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    /**
     * showToastResource, showShortToastResource, showToast and toast all show the same short
     * toast; only showLongToastResource uses LENGTH_LONG.
     */
    public static final void showToastResource(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static final void showShortToastResource(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static final void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static final void toast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static final Drawable getDrawableOrThrow(BaseActivity baseActivity, int resId) {
        Drawable drawable = ContextCompat.getDrawable(baseActivity, resId);
        if (drawable != null) {
            return drawable;
        }
        throw new IllegalArgumentException(new StringBuilder("no drawable for id: ").append(resId).toString());
    }

    public static final Uri toFileUri(Context context, File file) {
        // The authority is the package name plus ".fileprovider"; FileProvider.getUriForFile
        // throws IllegalArgumentException if no provider with that authority covers the file.
        String authority = context.getPackageName() + ".fileprovider";
        return FileProvider.getUriForFile(context, authority, file);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is rethrown unchanged; the
        // RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
