/*
 * An open ClientPluginA subclass that adds nothing and forwards the PluginConfig to it.
 */
package app.plugins;

import app.config.PluginConfig;

public class ClientPluginBase extends ClientPluginA {
    public ClientPluginBase(PluginConfig config) {
        super(config);
    }
}
