/*
 * Message-like class with one shared default instance, which the static block registers with VY. y
 * dispatches on a method code to read or set the cached byte zzj, return schema info, make a new
 * instance or a builder, return the default instance, or return a parser that is created lazily.
 */
package com.google.android.gms.internal.ads;

public final class O00 extends VY implements BZ {
    private static volatile GZ zzb;
    private static final O00 zza = new O00();
    private int zzc;
    private N00 zzd;
    private int zzh;
    private byte zzj = 2;
    private dZ zze = JZ.H;
    private sY zzf = sY.E;
    private sY zzg = zzf;
    private sY zzi = zzg;

    static {
        VY.r(O00.class, zza);
    }

    @Override
    public final Object y(int method, VY argument) {
        switch (androidx.datastore.preferences.protobuf.u_2.a(method)) {
            case 0:
                return Byte.valueOf(this.zzj);
            case 1:
                // Case 1 stores 1 when an argument is passed and 0 when it is null; zzj holds 2
                // until the first such call.
                this.zzj = argument == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return new KZ(zza, "", new Object[]{"", "", "", I00.class, "", "", "", ""});
            case 3:
                return new O00();
            case 4:
                return new J6_2(zza);
            case 5:
                return zza;
            case 6:
                // Double-checked locking: zzb is volatile, so a thread that sees it non-null sees
                // a fully built RY, and the lock lets only one RY be created.
                GZ gz = zzb;
                if (gz == null) {
                    synchronized (O00.class) {
                        gz = zzb;
                        if (gz == null) {
                            gz = new RY();
                            zzb = gz;
                        }
                    }
                }
                return gz;
            default:
                // Any other code throws NullPointerException, because throw null throws that.
                throw null;
        }
    }
}
