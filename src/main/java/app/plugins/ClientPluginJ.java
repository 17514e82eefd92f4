/*
 * A final ClientPluginBase subclass; its constructor only forwards the PluginConfig.
 */
package app.plugins;

import app.config.PluginConfig;

public final class ClientPluginJ extends ClientPluginBase {
    public ClientPluginJ(PluginConfig config) {
        super(config);
    }
}
