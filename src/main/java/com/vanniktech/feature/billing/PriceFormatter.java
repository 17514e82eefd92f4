/*
 * Builds the text shown for a purchase: one line per premium feature, with its title and
 * description joined in COLON style, and those lines joined in NEW_LINE style. That feature block
 * and a price line, made by joinWithDash from the price label and featurePrice, are then combined
 * by joinWithBlankLines.
 */
package com.vanniktech.feature.billing;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.billing.PremiumFeature;
import app.util.Logger;
import app.util.JoinStyle;
import app.util.TextJoiner;

import java.util.ArrayList;
import java.util.List;

public final class PriceFormatter {
    public static final String formatFeatureList(List<PremiumFeature> list, Context context, BillingClient.ProductPrices purchasePrice) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(purchasePrice, "purchasePrice");
        TextJoiner textJoiner = Logger.textJoiner(context);
        // Presized to the list's size, since collectionSizeOrDefault returns the size for any
        // Collection.
        ArrayList lines = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (PremiumFeature premiumFeature : list) {
            // filterNotNull drops a null title or description, so a feature missing one of them
            // yields only the other.
            lines.add(TextJoiner.joinFormatted(textJoiner, JoinStyle.COLON, CollectionsKt.toList(ArraysKt.filterNotNull(new String[]{context.getString(premiumFeature.title), context.getString(premiumFeature.description)}))));
        }
        return textJoiner.joinWithBlankLines(TextJoiner.joinFormatted(textJoiner, JoinStyle.NEW_LINE, lines), textJoiner.joinWithDash(context.getString(R.string.price), purchasePrice.featurePrice));
    }
}
