/*
 * Starts the app under Robolectric as a launcher would and reports what it shows: main() runs this
 * class through JUnit, and launch() lets the manifest's Application start, builds the launcher
 * activity from its launch intent, prints every visible non-empty text and draws the decor view
 * into a PNG. Native graphics mode is what lets the drawing produce real pixels.
 */
package com.vanniktech.speedreading;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: starts the app as Android does, under Robolectric. It creates the Application from the
 * manifest, starts the launcher activity, prints the texts on screen and writes a PNG.
 * Run: mvn -B -q test-compile exec:java   (screenshot: target/app.png, or -Dscreenshot=FILE)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {
  public static void main(String[] args) {
    // Must be set before JUnit starts Robolectric, or it has no effect on this run.
    System.setProperty("robolectric.usePreinstrumentedJars", "false");
    Result result = new JUnitCore().run(AppRun.class);
    for (Failure failure : result.getFailures()) {
      System.err.println(failure.getTrace());
    }
    // The exit code is 0 only when the run succeeded, so a script can tell the two apart.
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void launch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("app=" + app.getClass().getName() + " started");
    // The launcher intent comes from the manifest, so the activity started is whatever the
    // manifest declares.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // asSubclass fails with a ClassCastException if the launcher component is not an Activity.
    Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(type, launch).setup().visible().get();
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("activity=" + type.getName());
    View root = activity.getWindow().getDecorView();
    printTexts(root);
    // The bitmap takes the decor view's laid-out size; Bitmap.createBitmap throws if either
    // dimension is zero.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // The system property "screenshot" picks the output path; without it, target/app.png is used.
    String out = System.getProperty("screenshot", "target/app.png");
    try (FileOutputStream file = new FileOutputStream(out)) {
      // PNG is lossless, so the quality value 100 has no effect on the output.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
    }
    System.out.println("screenshot=" + out);
  }

  /**
   * Depth-first walk that stops at any view not shown, so hidden subtrees print nothing; empty
   * TextViews are skipped too.
   */
  private static void printTexts(View view) {
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("text: " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printTexts(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
