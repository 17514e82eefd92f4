package app.net;

import O8.r_2;
import O8.v_2;
import O8.x_2;

import android.app.Application;

import app.util.AppWindowUtils;

public final class UserAgentInterceptor implements r_2 {
    public final Application application;

    public UserAgentInterceptor(Application application) {
        this.application = application;
    }

    @Override
    public final x_2 a(T8.f_2 chain) {
        v_2.a_2 requestBuilder = chain.e.a();
        // The value is package name, colon, version name, e.g. "org.sample:2.1". A null version
        // name appends "null".
        StringBuilder sb = new StringBuilder();
        Application application = this.application;
        sb.append(application.getPackageName());
        sb.append(':');
        sb.append(AppWindowUtils.getPackageInfoCompat(application).versionName);
        requestBuilder.b("User-Agent", sb.toString());
        return chain.b(requestBuilder.a());
    }
}
