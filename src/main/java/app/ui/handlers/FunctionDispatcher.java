/*
 * Kind 0 turns a CharSequence into a String, kind 1 configures a client charset plugin, kind 2
 * pairs a billing option with a string resource id, kind 3 extracts text from a markup node, kind
 * 4 rebuilds a map entry from its case-insensitive key's content, and any other kind reports a
 * throwable. Each kind casts its argument, so callers must pass the type that kind expects.
 */
package app.ui.handlers;

import charsets.CharsetConfig;
import charsets.CharsetPlugin;
import charsets.RequestHook;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import collections.EmptyItemList;

import com.vanniktech.feature.billing.BillingOptions;

import encoding.CharsetNames;

import errors.ErrorReporter;

import keys.CaseInsensitiveKey;
import keys.KeyEntry;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import lang.ValuePair;

import lists.ListFactory;

import markup.MarkupNode;
import markup.MarkupText;

import maths.Rounding;

import plugins.PluginBuilder;
import plugins.ResponseHook;

import text.DefaultCharsets;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Runs one of several unrelated functions, picked by {@code kind}. */
public final class FunctionDispatcher implements Function1 {
    public final int kind;

    public FunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CharSequence charSequence = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(charSequence, "it");
                return charSequence.toString();
            case 1:
                PluginBuilder pluginBuilder = (PluginBuilder) obj;
                Intrinsics.checkNotNullParameter(pluginBuilder, "$this$createClientPlugin");
                // Kind 1 builds the request header value from two sources: registered charsets
                // without a quality, listed first, and charsets with an explicit quality, listed
                // after them with a q value.
                CharsetConfig plugin$charset = (CharsetConfig) pluginBuilder.pluginConfig;
                LinkedHashMap linkedHashMap = plugin$charset.charsetQualities;
                Intrinsics.checkNotNullParameter(linkedHashMap, "<this>");
                // Copies the quality map into key and value pairs: an empty map stays the shared
                // empty list, one entry becomes a single-item list, and more entries fill an
                // ArrayList sized to the map, in the map's iteration order.
                List list = EmptyItemList.INSTANCE;
                if (linkedHashMap.size() != 0) {
                    Iterator it = linkedHashMap.entrySet().iterator();
                    if (it.hasNext()) {
                        Map.Entry next = (Map.Entry) it.next();
                        if (!it.hasNext()) {
                            list = ListFactory.listOf(new ValuePair(next.getKey(), next.getValue()));
                        } else {
                            ArrayList<ValuePair> arrayList = new ArrayList<>(linkedHashMap.size());
                            arrayList.add(new ValuePair(next.getKey(), next.getValue()));
                            do {
                                Map.Entry next2 = (Map.Entry) it.next();
                                arrayList.add(new ValuePair(next2.getKey(), next2.getValue()));
                            } while (it.hasNext());
                            list = arrayList;
                        }
                    }
                }
                // The pairs are then ordered by QualityComparator.
                List dataSpecificSetCharsets = CollectionsKt.sortedWith(list, new CharsetPlugin.QualityComparator());
                Iterable<Charset> iterable = plugin$charset.registeredCharsets;
                ArrayList arrayList2 = new ArrayList();
                for (Charset charset : iterable) {
                    // A charset that also has a quality is left out here, so it appears only once,
                    // in the quality part.
                    if (!plugin$charset.charsetQualities.containsKey(charset)) {
                        arrayList2.add(charset);
                    }
                }
                // Registered charsets are ordered by CharsetComparator.
                List sortedCharsets = CollectionsKt.sortedWith(arrayList2, new CharsetPlugin.CharsetComparator());
                StringBuilder sb = new StringBuilder();
                Iterator it2 = sortedCharsets.iterator();
                while (it2.hasNext()) {
                    Charset charset2 = (Charset) it2.next();
                    // A comma goes before every name but the first, across both loops.
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(CharsetNames.nameOf(charset2));
                }
                Iterator it3 = dataSpecificSetCharsets.iterator();
                while (it3.hasNext()) {
                    ValuePair pair = (ValuePair) it3.next();
                    Charset charset3 = (Charset) pair.first;
                    float floatValue = ((Number) pair.second).floatValue();
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    double quality = floatValue;
                    // A quality below 0 or above 1 throws IllegalStateException before either hook
                    // is installed.
                    if (!(0.0d <= quality && quality <= 1.0d)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // quality rounded to two decimals
                    double rounded = (Rounding.roundToInt(100 * floatValue) / 100.0d);
                    sb.append(CharsetNames.nameOf(charset3) + ";q=" + rounded);
                }
                Charset charset4 = plugin$charset.responseCharsetFallback;
                // With neither registered nor quality charsets, the value is just the fallback
                // charset's name; otherwise, for example, registered A and quality B at 0.5 give
                // A,B;q=0.5.
                if (sb.length() == 0) {
                    sb.append(CharsetNames.nameOf(charset4));
                }
                String sb2 = sb.toString();
                Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                // The request charset is the first sorted registered charset, else the first
                // quality charset, else UTF-8.
                Charset charset5 = (Charset) CollectionsKt.firstOrNull(sortedCharsets);
                if (charset5 == null) {
                    ValuePair pair2 = (ValuePair) CollectionsKt.firstOrNull(dataSpecificSetCharsets);
                    charset5 = pair2 != null ? (Charset) pair2.first : null;
                    if (charset5 == null) {
                        charset5 = DefaultCharsets.UTF_8;
                    }
                }
                // The request hook gets the built value and that charset; the response hook gets
                // the fallback charset.
                pluginBuilder.on(RequestHook.INSTANCE, new CharsetPlugin.RequestHandler(sb2, charset5, null));
                CharsetPlugin.ResponseHandler attribute = new CharsetPlugin.ResponseHandler(charset4, null);
                pluginBuilder.on(ResponseHook.INSTANCE, attribute);
                return Unit.INSTANCE;
            case 2:
                BillingOptions.Option option = (BillingOptions.Option) obj;
                Intrinsics.checkNotNullParameter(option, "it");
                // Kind 2 pairs each option with a string resource id, and ordinal 1 maps to 0. Any
                // other ordinal throws NoWhenBranchMatchedException.
                int ordinal = option.ordinal();
                int stringRes;
                if (ordinal == 0) {
                    stringRes = 2131820592;
                } else if (ordinal == 1) {
                    stringRes = 0;
                } else if (ordinal == 2) {
                    stringRes = 2131820582;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                Integer num = stringRes;
                return new ValuePair(option, num);
            case 3:
                MarkupNode node = (MarkupNode) obj;
                Intrinsics.checkNotNullParameter(node, "node");
                // Text nodes give their text, a node named br gives a newline, and any other node
                // gives an empty string.
                return node instanceof MarkupText ? ((MarkupText) node).getText() : node.hasName("br") ? "\n" : "";
            case 4:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "$this$DelegatingMutableSet");
                Object key = entry.getKey();
                // The key must be a CaseInsensitiveKey; the new entry holds its content and the
                // same value.
                return new KeyEntry(((CaseInsensitiveKey) key).content, entry.getValue());
            default:
                // Any kind other than 0 to 4 lands here and treats the argument as a Throwable.
                ErrorReporter.report((Throwable) obj);
                return Unit.INSTANCE;
        }
    }
}
