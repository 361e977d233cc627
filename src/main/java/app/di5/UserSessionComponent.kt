package app.di5

/** The member's session objects that the component keeps (in no file): LogoutUseCase clears them at logout. */
fun interface UserSessionComponent {
    fun clear()
}
