/*
 * Configures the OkHttp engine of a Ktor client. invoke receives the engine config and builds an
 * OkHttpClient with a disk cache, timeouts, a User-Agent network interceptor and
 * BasicAuthenticator. It then installs that client as the preconfigured one and returns Unit.
 */
package app.net;

import kotlin.Unit;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class OkHttpClientConfigurer implements Function1 {
    public final Application application;

    public OkHttpClientConfigurer(Application application) {
        this.application = application;
    }

    @Override
    public final Object invoke(Object obj) {
        Application application = this.application;
        // The argument must be the OkHttp engine config; any other type fails this cast.
        io.ktor.client.engine.okhttp.OkHttpConfig config = (io.ktor.client.engine.okhttp.OkHttpConfig) obj;
        Intrinsics.checkNotNullParameter(config, "$this$create");
        UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor(application);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        File cacheDir = application.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
        File cacheDirectory = new File(cacheDir, "OkHttp");
        cacheDirectory.mkdirs();
        // The cache lives in an OkHttp subfolder of the app cache directory and is capped at 10 *
        // 1024 * 1024 = 10,485,760 bytes.
        builder.cache(new okhttp3.Cache(cacheDirectory, 10L * 1024 * 1024));
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        builder.connectTimeout(30L, timeUnit);
        builder.readTimeout(30L, timeUnit);
        builder.writeTimeout(30L, timeUnit);
        TimeUnit timeUnit2 = TimeUnit.MINUTES;
        Intrinsics.checkNotNullParameter(timeUnit2, "unit");
        // Each connect, read or write step may take 30 seconds, but a whole call, including
        // redirects and retries, is cut off after 5 minutes.
        builder.callTimeout(5L, timeUnit2);
        builder.addNetworkInterceptor(userAgentInterceptor);
        builder.authenticator(new BasicAuthenticator());
        config.setPreconfigured(builder.build());
        return Unit.INSTANCE;
    }
}
