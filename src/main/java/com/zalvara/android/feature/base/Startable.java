/*
 * Single-method contract for something that starts with no arguments.
 */
package com.zalvara.android.feature.base;

public interface Startable {
    void start();
}
