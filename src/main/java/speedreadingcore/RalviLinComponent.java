/*
 * Wraps one RalviLinDependencies for the main screen and exposes it in several shapes built in the
 * constructor. The nested Preferences and Texts read through to the settings store and the
 * database on each call, with nothing cached there. Only the feature fields are fixed at
 * construction.
 */
package speedreadingcore;

import app.billing.PremiumFeature;
import app.ralvilin.RalviLinDependencies;
import app.ralvilin.RalviLinSettings;
import app.ralvilin.RalviLinText;
import app.ralvilin.UnlimitedProductsKt;
import textsize.TextSize;

/** The main screen's view of the app dependencies. */
public final class RalviLinComponent {
  public final RalviLinDependencies dependencies;
  /** What the rating prompt reads (see RatingPrompt.show). */
  public final Object settings;
  public final Preferences preferences;
  public final Texts ralviLinTexts;
  public final PremiumFeature unlimitedColors = UnlimitedProductsKt.unlimitedColors;
  /** This app sells no icon pack, so there is no such feature. */
  public final PremiumFeature unlimitedVectorIcons = null;

  public RalviLinComponent(RalviLinDependencies dependencies) {
    this.dependencies = dependencies;
    // The same dependencies object, typed only as Object for the rating prompt.
    this.settings = dependencies;
    this.preferences = new Preferences(dependencies.preferencesStore);
    this.ralviLinTexts = new Texts(dependencies);
  }

  /** The reading settings the main screen reads. */
  public static final class Preferences {
    public final RalviLinSettings settings;

    public Preferences(RalviLinSettings settings) {
      this.settings = settings;
    }

    public TextSize textSize() {
      app.preferences.TextSize current = settings.getTextSize();
      // Copies the stored size into this package's type: value becomes size and selected becomes
      // isNew.
      return new TextSize(current.value, current.selected);
    }

    public boolean showReadingLines() {
      return settings.isShowReadingLines();
    }
  }

  /** The stored texts. */
  public static final class Texts {
    public final RalviLinDependencies dependencies;

    public Texts(RalviLinDependencies dependencies) {
      this.dependencies = dependencies;
    }

    /** The stored text with this id, or null when there is none. */
    public RalviLinText find(String id) {
      return dependencies.database.getTextDao().byId(id).executeAsOneOrNull();
    }
  }
}
