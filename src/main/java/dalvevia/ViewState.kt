package dalvevia

/**
 * Sealed root for posted states; BravoZaState is the only subtype here.
 */
sealed class ViewState
