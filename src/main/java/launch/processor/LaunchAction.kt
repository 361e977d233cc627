/*
 * Single action invoked with call syntax, as launchAction().
 */
package launch.processor

interface LaunchAction {
    operator fun invoke()
}
