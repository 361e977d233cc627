/*
 * Contract for startup components: create builds T from a Context, and getDependencies lists the
 * Initializer classes it relies on.
 */
package app.startup;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

public interface Initializer<T> {
    @NonNull
    T create(@NonNull Context context);

    @NonNull
    List<Class<? extends Initializer<?>>> getDependencies();
}
