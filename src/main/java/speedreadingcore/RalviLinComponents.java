/*
 * A static entry point: products is built once, when the class loads, from allProducts, while from
 * builds a new component for each call.
 */
package speedreadingcore;

import android.content.Context;
import app.ralvilin.UnlimitedProductsKt;
import upsale.Products;

/** Gives the main screen its view of the app dependencies. */
public final class RalviLinComponents {
  /** The products the upsell dialogs offer. */
  public static final Products products = new Products(UnlimitedProductsKt.allProducts);

  private RalviLinComponents() {}

  public static RalviLinComponent from(Context context) {
    return new RalviLinComponent(UnlimitedProductsKt.settingsFrom(context));
  }
}
