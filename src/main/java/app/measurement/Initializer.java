/*
 * Adds a one-time initialization step to BaseHelper and counts created and initialized helpers in
 * the shared service context.
 */
package app.measurement;

public abstract class Initializer extends BaseHelper {
    public boolean initialized;

    public Initializer(ServiceContext helper) {
        super(helper);
        this.serviceContext.createdCount++;
    }

    public abstract void onInitialize();

    /**
     * The counter and flag change only after onInitialize returns, so if it throws, initialize can
     * be called again.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        this.serviceContext.initializedCount++;
        this.initialized = true;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
