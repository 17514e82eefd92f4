package Z1;

import com.fleeksoft.ksoup.nodes.Node;

/** Shim: jsoup's Node under the name the decompiled code uses, over a Ksoup node; c(key) is attr(key). */
public class n_2 {
    public final Node node;

    public n_2(Node node) {
        this.node = node;
    }

    public final String c(String key) {
        return node.attr(key);
    }
}
