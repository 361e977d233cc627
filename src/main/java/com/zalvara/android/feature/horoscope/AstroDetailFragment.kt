package com.zalvara.android.feature.horoscope

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.astro.AstroRepository
import app.astro.AstroSectionPolicy
import app.astro.toHoroscopeDetails
import app.notify.NonMandatoryNotificationHandler
import app.profile.state2.ProfileDataSource
import com.evvitix.helpers.arch.Status
import com.gujaratishaadi.android.R
import com.zalvara.android.data.network.models.AstroData
import com.zalvara.android.data.network.models.AstroDataBody
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import di.InjectionComponentProvider
import kotlinx.coroutines.launch

/**
 * The horoscope page that AddHoroscopeDetailActivity shows: the member's astro details as the astro API answers
 * them, through toHoroscopeDetails (an empty value shows its placeholder); each section is enabled as
 * AstroSectionPolicy allows its editing, and save sends them. The component sets its fields (AstroDetailInjector).
 */
class AstroDetailFragment : Fragment() {

    lateinit var astroRepository: AstroRepository
    lateinit var snowPlowTracker: SnowPlowKafkaTracker
    lateinit var astroState: NonMandatoryNotificationHandler
    lateinit var preferenceHelper: IPreferenceHelper
    lateinit var projectTracking: ProjectTracking
    lateinit var coordinator: ProfileDataSource
    lateinit var astroMediator: AstroSectionPolicy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectionComponentProvider.getInstance().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_astro_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            val result = astroRepository.fetchAstroDetails()
            view.findViewById<View>(R.id.loader).visibility = View.GONE
            val astro = result.data?.firstOrNull()
            if (result.status != Status.SUCCESS || astro == null) {
                view.findViewById<TextView>(R.id.txt_error).apply {
                    text = result.errorModel?.message ?: result.message
                    visibility = View.VISIBLE
                }
                return@launch
            }
            val details = toHoroscopeDetails(astro, null)
            show(view, R.id.txt_country_of_birth_value, AstroSections.country_of_birth, astro.details.country_of_birth, details.countryofbirth)
            show(view, R.id.txt_city_of_birth_value, AstroSections.city_of_birth, astro.details.city_of_birth, details.cityofbirth_display)
            show(view, R.id.txt_time_of_birth_value, AstroSections.time_of_birth, astro.details.time_of_birth, details.timeofbirth_display)
            show(view, R.id.txt_manglik_value, AstroSections.manglik_dosham, astro.details.manglik, details.manglik_dosham)
        }
    }

    /** A value is typed in place; an empty one shows its placeholder as the hint, so a save never sends it. */
    private fun show(view: View, id: Int, section: AstroSections, value: String, shown: String) {
        view.findViewById<TextView>(id).apply {
            text = value
            hint = shown
            isEnabled = astroMediator.isEditableSection(section)
        }
    }

    /**
     * The save of the add-horoscope screen and of the edit flow's sheet (AstroContainerBottomsheet): the values as they stand go to the astro API's update; a
     * success tells the home feed's menu that astro details are added (its "batch_update" receiver reads astro_added)
     * and calls onSaved, a refusal shows the server's message.
     */
    fun save(onSaved: () -> Unit) {
        val view = requireView()
        fun value(id: Int) = view.findViewById<TextView>(id).text.toString()
        viewLifecycleOwner.lifecycleScope.launch {
            val result = astroRepository.sendAstroDetails(AstroDataBody(AstroData.Details(value(R.id.txt_manglik_value),
                value(R.id.txt_country_of_birth_value), value(R.id.txt_city_of_birth_value), value(R.id.txt_time_of_birth_value))))
            if (result?.status == Status.SUCCESS) {
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("batch_update").putExtra("astro_added", true))
                onSaved()
            } else view.findViewById<TextView>(R.id.txt_error).apply {
                text = result?.errorModel?.message ?: result?.message
                visibility = View.VISIBLE
            }
        }
    }
}
