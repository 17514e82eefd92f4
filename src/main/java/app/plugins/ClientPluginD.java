/*
 * A final ClientPluginA subclass; its constructor only forwards the PluginConfig.
 */
package app.plugins;

import app.config.PluginConfig;

public final class ClientPluginD extends ClientPluginA {
    public ClientPluginD(PluginConfig config) {
        super(config);
    }
}
