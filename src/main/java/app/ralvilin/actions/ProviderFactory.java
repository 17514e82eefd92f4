package app.ralvilin.actions;

import a8.y_2;

import app.ralvilin.RalviLinDatabase;
import app.ralvilin.RalviLinDependencies;

import com.vanniktech.feature.ralvilin.RalviLinHistoryView;
import com.vanniktech.ralvilin.RalviLinApplication;

/**
 * Kind 0 builds the app dependencies from a RalviLinApplication arg. Any other kind calls arg
 * as a callback. If arg does not match its kind, the cast throws ClassCastException.
 */
public final class ProviderFactory implements Z7.a_2 {
    public final int kind; public final Object arg;

    public ProviderFactory(int kind, Object arg) {
      this.kind = kind;
      this.arg = arg;
    }

      @Override
  public final Object a() {
        switch (kind) {
          case 0:
    {
      int idx = RalviLinApplication.DEFAULT_VALUE;  y_2.a(RalviLinDatabase.class);
      M1.e_2 schema = new M1.e_2();
      P1.e_2.a_2 factory = new P1.e_2.a_2(schema, new O1.a_2[0]);
      RalviLinApplication application = (RalviLinApplication) arg;
      // The database file name is fixed. Renaming it makes the app open a new file and leave
      // existing data behind.
      P1.e_2 sql = new P1.e_2(new o1.c_2(application, "RalviLin.db", factory, false, false), null, 20);

      d5.i_2.a_2 schemaVersion = new d5.i_2.a_2(application);
      R5.e_2 appConfiguration = new R5.e_2(0);
      String absolutePath = application.getFilesDir().getAbsolutePath();  W5.b_2 storage = new W5.b_2(absolutePath, b9.n_2.D);

      X5.f_2 configurer = new X5.f_2(application);
      Object companion = Q6.e_2.L;
      Q6.b_2 clientConfig = new Q6.b_2();
      // The client config must be filled in before the client is constructed from it.
      configurer.i(clientConfig);
      Q6.e_2 httpClient = new Q6.e_2(clientConfig);

      return new RalviLinDependencies(sql, schemaVersion, appConfiguration, storage, httpClient);
    }
    default:
    {
      int idx = RalviLinHistoryView.ZERO;  Z7.a_2 callback = (Z7.a_2) arg;
      callback.a();  return new q7.e_2(u7.a_2.b);
    }
  } }
}
