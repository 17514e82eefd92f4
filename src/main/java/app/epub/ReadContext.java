/*
 * One context serves a whole reading pass. Its HashMap is not synchronized, so keep each context
 * on a single thread.
 */
package app.epub;

import com.fleeksoft.ksoup.nodes.Document;

import java.util.HashMap;
import java.util.Map;

import okio.Path;

/** State kept between BookReader.readSection calls: the documents parsed so far. */
public final class ReadContext {
    public final Map<Path, Document> documents = new HashMap<>();
}
