/*
 * Resolves experiment buckets through the generated factories, handing them providers for
 * ExperimentStore, MemberRepositoryImpl and AppPreferenceHelper. Between get() calls the test
 * changes the stored buckets, the saved member's country and the preference flags, and the same
 * factory instances give new answers, so they read their providers on each call. member parses one
 * complete member record with Gson, and only the country varies. All helpers share the one
 * Robolectric application context, so what one writes the others read.
 */
package experiments.di

import android.app.Application
import com.google.gson.Gson
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.repo.member.data.MemberData
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import member.flow.MemberRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The test runs on a plain Application, not MyApplication.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExperimentBucketsTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val buckets = ExperimentBuckets()
    /**
     * Stored buckets persist through PreferenceStore on this context, and members gets its own
     * PreferenceStore on the same context.
     */
    private val store = ExperimentStore(PreferenceStore(context))
    private val prefs = AppPreferenceHelper(context)
    private val members = MemberRepositoryImpl(PreferenceUtil(context), prefs, PreferenceStore(context))

    // The own member as the backend gives it (see member.flow.MemberRepositoryTest), in the given country.
    private fun member(country: String) = Gson().fromJson("""
        {"account":{"hidden":false,"hide_till":0,"is_premium":true,"memberlogin":"SH123","membership_display_name":"Gold",
                    "renew_membership":false,"status":"active","valid_till":0,"profile_activated":1,"posted_by":"Self"},
         "astro":{"available":true},
         "basic":{"age":29,"display_name":"Asha Rao","gender":"female","username":"asha29"},
         "contact":{"email":"asha@example.com","mobile_number":"9800000000","mobile_verified":true},
         "doctrine":{"mothertongue":"Kannada","religion":"Hindu"},
         "education":{"college_1":"RV College","education":"B.E.","college_2":""},
         "family":{"available":true,"available_temp":false},
         "location":{"country":"$country","state":"Karnataka","city":"Bengaluru"},
         "photo_details":{"display_status":"Visible to all","photos":[],"status":"show_photo"},
         "profession":{"employer":null,"industry":null,"occupation":"Engineer","working_with":null,"income":null},
         "verification":{"shield_state":"GREEN","verified_proofs":[]},
         "appearance":{"height":160}}
    """, MemberData::class.java)

    @Test
    fun galdeRixBucketsFollowTheServerGateTheMembersCountryAndTheStoredVariant() {
        // The buckets the server gave, as the dashboard's experiment fetch stores them.
        store.update(mapOf("CA001350" to "B", "CA001468" to "C"))
        // The stored variant that the main bucket reads alongside the server's gate and the
        // country.
        prefs.setGaldeRixBucket("B")
        members.saveMember(member("India"))
        val bucket = ResolveGaldeRixBucketFactory.create(buckets, { store }, { members }, { prefs })
        val followUp = ResolveGaldeRixFollowUpBucketFactory.create(buckets, { store }, { members }, { prefs })

        // With the gate CA001350 at B, an Indian member and variant B, the main bucket reads B and
        // the follow-up reads C, the value given for CA001468.
        assertEquals(ExperimentBucket.B, bucket.get())
        assertEquals(ExperimentBucket.C, followUp.get())

        // A member outside India, or a gate the server did not open, falls back to A everywhere.
        members.saveMember(member("Canada"))
        assertEquals(ExperimentBucket.A, bucket.get())
        assertEquals(ExperimentBucket.A, followUp.get())
        members.saveMember(member("India"))
        // update merges: only CA001350 changes to A, and CA001468 keeps C.
        store.update(mapOf("CA001350" to "A"))
        assertEquals(ExperimentBucket.A, bucket.get())
        assertEquals(ExperimentBucket.A, followUp.get())
    }

    @Test
    fun defaultsWhenTheServerGaveNoBucket() {
        // CA001037 is the one experiment that defaults to B; the Indian-member bucket needs both.
        assertEquals(ExperimentBucket.B, BucketCA001037Factory.create(buckets) { store }.get())
        store.update(mapOf("CA001037" to "A", "CA001583" to "B"))
        // A bucket from the server overrides that default.
        assertEquals(ExperimentBucket.A, BucketCA001037Factory.create(buckets) { store }.get())
        prefs.setMemberIndian(false)
        // With the member flagged as not Indian, the answer is A even though CA001583 holds B.
        assertEquals(ExperimentBucket.A, IndianMemberBucketFactory.provideBucket(buckets, store, prefs))
        prefs.setMemberIndian(true)
        // With the flag true and CA001583 at B, the answer is B.
        assertEquals(ExperimentBucket.B, IndianMemberBucketFactory.provideBucket(buckets, store, prefs))
    }
}
