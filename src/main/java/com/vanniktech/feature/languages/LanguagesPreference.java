/*
 * Shows and changes the per-app locale from a settings row. A click builds matching arrays of tags
 * and names from the languages string, with index 0 for the system default. The chosen tag goes to
 * AppCompatDelegate, and the summary then refreshes from the current application locales.
 */
package com.vanniktech.feature.languages;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.preference.Preference;
import app.languages.Languages;
import java.util.Locale;

/**
 * Settings row of the app language: shows the current one; a tap offers "System default" and the
 * listed languages, and the choice becomes the app's locale.
 */
public final class LanguagesPreference extends Preference {
  /** The offered languages, comma separated, in resource-qualifier form (pt-rPT). */
  private String languages = "";

  public LanguagesPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The locale lives in AppCompatDelegate rather than in SharedPreferences, so this preference
    // stores nothing itself.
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
    // An empty string yields no qualifiers, so the dialog offers only the system default. Example:
    // "de, pt-rPT" splits and trims into two qualifiers, giving three slots.
    String[] qualifiers = languages.isEmpty() ? new String[0] : languages.split(",");
    String[] tags = new String[qualifiers.length + 1];
    String[] names = new String[qualifiers.length + 1];
    tags[0] = "";
    names[0] = getContext().getString(com.vanniktech.ralvilin.R.string.language_system_default);
    for (int i = 0; i < qualifiers.length; i++) {
      tags[i + 1] = Languages.toLanguageTag(qualifiers[i].trim());
      Locale locale = Locale.forLanguageTag(tags[i + 1]);
      // Each name is the locale's display name in its own language, so every entry reads in the
      // language it stands for.
      names[i + 1] = locale.getDisplayName(locale);
    }
    new AlertDialog.Builder(getContext())
        .setTitle(getTitle())
        .setItems(names, (dialog, which) -> {
          // An empty tag clears the app locale, so the system language applies again.
          AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tags[which]));
          updateSummary();
        })
        .show();
  }

  private void updateSummary() {
    LocaleListCompat locales = AppCompatDelegate.getApplicationLocales();
    // The first application locale decides the summary. An empty list means none is set, and that
    // is shown as the system default.
    Locale locale = locales.isEmpty() ? null : locales.get(0);
    setSummary(locale == null ? getContext().getString(com.vanniktech.ralvilin.R.string.language_system_default) : locale.getDisplayName(locale));
  }
}
