package com.zalvara.android.data.models.relationship;

/** The current date and time as the relative time formatter compares it with a message's time stamp. */
public interface IDateTimeProvider {

    /** The current local date and time as "yyyyMMddkkmmss" (the server's time-stamp form; its first eight characters are the day). */
    String getCurrentDateTime();
}
