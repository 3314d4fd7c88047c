/* Stand-in for the unserved library Alibaba HA (only the members this app calls); crash reporting is a host service. */
package com.alibaba.ha.adapter;

import android.app.Application;
import android.content.Context;

/**
 * Settings handed to {@link AliHaAdapter#start}.
 */
public class AliHaConfig {
    public String appKey;
    public String appSecret;
    public String appVersion;
    public String channel;
    public String userNick;
    public Application application;
    public Context context;
    public boolean isAliyunos;
}
