/*
 * Holds one compile-time int constant, named androidx_startup.
 */
package app.startup;

public final class StartupResources {
    public static final int androidx_startup = 2131951766;
}
