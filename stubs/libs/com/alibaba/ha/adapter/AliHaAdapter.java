/* Stand-in for the unserved library Alibaba HA (only the members this app calls); crash reporting is a host service. */
package com.alibaba.ha.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the monitoring plugins. The reporting service is not here: the plugins and the config are
 * only kept.
 */
public class AliHaAdapter {

    private static final AliHaAdapter instance = new AliHaAdapter();

    private final List<Plugin> plugins = new ArrayList<>();
    private AliHaConfig config;

    public static AliHaAdapter getInstance() {
        return instance;
    }

    public void addPlugin(Plugin plugin) {
        plugins.add(plugin);
    }

    public void start(AliHaConfig config) {
        this.config = config;
    }
}
