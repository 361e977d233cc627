/*
 * Declares the sealed action type that ChatProfileViewModel is parameterized with.
 */
package chat.profile.ui

sealed class ChatProfileAction
