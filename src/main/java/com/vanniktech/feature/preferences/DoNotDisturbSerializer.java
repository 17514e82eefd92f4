/*
 * Converts DoNotDisturb entries to and from their integer value for kotlinx.serialization.
 * Encoding writes the entry's value field through the encoder. Decoding scans DoNotDisturb.ALL for
 * the entry with the int that decoder.F() returns.
 */
package com.vanniktech.feature.preferences;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import I8.e_2;
import I8.l_2;

import J8.c_2;

import M8.C_2;

import java.util.Iterator;

public final class DoNotDisturbSerializer implements KSerializer<DoNotDisturb> {
    public static final DoNotDisturbSerializer INSTANCE = new DoNotDisturbSerializer();

    @Override
    public final Object a(c_2 decoder) {
        DoNotDisturb.Companion companion = DoNotDisturb.Companion;
        int code = decoder.F();
        companion.getClass();
        DoNotDisturb result = DoNotDisturb.UNKNOWN;
        Iterator it = DoNotDisturb.ALL.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // The first entry in ALL whose value equals the code wins. If nothing matches, for
                // example a code of 99 that no entry carries, the loop ends with result still
                // UNKNOWN, so an unknown code does not fail decoding.
                if (((DoNotDisturb) next).value == code) {
                    result = (DoNotDisturb) next;
                    break;
                }
            } else {
                break;
            }
        }
        return result;
    }

    @Override
    public final SerialDescriptor d() {
        return l_2.a("DoNotDisturb", e_2.f_2.a);
    }

    @Override
    public final void c(C_2 encoder, Object value) {
        DoNotDisturb doNotDisturb = (DoNotDisturb) value;
        encoder.s(doNotDisturb.value);
    }
}
