/*
 * Hands out values from a front-inserted collection obtained from holder. When that collection is
 * empty, it calls the supplied fallback function instead.
 */
package app.recent;

import H1.t_2;

import L7.m_2;

import O7.h_2;

import app.install.PluginFactory;

import o8.e_2;
import kotlin.jvm.functions.Function0;

public final class RecentCache {
    public final Object fallback;
    public final Object holder;

    public RecentCache(e_2 fallback, h_2 holder) {
        this.fallback = fallback;
        this.holder = holder;
    }

    public RecentCache(Function0 fallback) {
        this.fallback = fallback;
        this.holder = new t_2(new PluginFactory(1));
    }

    public Object next() {
        m_2 rv = (m_2) ((t_2) holder).c();
        // The fallback runs only when rv is empty; otherwise the result comes from rv.i(0).
        if(!rv.isEmpty()) {
            return rv.i(0);
        }

        return ((Function0) fallback).a();
    }

    public void push(Object val) {
        m_2 rv = (m_2) ((t_2) holder).c();
        // keeps at most 12 entries
        if(rv.F < 12) {
            rv.addFirst(val);
        }
    }
}
