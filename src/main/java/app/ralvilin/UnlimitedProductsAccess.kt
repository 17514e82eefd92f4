/*
 * Re-exports the premium features and product set from UnlimitedProductsKt; each getter reads
 * through on every access and holds no copy of its own.
 */
@file:JvmName("UnlimitedProductsAccess")

package app.ralvilin

import android.content.Context
import app.billing.Premium
import app.billing.PremiumFeature

// UnlimitedProductsKt's members as Kotlin top-level values, and settingsFrom both as an extension
// and as a plain function.

val unlimitedFiles: PremiumFeature get() = UnlimitedProductsKt.unlimitedFiles
val unlimitedLinks: PremiumFeature get() = UnlimitedProductsKt.unlimitedLinks
val unlimitedHistory: PremiumFeature get() = UnlimitedProductsKt.unlimitedHistory
val unlimitedSpritzing: PremiumFeature get() = UnlimitedProductsKt.unlimitedSpritzing
val unlimitedColors: PremiumFeature get() = UnlimitedProductsKt.unlimitedColors
val removeAdsInApp: PremiumFeature get() = UnlimitedProductsKt.removeAdsInApp
val allProducts: Premium get() = UnlimitedProductsKt.allProducts

fun Context.settingsFrom(): RalviLinDependencies = UnlimitedProductsKt.settingsFrom(this)

/**
 * Renamed for the JVM because the extension above also compiles to a static settingsFrom(Context),
 * and two such methods would clash.
 */
@JvmName("settingsFromContext")
fun settingsFrom(context: Context): RalviLinDependencies = UnlimitedProductsKt.settingsFrom(context)
