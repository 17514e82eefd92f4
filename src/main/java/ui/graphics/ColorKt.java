/*
 * Groups unrelated static helpers: building and converting 64-bit color values, decoding
 * multi-byte UTF-8 into UTF-16 chars, copying streams and zip entries, dispatching coroutine
 * exceptions and copying stored preferences into settings. createColor and colorToArgbInt share
 * one layout, where the low 6 bits index the H.g.f color-space table and the 8-bit form keeps ARGB
 * in the high 32 bits. readZipEntryBytes builds on copyStream and lets its checked failures escape
 * through rethrowUnchecked. The UTF-8 decoders write into a caller-supplied array and throw the
 * exception from j0_2.a() on malformed input.
 */
package ui.graphics;

import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import com.google.android.gms.internal.play_billing.j0_2;

import app.ralvilin.RalviLinPreferences;
import app.ralvilin.RalviLinSettings;

import G.i_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.ZipInputStream;

import l8.B_2;

import m.h0_2;
import kotlin.jvm.internal.Intrinsics;

public final class ColorKt {
    // Packs the components into a color value: 8 bits per channel for sRGB, half floats plus the space id otherwise.
    public static final long createColor(float red, float green, float blue, float alpha, H.c_2 colorSpace) {
        // Each channel is checked against the space's own bounds, c(i) as lowest and b(i) as
        // highest, and alpha against 0..1; any failure falls through to the exception at the end.
        float minRed = colorSpace.c(0);
        if (red <= colorSpace.b(0) && minRed <= red) {
            float minGreen = colorSpace.c(1);
            if (green <= colorSpace.b(1) && minGreen <= green) {
                float minBlue = colorSpace.c(2);
                if (blue <= colorSpace.b(2) && minBlue <= blue && 0.0f <= alpha && alpha <= 1.0f) {
                    // Each channel is scaled to 0..255 with rounding, e.g. red 1, green 0, blue 0,
                    // alpha 1 gives ARGB 0xFFFF0000, shifted up to 0xFFFF000000000000 with the low
                    // 32 bits zero.
                    if (colorSpace.d()) {
                        int colorMarker = i_2.e;
                        return ((((int) (red * 255.0f + 0.5f)) << 16 | ((int) (alpha * 255.0f + 0.5f)) << 24
                                | ((int) (green * 255.0f + 0.5f)) << 8 | ((int) (blue * 255.0f + 0.5f))) & 4294967295L) << 32;
                    }
                    int modelMarker = H.b_2.e;
                    if ((int) (colorSpace.b >> 32) != 3) {
                        throw new IllegalArgumentException("Color only works with ColorSpaces with 3 components");
                    }
                    int id = colorSpace.c;
                    if (id == -1) {
                        throw new IllegalArgumentException("Unknown color space, please use a color space in ColorSpaces");
                    }
                    short redHalf = Float16.floatToHalf(red);
                    // From the top, red, green and blue take bits 63-48, 47-32 and 31-16, alpha a
                    // 10-bit value in bits 15-6, and the id bits 5-0; e.g. alpha 0.5 becomes
                    // (int)(0.5 * 1023 + 0.5) = 512.
                    long packed = ((Float16.floatToHalf(green) & 65535L) << 32) | ((redHalf & 65535L) << 48)
                            | ((Float16.floatToHalf(blue) & 65535L) << 16)
                            | ((((int) (Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f)) & 1023L) << 6)
                            | (id & 63L);
                    int packedMarker = i_2.e;
                    return packed;
                }
            }
        }
        String message = "red = " + red + ", green = " + green + ", blue = " + blue + ", alpha = " + alpha
                + " outside the range for " + colorSpace;
        throw new IllegalArgumentException(message.toString());
    }

