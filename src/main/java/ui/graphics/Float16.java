/*
 * Converts between 32-bit floats and IEEE 754 half-precision bit patterns held in a short.
 * floatToHalf rebiases the exponent, drops 13 mantissa bits with rounding and handles NaN,
 * infinity, subnormal and underflow inputs; halfToFloat widens a half back to a float, using HALF
 * to rebuild subnormals. createColor in ColorKt relies on floatToHalf for its 16-bit channels.
 */
package ui.graphics;

public final class Float16 implements Comparable<Float16> {
    public static final Companion Companion = new Companion();
    public static final float HALF;

    @Override
    public int compareTo(Float16 other) {
        throw null;
    }

    public static final class Companion {
    }

    static {
        floatToHalf(1.0f);
        floatToHalf(-1.0f);
        HALF = Float.intBitsToFloat(1056964608);
    }

    // Converts a float to IEEE 754 half-precision bits with rounding.
    public static short floatToHalf(float value) {
        Companion companion = Companion;
        companion.getClass();
        int floatToRawIntBits = Float.floatToRawIntBits(value);
        int sign = floatToRawIntBits >>> 31;
        int exponent = (floatToRawIntBits >>> 23) & 255;
        int mantissa = 8388607 & floatToRawIntBits;
        if (exponent == 255) {
            // NaN keeps the quiet bit 512 so it stays NaN; infinity gets mantissa 0.
            return (short) ((sign << 15) | 31744 | (mantissa != 0 ? 512 : 0));
        }
        // 112 is the float bias 127 minus the half bias 15.
        int halfExponent = exponent - 112;
        if (halfExponent >= 31) {
            // Overflow maps to infinity.
            return (short) ((sign << 15) | 31744);
        }
        if (halfExponent > 0) {
            int halfMantissa = mantissa >> 13;
            // If the highest dropped bit (4096) is set, 1 is added, rounding halves up; a carry
            // may climb into the exponent. E.g. 1.0f: exponent 127 becomes 15, giving 0x3C00.
            return (short) ((floatToRawIntBits & 4096) != 0 ? 1 + ((sign << 15) | (halfExponent << 10) | halfMantissa) : (sign << 15) | (halfExponent << 10) | halfMantissa);
        } else if (halfExponent < -10) {
            return (short) (sign << 15);
        } else {
            // The implicit leading bit is restored and shifted by 1 - halfExponent, then rounded
            // at bit 12 before the final shift by 13.
            int shifted = (mantissa | 8388608) >> (1 - halfExponent);
            if ((shifted & 4096) != 0) {
                shifted += 8192;
            }
            return (short) ((sign << 15) | (shifted >> 13));
        }
    }

    public static final float halfToFloat(short half) {
        int sign = (half & 65535) >>> 15;
        int exponent = (half >>> 10) & 31;
        int mantissa = half & 1023;
        if (exponent == 0) {
            if (mantissa != 0) {
                // Subnormal: build 0.5 + mantissa bits, then subtract 0.5.
                float subnormal = Float.intBitsToFloat(mantissa + 1056964608) - HALF;
                return sign != 0 ? -subnormal : subnormal;
            }
            exponent = 0;
            mantissa = 0;
        } else {
            mantissa <<= 13;
            // Exponent 31 maps to the float's 255, and NaN gets the quiet bit 4194304.
            if (exponent == 31) {
                exponent = 255;
                if (mantissa != 0) {
                    mantissa |= 4194304;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat((exponent << 23) | (sign << 31) | mantissa);
    }
}
