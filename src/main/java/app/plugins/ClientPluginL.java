/*
 * A final ClientPluginA subclass; its constructor only forwards the PluginConfig.
 */
package app.plugins;

import app.config.PluginConfig;

public final class ClientPluginL extends ClientPluginA {
    public ClientPluginL(PluginConfig config) {
        super(config);
    }
}