    // Decodes a four-byte UTF-8 sequence into a surrogate pair.
    public static void decodeFourByteUtf8(byte first, byte second, byte third, byte fourth, char[] chars, int index) throws j0_2 {
        // Besides three continuation bytes, the shifted sum of the first two bytes rejects
        // overlong forms and code points above U+10FFFF.
        if (isNotContinuation(second) || (((second + 112) + (first << 28)) >> 30) != 0 || isNotContinuation(third) || isNotContinuation(fourth)) {
            throw j0_2.a();
        }
        int codePoint = ((first & 7) << 18) | ((second & 63) << 12) | ((third & 63) << 6) | (fourth & 63);
        // The constant is the high-surrogate base minus 0x10000 >> 10, so no separate subtraction
        // is needed; e.g. F0 9F 98 80 is U+1F600, written as 0xD83D then 0xDE00, so two slots from
        // index must be free.
        chars[index] = (char) ((codePoint >>> 10) + 55232);
        chars[index + 1] = (char) ((codePoint & 1023) + 56320);
    }

    public static void decodeThreeByteUtf8(byte first, byte second, byte third, char[] chars, int index) throws j0_2 {
        // Rejects overlong forms (lead 0xE0, -32 signed, with second byte below 0xA0, -96) and
        // encoded surrogates (lead 0xED, -19, with second byte 0xA0 or above).
        if (isNotContinuation(second) || (first == -32 && second < -96) || ((first == -19 && second >= -96) || isNotContinuation(third))) {
            throw j0_2.a();
        }
        chars[index] = (char) (((first & 15) << 12) | ((second & 63) << 6) | (third & 63));
    }

    public static void decodeTwoByteUtf8(byte first, byte second, char[] chars, int index) throws j0_2 {
        // Lead bytes below 0xC2 (-62 signed), which covers continuation bytes and the overlong
        // leads 0xC0 and 0xC1, are rejected.
        if (first < -62 || isNotContinuation(second)) {
            throw j0_2.a();
        }
        chars[index] = (char) (((first & 31) << 6) | (second & 63));
    }

    public static final long toHighBits(long value) {
        int colorMarker = i_2.e;
        return (value & 4294967295L) << 32;
    }

    public static boolean isAsciiByte(byte value) {
        return value >= 0;
    }

    // UTF-8 continuation bytes (10xxxxxx) are -128..-65 as signed bytes.
    public static boolean isNotContinuation(byte value) {
        return value > -65;
    }

