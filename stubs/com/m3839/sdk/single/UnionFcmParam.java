/*
 * Stand-in for the game store's SDK, which no registry serves: the settings of the age and
 * real-name check, with only the members MainActivity calls.
 */
package com.m3839.sdk.single;

public class UnionFcmParam {
    final String gameId;
    final int orientation;

    private UnionFcmParam(Builder builder) {
        gameId = builder.gameId;
        orientation = builder.orientation;
    }

    public static class Builder {
        private String gameId;
        private int orientation;

        public Builder setGameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public UnionFcmParam build() {
            return new UnionFcmParam(this);
        }
    }
}
