/*
 * A final ClientPluginBase subclass; its constructor only forwards the PluginConfig.
 */
package app.plugins;

import app.config.PluginConfig;

public final class ClientPluginB extends ClientPluginBase {
    public ClientPluginB(PluginConfig config) {
        super(config);
    }
}
