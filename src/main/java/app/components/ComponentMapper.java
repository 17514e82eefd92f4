/*
 * Rebuilds a ComponentRegistrar's component list so that every component with a non-null name gets
 * a TracedComponent factory. That factory wraps each creation in an Android trace section named
 * after the component. Unnamed components are kept as they are, and the list order is preserved.
 */
package app.components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ComponentMapper {
    /** Replaces the factory of every named component with one that traces its creation. */
    public final List<j4.a_2<?>> wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList<>();
        for (j4.a_2<?> component : componentRegistrar.getComponents()) {
            String str = component.a;
            if (str != null) {
                TracedComponent tracedComponent = new TracedComponent(str, component);
                int i = component.e;
                Set set = component.g;
                component = new j4.a_2(str, component.b, component.c, component.d, i, tracedComponent, set);
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
