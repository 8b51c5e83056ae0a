/*
 * Stand-in for the game store's SDK, a sign-in service that no registry serves and that is not
 * rebuilt here. No real-name account can sign in through it, and the game's own rule keeps
 * unverified players out, so the check always answers that the player may not enter.
 */
package com.m3839.sdk.single;

import android.app.Activity;

public class UnionFcmSDK {
    /** Code of the answer: the player has no verified real-name account. */
    static final int NOT_VERIFIED = 2001;

    public interface Listener {
        void onResult(int code, String message);
    }

    public static void initSDK(Activity activity, UnionFcmParam param, Listener listener) {
        listener.onResult(NOT_VERIFIED, "游戏 " + param.gameId + "：未实名账号无法进入游戏，此处无法实名认证");
    }

    public static void releaseSDK() {
        // The stand-in holds nothing between the check and its release.
    }
}
