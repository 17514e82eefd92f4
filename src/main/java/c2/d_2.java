package c2;

import com.fleeksoft.ksoup.nodes.Element;

import java.util.ArrayList;

/** Shim: jsoup's Elements under the name the decompiled code uses (a list of Z1.h_2); h(key) is attr(key). */
public final class d_2 extends ArrayList<Z1.h_2> {
    public d_2(Iterable<Element> elements) {
        for (Element element : elements) {
            add(new Z1.h_2(element));
        }
    }

    /** The attribute of the first element that has it, else "". */
    public String h(String key) {
        for (Z1.h_2 element : this) {
            if (element.element.hasAttr(key)) {
                return element.element.attr(key);
            }
        }
        return "";
    }

    @Override
    public b2.a_2 iterator() {
        return new b2.a_2(super.iterator());
    }
}
