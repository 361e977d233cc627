package app.inbox.emptystate

import app.matches.listing.EvraToCase
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

// The heading layout is static, so there is nothing to bind
val ContactsHeadingBinder: AdapterDelegateLayoutContainerViewHolder<EvraToCase>.() -> Unit = {
}
