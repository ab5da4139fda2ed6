package com.netflix.mediaclient.service;

import com.netflix.nfgsdk.internal.PlatformClientContext;

/** The running platform, and the gameplay session it is in (set by the game session). */
public final class NetflixPlatformProvider {
    public static PlatformClientContext netflixPlatform;
    public static String gamePlaySessionId;

    private NetflixPlatformProvider() {
    }

    public static String getGamePlaySessionId() {
        return gamePlaySessionId;
    }
}
