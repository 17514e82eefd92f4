/*
 * Immutable wrapper that holds the Premium value of the products to offer.
 */
package upsale;

import app.billing.Premium;

/** The products an upsell dialog offers. */
public final class Products {
  public final Premium premium;

  public Products(Premium premium) {
    this.premium = premium;
  }
}
