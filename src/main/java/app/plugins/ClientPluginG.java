/*
 * A final ClientPluginBase subclass; its constructor only forwards the PluginConfig.
 */
package app.plugins;

import app.config.PluginConfig;

public final class ClientPluginG extends ClientPluginBase {
    public ClientPluginG(PluginConfig config) {
        super(config);
    }
}
