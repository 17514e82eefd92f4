/*
 * A vertical LinearLayout that builds its two TextViews in code, the title in small text and the
 * value in medium text, with no layout file.
 */
package com.vanniktech.ui.configuration;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

/**
 * A setting row: a small title above its current value. A tap runs the action given to bind.
 */
public final class AnyConfigurationVerticalView extends LinearLayout {
    public final TextView titleView;
    public final TextView valueView;

    public AnyConfigurationVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTextAppearance(android.R.style.TextAppearance_Small);
        valueView = new TextView(context);
        valueView.setTextAppearance(android.R.style.TextAppearance_Medium);
        addView(titleView);
        addView(valueView);
    }

    /**
     * Each bind overwrites both texts and replaces the earlier click listener, so a reused row
     * runs only the latest action. Whatever onClick returns is discarded.
     */
    public void bind(String title, String value, Function0<?> onClick) {
        titleView.setText(title);
        valueView.setText(value);
        setOnClickListener(view -> onClick.invoke());
    }
}
