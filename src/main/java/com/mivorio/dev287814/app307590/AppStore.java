/*
 * Lists three store constants, each built with a fixed integer id, and picks one by testing them
 * in order for an id of zero.
 */
package com.mivorio.dev287814.app307590;

public enum AppStore {
    GOOGLE_PLAY(0),
    AMAZON_APP_STORE(1),
    SAMSUNG_APP_STORE(2);

    private final int storeId;

    AppStore(int storeId) {
        this.storeId = storeId;
    }

    /**
     * GOOGLE_PLAY is constructed with id 0, so the first test always holds and this returns
     * GOOGLE_PLAY.
     */
    public static AppStore detectStore() {
        if (GOOGLE_PLAY.storeId == 0) {
            return GOOGLE_PLAY;
        }
        if (AMAZON_APP_STORE.storeId == 0) {
            return AMAZON_APP_STORE;
        }
        if (SAMSUNG_APP_STORE.storeId == 0) {
            return SAMSUNG_APP_STORE;
        }
        return GOOGLE_PLAY;
    }
}
