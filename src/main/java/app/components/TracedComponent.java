package app.components;

import android.os.Trace;

import j4.d_2;
import j4.x_2;

/**
 * Component factory that records the creation of the wrapped component as a trace section.
 */
public final class TracedComponent implements d_2 {
    public final String traceName;
    public final j4.a_2 delegate;

    public TracedComponent(String traceName, j4.a_2 delegate) {
        this.traceName = traceName;
        this.delegate = delegate;
    }

    @Override
    public final Object a(x_2 container) {
        String traceName = this.traceName;
        j4.a_2 delegate = this.delegate;
        try {
            // Begin and end are paired in try/finally, so the trace section is closed even when
            // the delegate's factory throws.
            Trace.beginSection(traceName);
            return delegate.f.a(container);
        } finally {
            Trace.endSection();
        }
    }
}
