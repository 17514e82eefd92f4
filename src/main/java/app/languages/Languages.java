/*
 * Converts Android resource qualifiers into language tags, and turns a tag into a locale only when
 * Java lists its language. The ISO language set is built once, when LocaleValidator is first
 * loaded.
 */
package app.languages;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/** Language tags of the app's language setting. */
public final class Languages {
  private Languages() {}

  /** "pt-rPT" (Android resource qualifier) gives "pt-PT"; "iw" and "in" stay as they are. */
  public static String toLanguageTag(String qualifier) {
    // Every "-r" in the string is replaced, and a qualifier without one comes back unchanged.
    return qualifier.replace("-r", "-");
  }

  /** Finds a locale for a language tag. */
  public static final class LocaleValidator {
    private static final Set<String> LANGUAGES = new HashSet<>(Arrays.asList(Locale.getISOLanguages()));

    private LocaleValidator() {}

    /** The locale of {@code tag} when its language is a known ISO 639 language, else null. */
    public static Locale find(String tag) {
      Locale locale = Locale.forLanguageTag(tag);
      return LANGUAGES.contains(locale.getLanguage()) ? locale : null;
    }
  }
}
