/*
 * Creates a FileLoggingTree that writes under the logs/ folder of the app's internal files
 * directory.
 */
package app.ralvilin.actions;

import app.ralvilin.RalviLinDependencies;

import com.vanniktech.ralvilin.RalviLinApplication;

import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class LogsDirFactory implements Function0 {
  public final RalviLinApplication application;

  public LogsDirFactory(RalviLinApplication application) {
    this.application = application;
  }

  @Override
  public final Object invoke() {

    RalviLinApplication app = application;
    File filesDir = app.getFilesDir();
    File dir = new File(filesDir, "logs/");
    ((RalviLinDependencies)((Lazy)app.dependencies).getValue()).config.getClass();
    return new logging.FileLoggingTree(dir, 4);  }
}
