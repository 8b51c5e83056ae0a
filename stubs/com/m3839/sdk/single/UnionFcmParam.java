/*
 * Stand-in for the game store's SDK, which no registry serves: the settings of the age and
 * real-name check, with only the members MainActivity calls.
 */
package com.m3839.sdk.single;

public class UnionFcmParam {
    final String gameId;

    private UnionFcmParam(Builder builder) {
        gameId = builder.gameId;
    }

    public static class Builder {
        private String gameId;

        public Builder setGameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        /** The stand-in shows no screen of its own, so the orientation is not kept. */
        public Builder setOrientation(int orientation) {
            return this;
        }

        public UnionFcmParam build() {
            return new UnionFcmParam(this);
        }
    }
}
