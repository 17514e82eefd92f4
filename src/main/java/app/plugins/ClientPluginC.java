/*
 * A final ClientPluginBase subclass; its constructor only forwards the PluginConfig.
 */
package app.plugins;

import app.config.PluginConfig;

public final class ClientPluginC extends ClientPluginBase {
    public ClientPluginC(PluginConfig config) {
        super(config);
    }
}
