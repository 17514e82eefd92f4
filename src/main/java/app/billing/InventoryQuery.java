package app.billing;

import kotlin.jvm.functions.Function1;

/** Finds the inventory (Observable of app.store.Inventory) of a sku. */
public interface InventoryQuery extends Function1<Object, Object> {
}
