package com.zalvara.android.data.preference;

/** A store of preferences that can be cleared as a whole (its keys are its own). */
public abstract class AbstractPreference {

    public abstract void clear();
}
