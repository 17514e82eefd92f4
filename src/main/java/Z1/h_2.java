package Z1;

import com.fleeksoft.ksoup.nodes.Element;

/**
 * Shim: jsoup's Element under the name the decompiled code uses, over a Ksoup element:
 * V = getElementsByTag, N = children, h0 = text.
 */
public class h_2 extends n_2 {
    public final Element element;

    public h_2(Element element) {
        super(element);
        this.element = element;
    }

    public final c2.d_2 V(String tagName) {
        return new c2.d_2(element.getElementsByTag(tagName));
    }

    public final c2.d_2 N() {
        return new c2.d_2(element.children());
    }

    public final String h0() {
        return element.text();
    }
}
