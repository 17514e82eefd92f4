package predicates;

import kotlin.jvm.functions.Function1;

/** RxBinding's default "handled" check: every editor action counts as handled. */
public final class DefaultHandled implements Function1<Object, Boolean> {
    public static final DefaultHandled INSTANCE = new DefaultHandled();

    private DefaultHandled() {
    }

    @Override
    public Boolean invoke(Object event) {
        return Boolean.TRUE;
    }
}
