/*
 * Re-exports three styleable attribute arrays from the UI library's R class. The documented
 * indices are positions within each array, read from attributes obtained with that array.
 */
package app.util;

import com.vanniktech.ui.R;

/** The styleable arrays that the com.vanniktech.ui views read (res/values/attrs_ui_b.xml). */
public final class StyleAttrs {
    /** Index 0: linearLayoutEdgeToEdge. */
    public static final int[] LINEAR_LAYOUT = R.styleable.EdgeToEdgeLinearLayout;
    /** Index 3: recyclerViewEdgeToEdge. */
    public static final int[] RECYCLER_VIEW = R.styleable.EdgeToEdgeRecyclerView;
    /** Index 0: scrollViewEdgeToEdge, index 1: scrollViewMaxHeight. */
    public static final int[] SCROLL_VIEW = R.styleable.EdgeToEdgeScrollView;

    private StyleAttrs() {
    }
}
