package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/view_speed_reading_special_words.xml (the special words page), built by
 * RalviLinSpecialWordsView itself: b is the add fab, c the list.
 */
public final class Z2_2 implements ViewBinding {
  public final View a;
  public final View b;
  public final View c;

  public Z2_2(View root, View fab, View recycler) {
    this.a = root;
    this.b = fab;
    this.c = recycler;
  }

  @Override
  public View getRoot() {
    return a;
  }
}
