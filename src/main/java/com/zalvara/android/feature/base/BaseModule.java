/*
 * Final class with no fields or methods, so it adds no behavior.
 */
package com.zalvara.android.feature.base;

public final class BaseModule {
}
