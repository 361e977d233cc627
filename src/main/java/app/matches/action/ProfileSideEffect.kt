/*
 * Internal sealed base type for profile side effects, limited to this module.
 */
package app.matches.action

internal sealed class ProfileSideEffect
