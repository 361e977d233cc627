package unnamed

import kotlinx.serialization.Serializable

/**
 * The astro backend's answer to a saved user-details form; the session request passes it on, and
 * no caller reads a field of it.
 */
@Serializable
class UserFormResponse
