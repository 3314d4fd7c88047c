/* Stand-in for the unserved library Alibaba HA (only the members this app calls); crash reporting is a host service. */
package com.alibaba.ha.adapter;

/**
 * Starts the monitoring plugins. The reporting service is not here: the plugins and the config are
 * taken and not kept.
 */
public class AliHaAdapter {

    private static final AliHaAdapter instance = new AliHaAdapter();

    public static AliHaAdapter getInstance() {
        return instance;
    }

    public void addPlugin(Plugin plugin) {
    }

    /**
     * Empty: unlike Alibaba HA, no crash reporting starts.
     */
    public void start(AliHaConfig config) {
    }
}
