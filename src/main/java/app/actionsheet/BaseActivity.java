package app.actionsheet;

import android.content.res.Configuration;
import androidx.appcompat.app.AppCompatDelegate;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.ui.DarkModeAware;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Sets up edge-to-edge bars, owns disposables that are released in onDestroy, and applies exit
 * animations on finish before API 34.
 */
public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity implements DarkModeAware {
    public final CompositeDisposable disposables = new CompositeDisposable();

    // An explicit night mode setting wins; otherwise the system UI mode decides.
    @Override
    public final boolean isDarkMode() {
        // MODE_NIGHT_NO always gives false and MODE_NIGHT_YES always gives true. Any other value
        // falls back to the configuration's night bits.
        int nightMode = androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode();
        return nightMode != AppCompatDelegate.MODE_NIGHT_NO && (nightMode == AppCompatDelegate.MODE_NIGHT_YES || (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
    }

    @Override
    public final void finish() {
        super.finish();
        // overridePendingTransition has to run right after finish to affect this transition.
        if (Build.VERSION.SDK_INT < 34) {
            AnimationType resolveAnimationType = ActivityHelpers.resolveAnimationType(this);
            overridePendingTransition(resolveAnimationType.enterAnim, resolveAnimationType.exitAnim);
        }
    }

    // Sets up edge-to-edge drawing for the status and navigation bars.
    @Override
    public void onCreate(Bundle bundle) {
        Function1<Resources, Boolean> detectDarkMode = r -> (r.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        androidx.activity.SystemBarStyle statusBarStyle = androidx.activity.SystemBarStyle.auto(0, 0, detectDarkMode);
        int lightScrim = android.graphics.Color.argb(0xe6, 0xff, 0xff, 0xff);
        int darkScrim = android.graphics.Color.argb(0x80, 0x1b, 0x1b, 0x1b);
        androidx.activity.SystemBarStyle navigationBarStyle = androidx.activity.SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        // Both flags come from the decor view's resources through the same detector, so they
        // always agree.
        boolean statusBarIsDark = (Boolean) detectDarkMode.invoke(resources);
        Resources resources2 = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
        boolean navigationBarIsDark = (Boolean) detectDarkMode.invoke(resources2);
        int sdkInt = Build.VERSION.SDK_INT;
        // The implementation depends on the API level: 29 and up, 26 to 28, and below 26 each get
        // a separate one.
        // (EdgeToEdge.enable picks that implementation.)
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        androidx.activity.EdgeToEdge.enable(this, statusBarStyle, navigationBarStyle);
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        // Disposed before super.onDestroy, so subscriptions end while the activity is still
        // intact.
        this.disposables.clear();
        super.onDestroy();
    }
}
