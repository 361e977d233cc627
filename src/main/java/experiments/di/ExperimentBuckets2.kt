package experiments.di

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/** Treats a missing bucket or bucket O as bucket A. */
fun ExperimentBucket?.normalizeBucket(): ExperimentBucket {
    // The result is never null, so callers need no fallback bucket.
    if (this == null) return ExperimentBucket.A
    if (this == ExperimentBucket.O) return ExperimentBucket.A
    return this
}
