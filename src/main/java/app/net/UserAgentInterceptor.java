/*
 * Network interceptor that replaces the User-Agent header of every outgoing request with the app's
 * package name and version name, joined by a colon.
 */
package app.net;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import android.app.Application;

import app.util.AppWindowUtils;

public final class UserAgentInterceptor implements Interceptor {
    public final Application application;

    public UserAgentInterceptor(Application application) {
        this.application = application;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        StringBuilder sb = new StringBuilder();
        Application application = this.application;
        sb.append(application.getPackageName());
        sb.append(':');
        // The version is read again on every request. For example, package com.example.app at
        // version 1.2 sends com.example.app:1.2.
        sb.append(AppWindowUtils.getPackageInfoCompat(application).versionName);
        requestBuilder.header("User-Agent", sb.toString());
        return chain.proceed(requestBuilder.build());
    }
}
