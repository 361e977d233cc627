package adapter.delegates

import app.adapter.DelegateViewHolder

/**
 * Holds no state, so one shared instance serves every holder.
 */
class FilterSectionConfigurator private constructor() {
    fun configure(holder : DelegateViewHolder<FilterSection>) {
        // The section is static, so there is nothing to bind.
    }

    companion object {
        val instance = FilterSectionConfigurator()
    }

}
