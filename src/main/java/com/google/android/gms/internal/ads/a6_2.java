package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/ralvilin_edittext_layout.xml (the text editor), built by
 * RalviLinEditTextActivity: C is the root, D the save button, E the text field, F the toolbar.
 */
public final class a6_2 implements ViewBinding {
  public final View C;
  public final View D;
  public final View E;
  public final View F;

  public a6_2(View root, View button, View editText, View toolbar) {
    this.C = root;
    this.D = button;
    this.E = editText;
    this.F = toolbar;
  }

  @Override
  public View getRoot() {
    return C;
  }
}
