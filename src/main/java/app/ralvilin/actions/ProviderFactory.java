/*
 * Supplies either the app's dependency graph or the result of a callback, depending on kind. For
 * kind 0 it builds, in order, a SQLDelight Android driver for RalviLin.db, a shared-preferences
 * store factory, an AppConfiguration, and a FileStore rooted at the internal files directory on
 * the okio system filesystem. It then builds a Ktor HttpClient on the OkHttp engine and passes all
 * five to RalviLinDependencies. The other kind invokes the callback for its side effects and
 * returns an empty Disposable.
 */
package app.ralvilin.actions;

import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlSchema;
import app.cash.sqldelight.driver.android.AndroidSqliteDriver;

import app.ralvilin.RalviLinDatabase;
import app.ralvilin.RalviLinDependencies;

import com.vanniktech.ralvilin.RalviLinApplication;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.disposables.Disposable;
import files.FileStore;

/**
 * Kind 0 builds the app dependencies from a RalviLinApplication arg. Any other kind calls arg
 * as a callback. If arg does not match its kind, the cast throws ClassCastException.
 */
public final class ProviderFactory implements Function0 {
    public final int kind; public final Object arg;

    public ProviderFactory(int kind, Object arg) {
      this.kind = kind;
      this.arg = arg;
    }

      @Override
  public final Object invoke() {
        switch (kind) {
          case 0:
    {
      kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RalviLinDatabase.class);
      SqlSchema<QueryResult.Value<kotlin.Unit>> schema = RalviLinDatabase.Schema.INSTANCE;
      // An empty AfterVersion array registers no per-version migration callbacks, so opening the
      // database relies on the schema's own create and migrate steps.
      AndroidSqliteDriver.Callback factory = new AndroidSqliteDriver.Callback(schema, new app.cash.sqldelight.db.AfterVersion[0]);
      RalviLinApplication application = (RalviLinApplication) arg;
      // The same schema goes to both the driver and its callback.
      AndroidSqliteDriver sql = new AndroidSqliteDriver(schema, application, "RalviLin.db", factory);

      app.ralvilin.SharedPreferencesStore.Factory schemaVersion = new app.ralvilin.SharedPreferencesStore.Factory(application);
      app.util.AppConfiguration appConfiguration = new app.util.AppConfiguration(0);
      String absolutePath = application.getFilesDir().getAbsolutePath();  FileStore storage = new FileStore(absolutePath, okio.FileSystem.SYSTEM);

      app.net.OkHttpClientConfigurer configurer = new app.net.OkHttpClientConfigurer(application);
      Object companion = io.ktor.client.engine.okhttp.OkHttp.INSTANCE;
      io.ktor.client.engine.okhttp.OkHttpConfig clientConfig = new io.ktor.client.engine.okhttp.OkHttpConfig();
      // The configurer changes the OkHttp config here, before the engine is built from it.
      configurer.invoke(clientConfig);
      // The HttpClient config block adds nothing beyond the engine settings.
      io.ktor.client.HttpClient httpClient = io.ktor.client.HttpClientKt.HttpClient(new io.ktor.client.engine.okhttp.OkHttpEngine(clientConfig), config -> kotlin.Unit.INSTANCE);

      return new RalviLinDependencies(sql, schemaVersion, appConfiguration, storage, httpClient);
    }
    default:
    {
      Function0 callback = (Function0) arg;
      // The callback's own return value is discarded.
      callback.invoke();  return Disposable.fromRunnable(Functions.EMPTY_RUNNABLE);
    }
  } }
}
