package o3;

/** Shim: Material's R.styleable arrays. */
public final class a_2 {
    /** R.styleable.MaterialTextView (android:textAppearance, android:lineHeight, lineHeight) */
    public static final int[] x = com.google.android.material.R.styleable.MaterialTextView;
    /** R.styleable.MaterialTextAppearance */
    public static final int[] w = com.google.android.material.R.styleable.MaterialTextAppearance;

    private a_2() {
    }
}
