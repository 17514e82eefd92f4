package com.vanniktech.feature.languages;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.AttributeSet;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.preference.Preference;
import java.util.Locale;

/** Settings row of the app language: shows the current one and opens LocalesActivity. */
public final class LanguagesPreference extends Preference {
  /** The offered languages, comma separated, in resource-qualifier form (pt-rPT). */
  private String languages = "";

  public LanguagesPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    setPersistent(false);
    updateSummary();
  }

  public String getLanguages() {
    return languages;
  }

  public void setLanguages(String languages) {
    this.languages = languages;
  }

  @Override
  protected void onClick() {
    Context context = getContext();
    Intent intent = new Intent(context, LocalesActivity.class).putExtra(LocalesActivity.ARG_LANGUAGES, languages);
    while (context instanceof ContextWrapper && !(context instanceof Activity)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    if (context instanceof Activity) {
      ((Activity) context).startActivityForResult(intent, LocalesActivity.REQUEST_CODE);
    } else {
      getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
  }

  private void updateSummary() {
    LocaleListCompat locales = AppCompatDelegate.getApplicationLocales();
    Locale locale = locales.isEmpty() ? null : locales.get(0);
    setSummary(locale == null ? getContext().getString(com.vanniktech.ralvilin.R.string.language_system_default) : locale.getDisplayName(locale));
  }
}
