/*
 * Declares an empty final class with no fields or methods.
 */
package com.zalvara.android.utils.animation;

public final class FlipAnimationHelper {
}
