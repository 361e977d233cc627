/*
 * Builds an EngagementDatabase on the provider's driver and wires SQLDelight column adapters that
 * keep typed profile data as JSON text, decoding with the shared json instance and encoding with
 * Json.Default. The Section2, HoroscopeLink, Photo2 and SmsSent list converters store an empty
 * list as an empty string and read blank or unparsable text as empty. StringListConverter also
 * falls back to empty but writes "[]". The ContactStatus, Footer and GatedData2 converters let
 * parse errors propagate.
 */
package app.profile.db2

import com.squareup.sqldelight.ColumnAdapter
import com.squareup.sqldelight.EnumColumnAdapter
import app.chat2.ContactProfileDataModel
import app.chat2.RenvaNiaModel
import app.chat2.EngagementDatabase
import app.chat2.InboxDataDaoModel
import app.chat2.ProfileDaoModel
import app.chat2.PeltaRaDataDaoModel
import app.commerce.api.DatabaseProvider
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ContactStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.GatedData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.HoroscopeLink
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Photo2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SmsSent
import app.network2.json
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class ProfileQueriesFactory(private val databaseDriver: DatabaseProvider) {

    /**
     * Each call builds new converters and a new EngagementDatabase over
     * databaseDriver.getSource(), so callers wanting one database must keep the result.
     */
    fun createQueries(): EngagementDatabase {

        // Converters hold no state, so one instance can back several columns, as
        // stringListConverter does for six.
        val listSectionConverter = SectionListConverter()
        val cardListConverter = CardListConverter()
        val stringListConverter = StringListConverter()
        val badgeListConverter = BadgeListConverter()
        val footerConverter = FooterConverter()
        val detailConverter = DetailConverter()
        val tagListConverter = TagListConverter()

        // EnumColumnAdapter stores each Action by its constant name and maps it back by name, so
        // renaming a constant breaks rows already stored.
        val renvaNiaAdapter = RenvaNiaModel.RenvaNiaModelAdapter(
            actionAdapter = EnumColumnAdapter<RenvaNiaDetails.RecommendedProfile.Action>()
        )

        // last_sms_sent goes through TagListConverter, so an empty SmsSent list is stored as an
        // empty string.
        val contactsProfilesAdapter =
            ContactProfileDataModel.ContactProfileDataModelAdapter(last_sms_sentAdapter = tagListConverter)
        val adapter = InboxDataDaoModel.Adapter(
            invitation_data_dataAdapter = stringListConverter,
            invitation_data_messageAdapter = footerConverter
        )
        // All three positional slots get the same ContactStatus converter, so each of those
        // columns holds ContactStatus JSON.
        val peltaRaAdapter = PeltaRaDataDaoModel.Adapters(
            profileConverter, profileConverter, profileConverter
        )

        // Each adapter's type must match its column's Kotlin type, e.g. photosAdapter takes
        // List<Photo2> via SectionListConverter and horoscopeLinksAdapter takes
        // List<HoroscopeLink> via CardListConverter.
        val profileDaoAdapter = ProfileDaoModel.Adapters(
            sectionsAdapter = badgeListConverter,
            stringListAdapter = stringListConverter,
            horoscopeLinksAdapter = cardListConverter,
            borderTypeAdapter = EnumColumnAdapter<BorderType>(),
            photosAdapter = listSectionConverter,
            verificationProofsAdapter = stringListConverter,
            blueTickVerifiedProofsAdapter = stringListConverter,
            invitationDataDataAdapter = stringListConverter,
            footerAdapter = footerConverter,
            gatedDataAdapter = detailConverter,
            relationshipListAdapter = stringListConverter
        )

        // The DailyRecommendations slot receives the RenvaNia adapter built above; arguments are
        // named, so their order here does not matter.
        return EngagementDatabase.createDatabase(
            driver = databaseDriver.getSource(),
            ContactProfileDataDaoModelAdapter = contactsProfilesAdapter,
            DailyRecommendationsDaoModelAdapter = renvaNiaAdapter,
            InboxDataDaoModelAdapter = adapter,
            ProfileDaoModelAdapter = profileDaoAdapter,
            PeltaRaDataDaoModelAdapter = peltaRaAdapter
        )
    }

    /**
     * Initialised during construction, before createQueries can run even though declared below it;
     * unlike the other converters this instance is shared across calls.
     */
    private val profileConverter = ProfileConverter()

    /**
     * Decode has no fallback, so blank or malformed text throws out of the read.
     */
    class ProfileConverter : ColumnAdapter<ContactStatus, String> {
        override fun decode(databaseValue: String): ContactStatus {
            return json.decodeFromString(ContactStatus.serializer(), databaseValue)
        }

        override fun encode(value: ContactStatus): String {
            return Json.Default.encodeToString(ContactStatus.serializer(), value)
        }
    }

    class StringListConverter : ColumnAdapter<List<String>, String> {
        override fun decode(databaseValue: String): List<String> {
            // No blank check here: an empty string fails to parse and the catch turns it into an
            // empty list, as with any other malformed text.
            return try {
                val s = ListSerializer(String.serializer())
                json.decodeFromString(s, databaseValue)
            } catch (e: Exception){
                emptyList<String>()
            }
        }

        /**
         * An empty list encodes as "[]", which decode reads back as an empty list.
         */
        override fun encode(value: List<String>): String {
            val s = ListSerializer(String.serializer())
            return Json.Default.encodeToString(s, value)
        }
    }

    class BadgeListConverter : ColumnAdapter<List<Section2>, String> {
        /**
         * Blank text means an empty list, matching encode below; text that is not a JSON array of
         * Section2 also yields an empty list instead of failing.
         */
        override fun decode(databaseValue: String): List<Section2> {
            if (databaseValue.isBlank()) return emptyList()
            return try {
                val s = ListSerializer(Section2.serializer())
                json.decodeFromString(s, databaseValue)
            } catch (e: Exception){
                emptyList()
            }
        }

        /**
         * With decode's blank check, an empty list round-trips as "" rather than "[]".
         */
        override fun encode(value: List<Section2>): String {
            if (value.isEmpty()) {
                // Store an empty string for an empty list
                return ""
            } else {
                val s = ListSerializer(Section2.serializer())
                return Json.Default.encodeToString(s, value)
            }
        }
    }

    class CardListConverter : ColumnAdapter<List<HoroscopeLink>, String> {
        /**
         * Same scheme as BadgeListConverter for HoroscopeLink lists: blank or unparsable text
         * reads as empty.
         */
        override fun decode(databaseValue: String): List<HoroscopeLink> {
            if (databaseValue.isBlank()) return emptyList()
            return try {
                val s = ListSerializer(HoroscopeLink.serializer())
                json.decodeFromString(s, databaseValue)
            } catch (e: Exception){
                emptyList()
            }
        }

        override fun encode(value: List<HoroscopeLink>): String {
            if (value.isEmpty()) {
                // Store an empty string for an empty list
                return ""
            } else {
                val s = ListSerializer(HoroscopeLink.serializer())
                return Json.Default.encodeToString(s, value)
            }
        }
    }

    class FooterConverter : ColumnAdapter<Footer, String> {
        /**
         * Footer has no empty-string form or fallback; a blank or malformed column throws from
         * decode.
         */
        override fun decode(databaseValue: String): Footer {
            return json.decodeFromString(Footer.serializer(), databaseValue)
        }

        override fun encode(value: Footer): String {
                return Json.Default.encodeToString(Footer.serializer(), value)
        }
    }

    class DetailConverter : ColumnAdapter<GatedData2, String> {
        /**
         * Like FooterConverter, a malformed GatedData2 value throws rather than defaulting.
         */
        override fun decode(databaseValue: String): GatedData2 {
            return json.decodeFromString(GatedData2.serializer(), databaseValue)
        }

        override fun encode(value: GatedData2): String {
            return Json.Default.encodeToString(GatedData2.serializer(), value)
        }
    }

    class SectionListConverter : ColumnAdapter<List<Photo2>, String> {
        /**
         * Converts List<Photo2> with the same empty-string scheme as the other object list
         * converters.
         */
        override fun decode(databaseValue: String): List<Photo2> {
            if (databaseValue.isBlank()) return emptyList()
            return try {
                val s = ListSerializer(Photo2.serializer())
                json.decodeFromString(s, databaseValue)
            } catch (e: Exception) {
                emptyList()
            }
        }

        override fun encode(value: List<Photo2>): String {
            if (value.isEmpty()) {
                // Store an empty string for an empty list
                return ""
            } else {
                val s = ListSerializer(Photo2.serializer())
                return Json.Default.encodeToString(s, value)
            }
        }
    }

    class TagListConverter : ColumnAdapter<List<SmsSent>, String> {
        /**
         * SmsSent lists follow the same scheme; for example a row whose last_sms_sent is ""
         * decodes to an empty list.
         */
        override fun decode(databaseValue: String): List<SmsSent> {
            if (databaseValue.isBlank()) return emptyList()
            return try {
                val s = ListSerializer(SmsSent.serializer())
                json.decodeFromString(s, databaseValue)
            } catch (e: Exception){
                emptyList()
            }
        }

        override fun encode(value: List<SmsSent>): String {
            if (value.isEmpty()) {
                // Store an empty string for an empty list
                return ""
            } else {
                val s = ListSerializer(SmsSent.serializer())
                return Json.Default.encodeToString(s, value)
            }
        }
    }
}
