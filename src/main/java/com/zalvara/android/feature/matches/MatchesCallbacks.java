/*
 * Declares four no-argument void callbacks, for content load, load failure, retry and data
 * clearing.
 */
package com.zalvara.android.feature.matches;

public interface MatchesCallbacks {

    void onContentLoaded();

    void onLoadFailed();

    void onRetry();

    void onDataCleared();
}
