/*
 * Declares one no-argument callback, onRetry, for implementers to react to.
 */
package com.zalvara.android.feature.matches;

public interface SimilarProfileCallback {

    void onRetry();
}
