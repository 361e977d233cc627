/*
 * Same three statuses as the loader_submission_cta enum, declared separately here.
 */
package com.zalvara.android.feature.loader_submission_subtext_cta

enum class LoaderSubmissionCtaStatus{
    IDLE,
    LOADING,
    SUCCESS
}
