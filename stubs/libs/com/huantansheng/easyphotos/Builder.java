/* Stand-in for the unserved EasyPhotos library (com.huantansheng.easyphotos, only the members this app calls).
 * No album screen is shown: start() only records the request in Builder's static fields, where a test
 * (playing the album) picks it up and delivers the result. */
package com.huantansheng.easyphotos;

import com.huantansheng.easyphotos.callback.SelectCallback;

/**
 * The album request. For start(SelectCallback) the result is delivered by calling
 * {@link #callback}'s onResult/onCancel; for start(int) by handing the activity that started it an
 * activity result for {@link #requestCode} whose data holds the ArrayList of Photo under
 * "keyOfEasyPhotosResult", the key the app reads.
 */
public class Builder {

    /** The callback of the last start(SelectCallback), else null. */
    public static SelectCallback callback;
    /** The request code of the last start(int), else -1. */
    public static int requestCode = -1;

    /**
     * The album's settings are taken but, with no album shown, change nothing.
     */
    public static class AlbumBuilder {

        AlbumBuilder() {
        }

        public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
            return this;
        }

        public AlbumBuilder setCount(int selectorMaxCount) {
            return this;
        }

        public AlbumBuilder setVideo(boolean shouldShow) {
            return this;
        }

        public AlbumBuilder onlyVideo() {
            return this;
        }

        public AlbumBuilder setVideoMaxSecond(int maxSecond) {
            return this;
        }

        public AlbumBuilder setPuzzleMenu(boolean shouldShow) {
            return this;
        }

        public AlbumBuilder complexSelector(boolean singleType, int videoCount, int pictureCount) {
            return this;
        }

        public void start(SelectCallback callback) {
            Builder.callback = callback;
            Builder.requestCode = -1;
        }

        public void start(int requestCode) {
            Builder.callback = null;
            Builder.requestCode = requestCode;
        }
    }
}
