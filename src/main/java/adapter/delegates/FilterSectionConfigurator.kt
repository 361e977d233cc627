package adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

/**
 * Holds no state, so one shared instance serves every holder.
 */
class FilterSectionConfigurator private constructor() {
    fun configure(holder : AdapterDelegateLayoutContainerViewHolder<FilterSection>) {
        // The section is static, so there is nothing to bind.
    }

    companion object {
        val instance = FilterSectionConfigurator()
    }

}
