/*
 * Gathers three styleable arrays from R under short names, for views to pass when they obtain
 * their styled attributes.
 */
package util;

import com.vanniktech.ui.R;

/** The styleable arrays that the com.vanniktech.ui views read (res/values/attrs_ui_b.xml). */
public final class Styleables {
    /** Index 0: constraintLayoutEdgeToEdge. */
    public static final int[] CONSTRAINT_LAYOUT = R.styleable.EdgeToEdgeConstraintLayout;
    /** Index 0: fabEdgeToEdge. */
    public static final int[] FAB = R.styleable.EdgeToEdgeFab;
    /** Index 0: extendedFabEdgeToEdge. */
    public static final int[] EXTENDED_FAB = R.styleable.EdgeToEdgeExtendedFab;

    /**
     * The class only holds constants, so the private constructor keeps it from being instantiated.
     */
    private Styleables() {
    }
}
