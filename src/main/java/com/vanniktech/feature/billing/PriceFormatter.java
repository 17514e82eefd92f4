package com.vanniktech.feature.billing;

import L7.o_2;
import L7.q_2;
import L7.v_2;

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
        ArrayList lines = new ArrayList(q_2.t(list, 10));
        for (PremiumFeature premiumFeature : list) {
            lines.add(TextJoiner.joinFormatted(textJoiner, JoinStyle.COLON, v_2.U(o_2.t(new String[]{context.getString(premiumFeature.title), context.getString(premiumFeature.description)}))));
        }
        return textJoiner.joinWithBlankLines(TextJoiner.joinFormatted(textJoiner, JoinStyle.NEW_LINE, lines), textJoiner.joinWithDash(context.getString(2131820908), purchasePrice.featurePrice));
    }
}
