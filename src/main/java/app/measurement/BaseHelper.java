/*
 * Base class that keeps the service context and passes its core to BaseComponent.
 */
package app.measurement;

public class BaseHelper extends BaseComponent {
    public final ServiceContext serviceContext;

    public BaseHelper(final ServiceContext serviceContext) {
        super(serviceContext.core);
        this.serviceContext = serviceContext;
    }
}
