/*
 * Vertical empty-state layout that inflates view_empty_state into itself and checks that its
 * button, icon, message and title children exist. It pads the top and bottom by the
 * empty_state_padding dimension, and throws if any child is missing.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBindings;

public final class EmptyStateView extends LinearLayout {
    public EmptyStateView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // With this view given as the parent, the inflated children are attached directly to it.
        LayoutInflater.from(context).inflate(R.layout.view_empty_state, this);

        // id always holds the child being checked. When a lookup returns null, the exception
        // therefore names the first missing view. For example, if only the icon is missing, the
        // button check passes and the message names empty_state_icon.
        int id = R.id.empty_state_button;
        if ((Button) ViewBindings.findChildViewById(this, R.id.empty_state_button) != null) {
            id = R.id.empty_state_icon;
            if ((PrimaryTextView) ViewBindings.findChildViewById(this, R.id.empty_state_icon) != null) {
                id = R.id.empty_state_message;
                if ((PrimaryTextView) ViewBindings.findChildViewById(this, R.id.empty_state_message) != null) {
                    id = R.id.title;
                    if ((PrimaryTextView) ViewBindings.findChildViewById(this, R.id.title) != null) {
                        this.setOrientation(VERTICAL);
                        int distance = context.getResources().getDimensionPixelSize(R.dimen.empty_state_padding);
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
