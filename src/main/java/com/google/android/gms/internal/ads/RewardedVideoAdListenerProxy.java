/*
 * Client-side proxy that forwards rewarded video listener events across a binder to a remote
 * object. Each event method obtains a parcel, writes its argument if it has one, and hands the
 * parcel to transact with a fixed code from 1 to 8. Only two events carry data: one sends a
 * payload object and one sends an int.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

// Each method sends one transaction whose code is named in the method
public final class RewardedVideoAdListenerProxy extends RemoteProxy implements RewardedVideoAdListenerClient {
    public RewardedVideoAdListenerProxy(IBinder iBinder) {
        // The descriptor string names the remote interface this proxy talks to.
        super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }

    @Override
    public final void onEventFive(RewardedPayload payload) {
        Parcel data = obtainData();
        // The payload is written as an interface reference before the parcel is sent with code 5.
        Parcels.writeInterface(data, payload);
        transact(data, 5);
    }

    @Override
    public final void onEventFour() {
        transact(obtainData(), 4);
    }

    @Override
    public final void onEventSix() {
        transact(obtainData(), 6);
    }

    @Override
    public final void onEventOne() {
        transact(obtainData(), 1);
    }

    @Override
    public final void onEventTwo() {
        transact(obtainData(), 2);
    }

    @Override
    public final void onEventEight() {
        transact(obtainData(), 8);
    }

    @Override
    public final void onEventThree() {
        transact(obtainData(), 3);
    }

    @Override
    public final void onEventSeven(int i) {
        Parcel data = obtainData();
        // The int is the only value written after what obtainData sets up.
        data.writeInt(i);
        transact(data, 7);
    }
}
