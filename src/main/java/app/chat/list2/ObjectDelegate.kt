/*
 * Delegation adapter for List<Any> using the single loader delegate from AdapterDelegates.
 */
package app.chat.list2

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

class ObjectDelegate : ListDelegationAdapter<List<Any>>(AdapterDelegates.createDelegate())
