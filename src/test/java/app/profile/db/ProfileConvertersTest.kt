/*
 * Writes profile fields to text with ProfileConverters and parses them back, checking that
 * sections, photos and the reminder survive the round trip unchanged and that empty or null input
 * maps to empty text and back to empty or null.
 */
package app.profile.db

import android.app.Application
import com.zalvara.android.feature.profile.detail.data.Footer
import com.zalvara.android.feature.profile.detail.data.Photo
import com.zalvara.android.feature.profile.detail.data.PhotoDetails
import com.zalvara.android.feature.profile.detail.data.RelationshipActions
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.feature.profile.detail.data.SectionData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The test runs on a plain Application, not MyApplication.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileConvertersTest {
    /**
     * A single converter instance serves both halves of every pair; the methods are called
     * directly, with no database involved.
     */
    private val converters = ProfileConverters()

    @Test
    fun aCachedProfilesSectionsPhotosAndReminderComeBackAsStored() {
        val sections = listOf(
            Section(
                data = listOf(SectionData(match = true, title = "Age", type = "text", value = "29 yrs")),
                footer = Footer(actionDisplay = "Upgrade", actionType = "upgrade"),
                section = "basicDetailsv3",
                title = "Basic details",
            )
        )
        // Equality uses Section's equals over its data, footer, section name and title, so
        // anything dropped by either sectionsToJson or parseSections fails this assertion.
        assertEquals(sections, converters.parseSections(converters.sectionsToJson(sections)))

        // isProfilePhoto is set after construction, outside the constructor arguments, and the
        // photo is placed second in the list.
        val profilePhoto = Photo(domainName = "https://img.example/", small = "a_s.jpg", medium = "a_m.jpg").apply { isProfilePhoto = true }
        val photos = converters.parsePhotos(converters.photosToJson(listOf(Photo(domainName = "https://img.example/", small = "b_s.jpg"), profilePhoto)))
        val details = PhotoDetails(displayStatus = "Visible to all", photos = photos, status = "show_photo")
        // The expected value is the domain name followed by the second photo's small file name, so
        // the profile-photo flag must survive photosToJson and parsePhotos for displayPicture to
        // return it.
        assertEquals("https://img.example/a_s.jpg", details.displayPicture?.smallImage)

        val reminder = RelationshipActions.Reminder(canRemind = false, blockedReasons = listOf("limit"))
        assertEquals(reminder, converters.parseReminder(converters.reminderToJson(reminder)))
    }

    @Test
    fun emptyListsAreStoredAsEmptyTextAndReadBackEmpty() {
        // Empty lists and a null SMS detail are all written as empty text rather than as a JSON
        // array; the parsers treat empty and blank text (a single space for photos) as an empty
        // list, and a null reminder text as null.
        assertEquals("", converters.sectionsToJson(emptyList()))
        assertTrue(converters.parseSections("").isEmpty())
        assertEquals("", converters.photosToJson(emptyList()))
        assertTrue(converters.parsePhotos(" ").isEmpty())
        assertEquals("", converters.smsDetailsToJson(null))
        assertNull(converters.parseReminder(null))
    }
}
