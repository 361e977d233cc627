package com.zalvara.android.data.models.relationship;

/** The current time as the relationship and banner rules read it. */
public interface IDateProvider {

    /** The current Unix time in seconds. */
    long getCurrentTimestamp();
}
