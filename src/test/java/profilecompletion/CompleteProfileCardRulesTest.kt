/*
 * Tests the profile-completion card rules: when the education and employer cards are offered,
 * which label the employer card uses, and what the mapper sends when a card is submitted. The
 * `member` helper builds a `MemberPreferenceEntryPort` as a dynamic proxy. Its getters answer from
 * a name-to-value map, and any getter not given answers null, so `member()` is a member with
 * nothing saved. The submit test records every `(card, type)` pair passed to a fake
 * `CompleteProfileHandler`, in call order.
 */
package profilecompletion

import app.engagement.CompleteProfileHandler
import app.engagement.model.CompleteProfileCard
import app.member.profile.MemberPreferenceEntryPort
import app.network.resource.Resource2
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.CollegeCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.CompleteProfileTYPE
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.EmployerCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.EmploymentCardData
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CompleteProfileCardRulesTest {

    /** The member's saved profile values, by getter name; the rest are unset. */
    private fun member(vararg values: Pair<String, String>) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(MemberPreferenceEntryPort::class.java)
    ) { _, method, _ -> mapOf(*values)[method.name] } as MemberPreferenceEntryPort

    @Test
    fun theCollegeCardIsOfferedPastSchoolUntilACollegeIsKnown() {
        // A degree above school makes the college card eligible.
        assertTrue(EducationCardProvider(member("getEducation" to "Bachelors")).isEligible())
        // Education of "High school" gets no college card.
        assertFalse(EducationCardProvider(member("getEducation" to "High school")).isEligible())
        // Once a college is saved, the card is no longer offered, even with the degree.
        assertFalse(EducationCardProvider(member("getEducation" to "Bachelors", "getCollege" to "IIT Delhi")).isEligible())
    }

    @Test
    fun theEmployerCardAsksBusinessPeopleForTheirBusinessAndSkipsNonWorking() = runBlocking {
        // An occupation of "Business Owner" switches the label to "Current business".
        val card = EmployerCardProvider(member("getOccupation" to "Business Owner")).createCard() as EmployerCardData
        assertEquals("Current business", card.label)
        // With no occupation saved, every getter answers null and the default label "Current
        // employer" is used.
        assertEquals("Current employer", (EmployerCardProvider(member()).createCard() as EmployerCardData).label)
        // A `getWorkingWith` of "Non Working" makes the employer card ineligible.
        assertFalse(EmployerCardProvider(member("getWorkingWith" to "Non Working")).isEligible())
    }

    @Test
    fun aSubmittedCardSendsOnlyItsOwnSection() = runBlocking {
        // Index 0 holds the college submit and index 1 the employment submit, matching the order
        // of the `submit` calls below.
        val sent = mutableListOf<Pair<CompleteProfileCard, CompleteProfileTYPE>>()
        // The handler returns an empty flow, so it emits nothing and only records the call as a
        // side effect.
        val mapper = CompleteProfileCardMapper(object : CompleteProfileHandler {
            override suspend fun handle(profile: CompleteProfileCard, type: CompleteProfileTYPE) =
                emptyFlow<Resource2<CompleteProfileCard>>().also { sent += profile to type }
        })
        mapper.submit(CollegeCardData("IIT Delhi"))
        mapper.submit(EmploymentCardData(member("getWorkingWith" to "Private Company", "getOccupation" to "Engineer")))

        // The college submit fills only the education section, and `profession` stays null.
        assertEquals("IIT Delhi", sent[0].first.education?.college1)
        assertNull(sent[0].first.profession)
        // The employment submit is tagged `PROFILE_EMPLOYMENT_DETAILS` and copies `workingWith`
        // and `occupation` from the member, leaving `education` null.
        assertEquals(CompleteProfileTYPE.PROFILE_EMPLOYMENT_DETAILS, sent[1].second)
        assertEquals("Private Company", sent[1].first.profession?.workingWith)
        assertEquals("Engineer", sent[1].first.profession?.occupation)
        assertNull(sent[1].first.education)
    }
}
