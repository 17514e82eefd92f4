package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBindings;

public final class EmptyStateView extends LinearLayout {
    public EmptyStateView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(2131427507, this);

        // Required children are checked in order, and id tracks the first missing one so the
        // exception names it. The layout must contain all four.
        int id = 2131230886;
        if ((Button) ViewBindings.findChildViewById(this, 2131230886) != null) {
            id = 2131230949;
            if ((PrimaryTextView) ViewBindings.findChildViewById(this, 2131230949) != null) {
                id = 2131231308;
                if ((PrimaryTextView) ViewBindings.findChildViewById(this, 2131231308) != null) {
                    id = 2131231348;
                    if ((PrimaryTextView) ViewBindings.findChildViewById(this, 2131231348) != null) {
                        this.setOrientation(VERTICAL);
                        int distance = context.getResources().getDimensionPixelSize(2131100517);
                        // The same padding goes on the top and the bottom, with none at the sides.
                        this.setPadding(0, distance, 0, distance);
                        return;
                    }
                }
            }
        }
        String resourceName = this.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
