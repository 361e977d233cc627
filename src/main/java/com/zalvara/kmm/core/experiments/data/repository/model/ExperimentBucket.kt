package com.zalvara.kmm.core.experiments.data.repository.model

/** The bucket of an A/B experiment that the server gives a member; O is "not in the experiment". */
enum class ExperimentBucket { A, B, C, O }
