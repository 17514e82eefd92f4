/*
 * Used as an RxJava error-to-value function. The throwable is logged as a warning under the
 * InAppPurchase tag and an immutable empty list is returned, so the stream carries on instead of
 * failing.
 */
package app.products;

import io.reactivex.rxjava3.functions.Function;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/** A failed product query answers no products (logged), so the support-me sheet says so. */
public final class ProductListMapper implements Function<Throwable, List<Object>> {
    @Override
    public List<Object> apply(Throwable throwable) {
        Timber.Forest.tag("InAppPurchase").w(throwable, "Failed to load the support products");
        return Collections.emptyList();
    }
}
