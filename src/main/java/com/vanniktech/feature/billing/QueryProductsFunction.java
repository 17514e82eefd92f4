/*
 * A Kotlin Function1 over raw Objects. invoke casts the argument to a list of product ids and the
 * target to BillingRepository. It then passes the ids as an array to that repository's billing
 * query.
 */
package com.vanniktech.feature.billing;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Function1 lambda group; kind 1: the product query of a BillingRepository (ids -> Observable of Inventory). */
public final class QueryProductsFunction implements Function1 {
    public final int kind;
    public final Object target;

    public QueryProductsFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        // An argument or target of another type throws ClassCastException.
        List<String> ids = (List<String>) value;
        return ((BillingRepository) this.target).billing.queryProducts(ids.toArray(new String[0]));
    }
}
