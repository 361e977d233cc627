package experiments.di

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/** Treats a missing bucket or bucket O as bucket A. */
fun normalizeBucket(bucket: ExperimentBucket?): ExperimentBucket {
    // The result is never null, so callers need no fallback bucket.
    if (bucket == null) return ExperimentBucket.A
    if (bucket == ExperimentBucket.O) return ExperimentBucket.A
    return bucket
}
