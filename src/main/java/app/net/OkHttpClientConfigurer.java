package app.net;

import K7.A_2;

import O8.t_2;

import Z7.l_2;

import a8.k_2;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class OkHttpClientConfigurer implements l_2 {
    public final Application application;

    public OkHttpClientConfigurer(Application application) {
        this.application = application;
    }

    @Override
    public final Object i(Object obj) {
        // Builds the client with a disk cache in "OkHttp" under the app cache dir, plus a
        // User-Agent header and basic auth.
        Application application = this.application;
        Q6.b_2 config = (Q6.b_2) obj;
        k_2.e(config, "$this$create");
        UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor(application);
        t_2.a_2 builder = new t_2.a_2();
        File cacheDir = application.getCacheDir();
        k_2.d(cacheDir, "getCacheDir(...)");
        File cacheDirectory = V7.e_2.i(cacheDir, "OkHttp");
        // The mkdirs result is ignored. A directory that already exists is fine.
        cacheDirectory.mkdirs();
        builder.k = new O8.c_2(cacheDirectory);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        k_2.e(timeUnit, "unit");
        builder.x = P8.b_2.b(30L, timeUnit);
        builder.y = P8.b_2.b(30L, timeUnit);
        builder.z = P8.b_2.b(30L, timeUnit);
        TimeUnit timeUnit2 = TimeUnit.MINUTES;
        k_2.e(timeUnit2, "unit");
        builder.w = P8.b_2.b(5L, timeUnit2);
        // Every request sent by this client passes through the User-Agent interceptor.
        builder.d.add(userAgentInterceptor);
        builder.g = new BasicAuthenticator();
        // Replaces any client already held by config.
        config.b = new t_2(builder);
        return A_2.a;
    }
}
