/*
 * Abstract base that declares accessors for app configuration, settings, JSON, preferences, the
 * store and a color scheme factory. Its constructor creates an unsynchronized lazy whose supplier
 * is a DelegatingSupplier of kind 0, which initializes getStore().
 */
package app.util;

import kotlin.LazyKt;

import app.ralvilin.RalviLinPreferences;

import app.theming.ThemingColorScheme;

import K6.c_2;

import kotlin.LazyThreadSafetyMode;

public abstract class LazyHolder {
    public Object value;

    public LazyHolder() {
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new DelegatingSupplier(0, this));
    }

    public abstract AppConfiguration getAppConfig();
    public abstract e6.c_2 getSettings();
    public abstract w8.a_2 getJson();
    public abstract ThemingColorScheme createStyle(c_2 context);
    public abstract t6.f_2 getPreferences();
    public abstract RalviLinPreferences getStore();
}
