/*
 * A final ClientPluginA subclass; its constructor only forwards the PluginConfig.
 */
package app.plugins;

import app.config.PluginConfig;

public final class ClientPluginF extends ClientPluginA {
    public ClientPluginF(PluginConfig config) {
        super(config);
    }
}
