/*
 * A final ClientPluginA subclass; its constructor only forwards the PluginConfig.
 */
package app.plugins;

import app.config.PluginConfig;

public final class ClientPluginK extends ClientPluginA {
    public ClientPluginK(PluginConfig config) {
        super(config);
    }
}
