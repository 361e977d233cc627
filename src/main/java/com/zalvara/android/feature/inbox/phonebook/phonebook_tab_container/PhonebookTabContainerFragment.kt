package com.zalvara.android.feature.inbox.phonebook.phonebook_tab_container

import android.os.Bundle
import android.view.View
import app.count.ProfileCountCache
import app.databinding.BasePhoneBookBinding
import app.di5.InjectorHolder
import app.inbox.tabs.PhonebookPagerAdapter
import app.preferences.di.PremiumContactsTracker
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

/**
 * The CONTACTS tab's page under the premium-contact-viewers bucket B (MatchesTabsProvider): the phonebook's two tabs,
 * the contacts the member viewed and the members who viewed the member's contact, in PhonebookPagerAdapter on the
 * binding's tab layout and pager. In no file: written from its members-injector (PhonebookTabContainerFragmentInjector),
 * its binding (PhoneBookTabBinding) and the pager's arguments.
 */
class PhonebookTabContainerFragment : FirebasePerformanceBaseFragmentDatabinding<BasePhoneBookBinding>() {

    lateinit var preferenceHelper: IPreferenceHelper
    lateinit var profileCountCache: ProfileCountCache
    lateinit var secondExperimentBucket: Provider<ExperimentBucket>
    lateinit var experimentBucket: Provider<ExperimentBucket>
    lateinit var navigator: PremiumContactsTracker

    // No file names this layout: the plain name of the page.
    override fun getLayoutId(): Int = R.layout.fragment_phonebook_tab_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewed = profileCountCache.getCount(ProfileTypeConstants.inbox_phone_book)
        binding.viewPager.adapter = PhonebookPagerAdapter(
            childFragmentManager,
            (viewed?.total ?: 0) to (viewed?.new ?: 0),
            // A lapsed member is one whose renewal is pending (PremiumContactsTracker's member type).
            preferenceHelper.isRenewMembership,
            profileCountCache.getCount(ProfileTypeConstants.contacts_viewed_you)?.total ?: 0,
            arguments?.getBundle("data")?.getBoolean("is_navigated_from_notification") ?: false,
            // No file says which of the two buckets is which tab's migration: the first is the viewed-you tab's.
            experimentBucket.get() == ExperimentBucket.B,
            secondExperimentBucket.get() == ExperimentBucket.B,
        )
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
