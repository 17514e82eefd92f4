package app.net;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

public final class UrlNormalizer {
    public static final UrlNormalizer INSTANCE = new UrlNormalizer();

    public static String normalizeUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String prefix = null;
        Iterator it = NetworkErrors.schemes.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (StringsKt.startsWith(url, (String) next, true)) {
                prefix = (String) next;
                break;
            }
        }

        String prefixedUrl = prefix == null ? ((Object) CollectionsKt.first(NetworkErrors.schemes)) + url : url;
        String toUri = StringsKt.trim(prefixedUrl).toString();

        Pattern compile = Pattern.compile("\\s");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Intrinsics.checkNotNullParameter(toUri, "input");
        String replacedEverything = compile.matcher(toUri).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replacedEverything, "replaceAll(...)");
        if(!StringsKt.isBlank(replacedEverything)) {
            Object okhttpUrl;
            Object result;
            try {
                URLBuilder builder = new URLBuilder();
                okhttpUrl = builder;
                URLParserKt.takeFrom(builder, replacedEverything);
            } catch (Throwable th) {
                okhttpUrl = ResultKt.createFailure(th);
            }
            result = okhttpUrl;
            URLBuilder parsed = (URLBuilder) (result instanceof Result.Failure ? null : result);
            if (parsed != null) {
                // Locale.ROOT keeps lowercasing independent of the device locale. Only the host
                // changes: Example.COM/Path gives example.com with Path left as is.
                String lc = parsed.getHost().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lc, "toLowerCase(...)");
                parsed.setHost(lc);
                replacedEverything = parsed.buildString();
            }

            return replacedEverything;
        } else {
            return replacedEverything;
        }
    }

}
