/*
 * Stand-in for the game store's helper SDK, which no registry serves and that is not rebuilt
 * here. It knows of no newer version of the app, so it never answers 2001, which closes the game.
 */
package com.m3839.sdk.auxs;

import android.app.Activity;

public class HykbAuxSDK {
    /** Code of the answer: no newer version is known. */
    static final int NO_UPDATE = 0;

    public interface Listener {
        void onResult(int code, String message);
    }

    public static void init(Activity activity, String gameId, int orientation, Listener listener) {
        listener.onResult(NO_UPDATE, "游戏 " + gameId + "：未知有更新版本");
    }
}
