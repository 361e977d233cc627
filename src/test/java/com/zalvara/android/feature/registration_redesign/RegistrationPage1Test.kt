package com.zalvara.android.feature.registration_redesign

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.activity.RegistrationPage1Activity
import com.zalvara.android.utils.initializers.DaggerInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Registration page 1 as the splash's sign-up opens it, on the component that DaggerInitializer builds.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationPage1Test {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        PreferenceUtil.getInstance(app).getEditor().clear().commit()
        DaggerInitializer(app)
    }

    private fun openPage1(): RegistrationPage1Activity {
        val splash = Robolectric.buildActivity(AchievementSplashActivity::class.java).setup().get()
        splash.btnMorphSignUp.performClick()
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(RegistrationPage1Activity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(RegistrationPage1Activity::class.java, intent).setup().get()
    }

    /** Runs the main looper until [done] holds (the page's checks run on the IO dispatcher, after a delay). */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("the page did not get there")
    }

    private fun AutoCompleteTextView.pick(label: String) {
        val position = (0 until adapter.count).first { adapter.getItem(it) == label }
        onItemClickListener.onItemClick(null, this, position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types into the field after focusing it, so the field before it loses the focus. */
    private fun RegistrationPage1Activity.type(id: Int, text: String) {
        findViewById<EditText>(id).apply { requestFocus(); setText(text) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Page 1_2: the name and the date of birth, leaving the year's field. */
    private fun RegistrationPage1Activity.fillNameAndBirthDate(day: String, month: String, year: String) {
        type(R.id.et_first_name, "Ravi")
        type(R.id.et_last_name, "Shah")
        type(R.id.et_dob_day, day)
        type(R.id.et_dob_month, month)
        type(R.id.et_dob_year, year)
        findViewById<EditText>(R.id.et_first_name).requestFocus()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun signUpOpensProfileForThenNameAndBirthDateThenReligionMotherTongueAndTheDevicesCountryFromTheLookups() {
        val page = openPage1()
        val profileFor = page.findViewById<AutoCompleteTextView>(R.id.actv_profile_for)
        assertEquals(listOf("Myself", "My Son", "My Daughter", "My Brother", "My Sister", "My Friend", "My Relative"),
            (0 until profileFor.adapter.count).map { profileFor.adapter.getItem(it) })
        assertEquals(View.GONE, page.findViewById<Button>(R.id.btn_continue).visibility)

        profileFor.pick("My Son")
        assertEquals("My Son", profileFor.text.toString())
        assertEquals("Male", page.findViewById<AutoCompleteTextView>(R.id.actv_gender).text.toString())
        assertEquals(View.GONE, page.findViewById<TextInputLayout>(R.id.til_gender).visibility)

        // Both known: the page goes on to the name and the date of birth.
        awaitUntil { page.findViewById<View>(R.id.til_first_name) != null }
        assertEquals("His name", page.findViewById<TextView>(R.id.tv_reg_page1_2_title).text.toString())
        page.fillNameAndBirthDate("05", "08", "1995")
        val next = page.findViewById<Button>(R.id.btn_continue)
        assertEquals(View.VISIBLE, next.visibility)
        assertTrue(next.isEnabled)
        next.performClick()

        // All valid (a son of 31): the page goes on to religion, mother tongue and country.
        awaitUntil { page.findViewById<View>(R.id.til_religion) != null }
        assertEquals("His religion", page.findViewById<TextView>(R.id.tv_reg_page1_3_title).text.toString())
        val religion = page.findViewById<AutoCompleteTextView>(R.id.actv_religion)
        val motherTongueLayout = page.findViewById<TextInputLayout>(R.id.til_mother_tongue)
        val countryLayout = page.findViewById<TextInputLayout>(R.id.til_country)
        val continueButton = page.findViewById<Button>(R.id.btn_continue)
        awaitUntil { (religion.adapter?.count ?: 0) > 0 }
        assertEquals("Hindu", religion.adapter.getItem(0))
        assertEquals(View.GONE, motherTongueLayout.visibility)
        assertFalse(continueButton.isEnabled)

        religion.pick("Hindu")
        assertEquals(View.VISIBLE, motherTongueLayout.visibility)
        assertEquals(View.GONE, countryLayout.visibility)
        val motherTongue = page.findViewById<AutoCompleteTextView>(R.id.actv_mother_tongue)
        awaitUntil { (motherTongue.adapter?.count ?: 0) > 0 }
        motherTongue.pick("Gujarati")

        // The country is the device's (Robolectric's locale is en_US), matched in the country lookup.
        assertEquals(View.VISIBLE, countryLayout.visibility)
        assertEquals("USA", page.findViewById<AutoCompleteTextView>(R.id.actv_country).text.toString())
        awaitUntil { continueButton.isEnabled }
    }

    @Test
    fun myselfAsksForTheGenderBeforeThePageGoesOn() {
        val page = openPage1()
        val genderLayout = page.findViewById<TextInputLayout>(R.id.til_gender)
        val gender = page.findViewById<AutoCompleteTextView>(R.id.actv_gender)

        page.findViewById<AutoCompleteTextView>(R.id.actv_profile_for).pick("Myself")
        assertEquals(View.VISIBLE, genderLayout.visibility)
        assertEquals("", gender.text.toString())
        assertEquals("Gender is mandatory.", genderLayout.error)
        assertEquals(View.GONE, page.findViewById<Button>(R.id.btn_continue).visibility)

        gender.pick("Female")
        assertEquals("Female", gender.text.toString())
        assertEquals(null, genderLayout.error)
        awaitUntil { page.findViewById<View>(R.id.til_first_name) != null }
        assertEquals("Your name", page.findViewById<TextView>(R.id.tv_reg_page1_2_title).text.toString())
        page.fillNameAndBirthDate("05", "08", "1995")
        page.findViewById<Button>(R.id.btn_continue).performClick()
        awaitUntil { page.findViewById<View>(R.id.til_religion) != null }
        // For oneself the religion is asked as "Your religion", whatever the gender.
        assertEquals("Your religion", page.findViewById<TextView>(R.id.tv_reg_page1_3_title).text.toString())
    }

    @Test
    fun theBirthDateMustBeARealDateGivingAnAgeWithinTheBounds() {
        val page = openPage1()
        page.findViewById<AutoCompleteTextView>(R.id.actv_profile_for).pick("My Son")
        awaitUntil { page.findViewById<View>(R.id.til_first_name) != null }
        val dobError = page.findViewById<TextView>(R.id.tv_dob_error)
        val next = page.findViewById<Button>(R.id.btn_continue)

        // 31 February is no date.
        page.fillNameAndBirthDate("31", "02", "1990")
        next.performClick()
        awaitUntil { dobError.text.toString() == "Please enter a valid DOB" }
        assertEquals("Please enter a valid DOB", page.findViewById<TextInputLayout>(R.id.til_dob_day).error)

        // A son must be 21 at least, and no one older than 70.
        page.type(R.id.et_dob_day, "05")
        page.type(R.id.et_dob_month, "08")
        page.type(R.id.et_dob_year, "2015")
        next.performClick()
        awaitUntil { dobError.text.toString() == "The minimum registration age is 21 years" }
        page.type(R.id.et_dob_year, "1940")
        next.performClick()
        awaitUntil { dobError.text.toString() == "The maximum registration age is 70 years" }
        assertEquals(null, page.findViewById<View>(R.id.til_religion))
    }
}
