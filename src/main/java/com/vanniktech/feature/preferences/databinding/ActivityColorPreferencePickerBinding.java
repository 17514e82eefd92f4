/*
 * Inflates and binds the color picker screen. inflate builds the layout and optionally attaches it
 * to a parent. bind then finds the toolbar and the grid by id and wraps them together with the
 * LinearLayout root. If a view is missing, bind throws with that view's resource name.
 */
package com.vanniktech.feature.preferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.feature.preferences.R;
import com.vanniktech.ui.RecyclerView;
import com.vanniktech.ui.Toolbar;

/** View binding of layout/activity_color_preference_picker.xml. */
public final class ActivityColorPreferencePickerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final RecyclerView gridPicker;

    private ActivityColorPreferencePickerBinding(LinearLayout rootView, Toolbar toolbar, RecyclerView gridPicker) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.gridPicker = gridPicker;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityColorPreferencePickerBinding inflate(LayoutInflater inflater) {
        // The one-argument form inflates without a parent, so the root gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityColorPreferencePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root afterwards, so the returned binding always wraps the
        // layout's own root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_color_preference_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityColorPreferencePickerBinding bind(View rootView) {
        // id is reassigned before each lookup, so the exception names the first missing view.
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.gridPicker;
            RecyclerView gridPicker = ViewBindings.findChildViewById(rootView, id);
            if (gridPicker != null) {
                // A root that is not a LinearLayout throws ClassCastException here.
                return new ActivityColorPreferencePickerBinding((LinearLayout) rootView, toolbar, gridPicker);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
