package app.advancedsearch.viewmodel

import androidx.lifecycle.k0_2

object LiveDataSupplier : () -> k0_2<UiState> {
    /**
     * Every call builds a fresh instance, so callers never share one.
     */
    override fun invoke() = k0_2<UiState>()
}