    public static final long copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        // Loops until read returns -1; neither stream is closed or flushed here.
        for (int read = inputStream.read(buffer); read >= 0; read = inputStream.read(buffer)) {
            outputStream.write(buffer, 0, read);
            total += (long) read;
        }
        return total;
    }

    public static final void handleCoroutineException(O7.h_2 context, Throwable exception) {
        Throwable reported;
        // Each handler in q8.d_2.a receives the exception in turn; one that throws does not stop
        // the loop, its failure goes to the current thread's uncaught-exception handler and the
        // next handler still runs.
        for (B_2 handler : (List<B_2>) q8.d_2.a) {
            try {
                handler.w0(exception);
            } catch (Throwable handlerFailure) {
                // A handler rethrowing the very exception it got is reported unchanged; any other
                // failure is wrapped with the original attached as suppressed.
                if (exception == handlerFailure) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerFailure);
                    kotlin.ExceptionsKt.addSuppressed(reported, exception);
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, reported);
            }
        }
        try {
            kotlin.ExceptionsKt.addSuppressed(exception, new q8.e_2(context));
        } catch (Throwable ignored) {
        }
        Thread currentThread2 = Thread.currentThread();
        // This report follows every handler, so the exception reaches the uncaught-exception
        // handler even when all handlers succeed.
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, exception);
    }

    // Converts the color to sRGB if needed and returns its ARGB int.
    public static final int colorToArgbInt(long color) {
        H.s_2 sRgb = H.g.c;
        int colorMarker = i_2.e;
        // The low 6 bits of the color index the H.g.f table to find its space.
        H.c_2 colorSpace = H.g.f[(int) (63 & color)];
        if (!Intrinsics.areEqual(sRgb, colorSpace)) {
            H.i_2 connector;
            if (colorSpace == sRgb) {
                connector = H.i_2.e;
            } else if (colorSpace == H.g.e) {
                connector = H.i_2.f;
            } else if (colorSpace == sRgb) {
                H.h_2 identity = H.i_2.e;
                connector = new H.h_2(colorSpace, colorSpace, 1);
            } else {
                long model = colorSpace.b;
                long rgbModel = H.b_2.a;
                // When both spaces have the model H.b_2.a the specialized H.i_2.b_2 connector is
                // used; any other pair gets the general H.i_2.
                connector = H.b_2.a(model, rgbModel) && H.b_2.a(sRgb.b, rgbModel)
                        ? new H.i_2.b_2((H.s_2) colorSpace, sRgb)
                        : new H.i_2(colorSpace, sRgb, 0);
            }
            color = connector.a(i_2.e(color), i_2.d(color), i_2.c(color), i_2.b(color));
        }
        return (int) (color >>> 32);
    }

    public static final byte[] readZipEntryBytes(ZipInputStream zipInputStream) {
        try {
            // ZipInputStream.available() reports only 0 or 1, so the starting capacity is 8192
            // bytes either way; only the current entry is read, as read returns -1 at its end.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, zipInputStream.available()));
            copyStream(zipInputStream, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
            return byteArray;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static final long floatAndFlagToLong(float value, boolean flag) {
        return ((flag ? 1 : 0) & 4294967295L) | (((long) Float.floatToIntBits(value)) << 32);
    }

    public static final io.ktor.util.internal.b_2 unwrapDelegate(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        io.ktor.util.internal.d_2 wrapper = obj instanceof io.ktor.util.internal.d_2 ? (io.ktor.util.internal.d_2) obj : null;
        // A d_2 wrapper with a non-null a is unwrapped; anything else, a wrapper with null a
        // included, is cast to b_2 and must already be one.
        io.ktor.util.internal.b_2 node = wrapper != null ? wrapper.a : null;
        return node == null ? (io.ktor.util.internal.b_2) obj : node;
    }

    public static void applyHintText(InputConnection inputConnection, EditorInfo editorInfo, TextView textView) {
        if (inputConnection != null && editorInfo.hintText == null) {
            // Walks up the ancestors while they are Views and takes the hint from the first h0_2;
            // with none found the hint stays null.
            for (ViewParent parent = textView.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof h0_2) {
                    editorInfo.hintText = ((h0_2) parent).a();
                    return;
                }
            }
        }
    }

    public static final Object recoverIfFailure(Object value) {
        return value instanceof l8.s_2 ? K7.n_2.a(((l8.s_2) value).a) : value;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // throwable leaves unwrapped, and the return type lets callers write throw before the
        // call.
        throw (T) thrown;
    }

    public static final void applyPreferences(RalviLinSettings settings, RalviLinPreferences preferences, w8.a_2 clock) {
        // Only preferences is null-checked; settings and clock must be non-null too, and the
        // booleans at property slots 3 to 6 and 20 are written straight through their delegates.
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        settings.f(preferences.v());
        settings.M(preferences.n());
        settings.A(preferences.c());
        settings.K(preferences.i());
        settings.E(preferences.a());
        settings.e.i(RalviLinSettings.properties[3], Boolean.valueOf(preferences.o()));
        settings.f.i(RalviLinSettings.properties[4], Boolean.valueOf(preferences.e()));
        settings.g.i(RalviLinSettings.properties[5], Boolean.valueOf(preferences.r()));
        settings.h.i(RalviLinSettings.properties[6], Boolean.valueOf(preferences.w()));
        settings.B(preferences.s());
        settings.N(preferences.q());
        settings.F(preferences.j());
        settings.G(preferences.b());
        // Negative values here and from k() are clamped to 0, e.g. -3 becomes 0.
        settings.H(Math.max(preferences.t(), 0));
        settings.I(Math.max(preferences.u(), 0));
        settings.J(Math.max(preferences.h(), 0));
        settings.L(preferences.p());
        settings.v.i(RalviLinSettings.properties[20], Boolean.valueOf(preferences.d()));
        settings.C(Math.max(preferences.k(), 0));
        // A stored time is never later than now.
        long savedTime = preferences.g();
        long now = clock.a().f();
        settings.D(Math.min(savedTime, now));
    }
}
