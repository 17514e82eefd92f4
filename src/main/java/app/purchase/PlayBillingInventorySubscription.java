/*
 * Implements Inventory with no state of its own. Both getters return null, every two instances
 * compare equal, and toString prints fixed null fields.
 */
package app.purchase;

import app.store.Inventory;

import kotlin.jvm.internal.Intrinsics;

public final class PlayBillingInventorySubscription
implements Inventory {
    @Override
    public final String getFormattedPrice() {
        return null;
    }

    @Override
    public final String getProductId() {
        return null;
    }

    @Override
    public final int hashCode() {
        // throw null raises NullPointerException on every call, so instances cannot be hashed, for
        // example stored in a HashSet.
        throw null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlayBillingInventorySubscription)) return false;
        ((PlayBillingInventorySubscription) object).getClass();
        // Each check compares null with null and so never returns false. equals is true for any
        // two instances of this type.
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "PlayBillingInventorySubscription(productDetails=null, pricingPhase=null, offerToken=null, offerTags=null)";
    }
}
