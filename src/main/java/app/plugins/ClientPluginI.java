/*
 * A final ClientPluginBase subclass; its constructor only forwards the PluginConfig.
 */
package app.plugins;

import app.config.PluginConfig;

public final class ClientPluginI extends ClientPluginBase {
    public ClientPluginI(PluginConfig config) {
        super(config);
    }
}
