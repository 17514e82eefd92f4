/*
 * Sets up an activity's window to match the current theme. applySystemBars picks the navigation
 * bar color from the scheme and hands it to applyBarColors, which sets status and navigation bar
 * colors and the light or dark look of their icons. On API 34 and later it also sets the
 * activity's enter and exit transitions from its animation type. The class also reads the app's
 * own PackageInfo with the overload that fits the API level, restarts the app through its launch
 * intent, and reads optional string extras.
 */
package app.util;

import androidx.core.view.WindowInsetsControllerCompat;

import app.actionsheet.ActivityEnterTransition;
import app.actionsheet.ActivityExitTransition;
import app.actionsheet.ActivityHelpers;
import app.actionsheet.BaseActivity;
import app.actionsheet.ColorMath;
import app.actionsheet.AnimationType;

import app.theming.ThemingColorPalette;
import app.theming.ThemingColorScheme;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

public final class AppWindowUtils {

    public static final PackageInfo getPackageInfoCompat(Context context) {
        try {
            PackageInfo packageInfo;
            // API 33 added the PackageInfoFlags overload, and older levels use the int flags
            // overload. Flags 0 asks for no extra data.
            if (Build.VERSION.SDK_INT >= 33) {
                packageInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
                Intrinsics.checkNotNullExpressionValue(packageInfo, "getPackageInfo(...)");
            } else {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                Intrinsics.checkNotNullExpressionValue(packageInfo, "getPackageInfo(...)");
            }
            return packageInfo;
        } catch (Throwable throwable) {
            // A NameNotFoundException escapes unchecked through sneakyThrow. The throw keyword
            // here only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    public static final void restartApp(Context context) {
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails when the package declares no launchable activity.
        if (launchIntentForPackage == null) {
            throw new IllegalArgumentException(("Could not find main intent for " + context.getPackageName()).toString());
        }
        // The launch replaces the existing task.
        Intent addFlags = launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Intrinsics.checkNotNullExpressionValue(addFlags, "addFlags(...)");
        context.startActivity(addFlags);
        // When the context is an activity, it is finished before the process exits.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).finish();
        }
        // Ends the current process with status 0 after the relaunch was requested, so no code
        // after this line runs.
        Runtime.getRuntime().exit(0);
    }

    public static void applySystemBars(BaseActivity baseActivity, com.google.android.material.bottomnavigation.BottomNavigationView barStyle, int flags) {
        // When flags has bit 2 set, as in setUp, barStyle is cleared and the navigation bar takes
        // the primary color. Otherwise a non-null barStyle selects the secondary toolbar color for
        // the current night mode.
        if ((flags & 2) != 0) {
            barStyle = null;
        }
        ThemingColorScheme scheme = Logger.get(baseActivity).themeColors(baseActivity);
        Window window = baseActivity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        applyBarColors(window, barStyle == null ? scheme.getPrimary() : scheme.palette.toolbarSecondary.resolve(scheme.isNight), scheme);
        // Activity transition overrides are set only on API 34 and later.
        if (Build.VERSION.SDK_INT >= 34) {
            AnimationType animationType = ActivityHelpers.resolveAnimationType(baseActivity);
            int enterOut = animationType.enterTransitionOut;
            ActivityEnterTransition.apply(baseActivity, animationType.enterTransitionIn, enterOut);
            ActivityExitTransition.apply(baseActivity, animationType.exitTransitionIn, animationType.exitTransitionOut);
        }
    }

    public static final void applyBarColors(Window window, int navigationBarColor, ThemingColorScheme scheme) {
        // The status bar takes the scheme's text color resolved for the current night mode.
        int statusBarColor = scheme.text.resolve(scheme.isNight);
        ThemingColorPalette palette = scheme.palette;
        boolean lightNavigationBar = false;
        // Status bars get the light appearance (dark icons) in day mode, and in night mode only
        // when the secondary palette is OLED.
        boolean lightStatusBar = palette.isSecondaryOled(scheme.isNight) || !scheme.isNight;
        // Navigation bars get the light appearance when the secondary palette is OLED or the
        // resolved toolbar color is light.
        if (palette.isSecondaryOled(scheme.isNight) || ColorMath.isLight(palette.toolbar.resolve(scheme.isNight))) {
            lightNavigationBar = true;
        }
        View decorView = window.getDecorView();
        int sdkInt = Build.VERSION.SDK_INT;
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        controller.setAppearanceLightStatusBars(lightStatusBar);
        controller.setAppearanceLightNavigationBars(lightNavigationBar);
        window.setStatusBarColor(statusBarColor);
        // Below API 26 the light navigation bar appearance is not available, so a light color
        // would sit under light icons. That color is replaced by
        // ColorMath.NAVIGATION_BAR_FALLBACK.
        if (sdkInt < 26 && ColorMath.isLight(navigationBarColor)) {
            ColorMath.Companion.getClass();
            navigationBarColor = ColorMath.NAVIGATION_BAR_FALLBACK;
        }
        window.setNavigationBarColor(navigationBarColor);
    }

    /** A screen without bottom navigation: navigation bar in the primary color. */
    public static void setUp(BaseActivity baseActivity) {
        applySystemBars(baseActivity, null, 2);
    }

    public static final String getIntentExtra(Intent intent, String str) {
        // Returns null when the extra is absent, and also when it is present but not a String.
        if (intent.hasExtra(str)) {
            return intent.getStringExtra(str);
        }
        return null;
    }

    // Rethrows checked exceptions such as NameNotFoundException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so the same Throwable is rethrown as is.
        throw (T) thrown;
    }
}
