package P9;

import timber.log.Timber;

/** Shim: Timber under the name the decompiled code uses; a is Timber.Forest. */
public final class a_2 {
    public static final a_3 a = new a_3();

    private a_2() {
    }

    public static final class a_3 {
        private a_3() {
        }

        /** tag */
        public void k(String tag) {
            Timber.Forest.tag(tag);
        }

        /** e(Throwable) */
        public void a(Throwable throwable) {
            Timber.Forest.e(throwable);
        }

        /** plant */
        public void j(Timber.Tree tree) {
            Timber.Forest.plant(tree);
        }
    }
}
