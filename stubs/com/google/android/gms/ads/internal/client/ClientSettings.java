// Stand-in for the Mobile Ads SDK's client settings holder; its flag store answers each flag's default.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.FlagStore;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();

    public final FlagStore flags = new FlagStore();
}
