/*
 * Text view that styles itself through applyStyle with the scheme found for it at construction,
 * and holds a CompositeDisposable that is disposed on detach.
 */
package com.vanniktech.ui;

import app.actionsheet.ThemingTextViewKt;
import app.theming.ThemingColorScheme;
import app.ui.text.AutoLineHeightTextView;
import app.util.Logger;

import android.content.Context;
import android.util.AttributeSet;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class PrimaryTextView extends AutoLineHeightTextView {
  public final CompositeDisposable compositeDisposable = new CompositeDisposable();

  public PrimaryTextView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    ThemingColorScheme scheme = Logger.schemeOf(this);
    if (scheme != null) {
      // applyStyle is overridable and runs from this constructor, so a subclass override executes
      // before that subclass's own field initializers and constructor body.
      this.applyStyle(scheme);
    }
  }

  public final CompositeDisposable getCompositeDisposable() {
    return this.compositeDisposable;
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    this.compositeDisposable.dispose();
  }

  /**
   * Subclasses replace this to add styling; the constructor calls it only when a scheme was found.
   */
  public void applyStyle(final ThemingColorScheme scheme) {
    ThemingTextViewKt.applyTheming(this, scheme);
  }
}
