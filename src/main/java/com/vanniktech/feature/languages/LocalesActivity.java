/*
 * Activity subclass whose only members are a request code and a static flags value of zero.
 */
package com.vanniktech.feature.languages;

import app.actionsheet.BaseActivity;

/**
 * The languages screen, named by its language grid (DelegateBinder) and locale report
 * (ActionFunction); nothing opens it: the settings language row (LanguagesPreference) offers the
 * languages itself.
 */
public final class LocalesActivity extends BaseActivity {
  public static final int REQUEST_CODE = 6183;
  public static final int STATIC_FLAGS = 0;
}
