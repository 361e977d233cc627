/*
 * Lets a caller get an ActivityLauncher without knowing its implementation.
 */
package launch

interface LauncherProvider {
    fun getLauncher(): ActivityLauncher
}
