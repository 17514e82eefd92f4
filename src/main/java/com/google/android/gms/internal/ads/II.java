/*
 * Interface with two methods: h takes a Q1.t_2 request and HI options and returns a d4.a_2, and i
 * returns an Object.
 */
package com.google.android.gms.internal.ads;

public interface II {
    d4.a_2 h(Q1.t_2 request, HI options);

    Object i();
}
