/*
 * Bottom navigation bar that always shows item labels and takes its elevation from the
 * bottom_navigation_elevation dimension. When Logger.schemeOf finds a color scheme, it recolors
 * the background, icons, labels and ripple from it; without one, the Material defaults remain.
 */
package com.vanniktech.ui;

import com.google.android.material.navigation.NavigationBarView;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import app.theming.ThemingColorScheme;

import app.actionsheet.ColorStates;

import app.util.Logger;

public final class BottomNavigationView extends com.google.android.material.bottomnavigation.BottomNavigationView {
    public BottomNavigationView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
        setElevation(context.getResources().getDimension(R.dimen.bottom_navigation_elevation));
        ThemingColorScheme style = Logger.schemeOf(this);
        if (style != null) {
            // The background comes from the navigation bar palette entry for the scheme's current
            // night or day mode.
            int backgroundColor = style.palette.navigationBar.forMode(style.isNight);
            int textColor = style.getText();
            int secondaryTextColor = style.getSecondaryText();
            int rippleColor = style.getRipple();
            // One state list keyed on state_checked serves as both icon and label tint, so the
            // selected item's icon and text change color together.
            ColorStateList itemTint = ColorStates.stateList(android.R.attr.state_checked, textColor, secondaryTextColor);
            setItemIconTintList(itemTint);
            setItemRippleColor(ColorStates.solid(rippleColor));
            setItemTextColor(itemTint);
            setBackgroundColor(backgroundColor);
        }
    }
}
