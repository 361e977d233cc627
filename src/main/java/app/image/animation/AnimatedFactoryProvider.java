/*
 * Contract for the object AnimatedFactoryLoader builds by reflection: two drawable factories and a
 * Context-based backend.
 */
package app.image.animation;

import android.content.Context;

import backend.AnimatedBackend;
import drawable.AnimatedDrawableFactory;

public interface AnimatedFactoryProvider {

    AnimatedDrawableFactory getDrawableFactory();

    AnimatedBackend createBackend(final Context context);

    AnimatedDrawableFactory getFallbackFactory();
}
