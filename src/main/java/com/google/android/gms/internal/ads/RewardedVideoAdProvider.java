/*
 * Supplies the client settings held by the module holder, cast to ClientSettings, each time
 * provide is called.
 */
package com.google.android.gms.internal.ads;

import client.ClientSettings;

public final class RewardedVideoAdProvider implements ValueSource {
    public final ModuleHolder holder;

    public RewardedVideoAdProvider(ModuleHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object provide() {
        return (ClientSettings) this.holder.clientSettings;
    }
}
