package com.zalvara.android.feature.inbox.phonebook.phonebook_tab_container

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/** The phonebook's tab strip (PhoneBookTabBinding's tabLayout). In no file: the binding uses it only as a TabLayout. */
class PhoneBookTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs)
