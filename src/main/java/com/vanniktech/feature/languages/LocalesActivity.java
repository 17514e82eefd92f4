package com.vanniktech.feature.languages;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import app.actionsheet.BaseActivity;
import app.languages.Languages;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists the app's languages (extra "arg-languages", comma separated, resource-qualifier form) after
 * "System default"; a tap sets the app language and closes the screen.
 */
public final class LocalesActivity extends BaseActivity {
  public static final int REQUEST_CODE = 6183;
  public static final int STATIC_FLAGS = 0;
  public static final String ARG_LANGUAGES = "arg-languages";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String languages = getIntent().getStringExtra(ARG_LANGUAGES);
    List<String> tags = new ArrayList<>();
    List<String> names = new ArrayList<>();
    tags.add("");
    names.add(getString(com.vanniktech.ralvilin.R.string.language_system_default));
    if (languages != null) {
      for (String qualifier : languages.split(",")) {
        String tag = Languages.toLanguageTag(qualifier.trim());
        Locale locale = Locale.forLanguageTag(tag);
        tags.add(tag);
        names.add(locale.getDisplayName(locale));
      }
    }
    ListView list = new ListView(this);
    list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    list.setOnItemClickListener((parent, view, position, id) -> {
      AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tags.get(position)));
      setResult(RESULT_OK);
      finish();
    });
    setContentView(list);
  }
}
