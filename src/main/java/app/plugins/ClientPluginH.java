/*
 * A final ClientPluginBase subclass; its constructor only forwards the PluginConfig.
 */
package app.plugins;

import app.config.PluginConfig;

public final class ClientPluginH extends ClientPluginBase {
    public ClientPluginH(PluginConfig config) {
        super(config);
    }
}
