/*
 * Defines the app's SQLDelight database as an interface that exposes its DAO and query objects as
 * properties and inherits transaction support from Transacter. A database is built through the
 * companion's invoke, which hands a SqlDriver and the album settings adapters to the
 * createDatabase extension. The schema comes from the getSchema extension and is what a driver
 * needs to create the tables. Every DAO property belongs to that one database, so calls on several
 * of them can be grouped inside one transaction.
 */
package app.database2

import app.db.queries.createDatabase
import app.db.queries.getSchema
import app.lookup.dao.CountryDao
import app.lookup.dao.CountryPhoneCodeDao
import app.lookup.dao.MotherTongueDao
import app.lookup.dao.GarveVelOptionDao
import app.lookup.dao.ReligionDao
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver
import database.PartnerPreferenceCountryQueries
import database.PartnerPreferenceDao
import database.PartnerPreferenceDistrictQueries
import horoscope.manglik.HoroscopeManglikDao
import model.partner.IxbeNorAgeDao
import model.partner.IxbeNorChildrenDao
import model.partner.IxbeNorCurrencyDao
import model.partner.IxbeNorDietDao
import model.partner.IxbeNorDisabilityDao
import model.partner.IxbeNorEducationAreaDao
import model.partner.IxbeNorEducationDao
import model.partner.IxbeNorEthnicityDao
import model.partner.IxbeNorGotraDao
import model.partner.IxbeNorHeightDao
import model.partner.IxbeNorManglikDao
import model.partner.IxbeNorMaritalStatusDao
import model.partner.IxbeNorMotherTongueDao
import model.partner.IxbeNorPhotographDao
import model.partner.IxbeNorRelationshipDao
import model.partner.IxbeNorResidencyStatusDao
import model.partner.IxbeNorWorkingWithDao
import ixbenor.dao.IncomeRangeFromDao
import ixbenor.dao.IncomeRangeFromNestedDao
import ixbenor.dao.IncomeRangeToDao
import ixbenor.dao.IncomeRangeToNestedDao
import ixbenor.dao.IndustryDao
import ixbenor.dao.IndustryNestedDao
import ixbenor.dao.ReligionNestedDao
import privacy.options.PrivacyOptionsAlbumDao
import privacy.options.PrivacyOptionsAlbumModel
import privacy.options.PrivacyOptionsPhotoDao
import privacy.options.PrivacyOptionsVideoDaysDao
import privacy.options.PrivacyOptionsVideoSettingsDao
import privacy.options.PrivacyOptionsVideoSlotsDao

interface AppDatabase : Transacter {
    /**
     * Property names don't follow the DAO types they return: currentUserDao gives an
     * IxbeNorHeightDao and userDao a MotherTongueDao. Find a DAO by its type before changing
     * callers.
     */
    val currentUserDao: IxbeNorHeightDao
    val userDao: MotherTongueDao
    val accountDao: PartnerPreferenceDao
    val addressDao: IxbeNorAgeDao
    val memberDao: IxbeNorEducationDao
    val countryDao: IxbeNorPhotographDao
    val cityDao: IxbeNorCurrencyDao

    val stateDao: IxbeNorGotraDao
    val religionDao: IxbeNorDietDao
    val casteDao: IxbeNorEthnicityDao
    /**
     * contactDao here and shortlistDao below return Queries classes rather than Dao types.
     */
    val contactDao: PartnerPreferenceDistrictQueries
    val photoDao: IxbeNorManglikDao
    val profileDao: PrivacyOptionsPhotoDao
    val locationDao: ReligionDao
    val alertDao: IxbeNorDisabilityDao
    val eventDao: IxbeNorEducationAreaDao
    val messageDao: IxbeNorRelationshipDao
    val notificationDao: IndustryNestedDao
    val sessionDao: IxbeNorMotherTongueDao
    val cacheDao: GarveVelOptionDao
    val deviceDao: CountryPhoneCodeDao
    val albumDao: IncomeRangeFromNestedDao
    val tokenDao: IncomeRangeToDao

    val languageDao: IxbeNorChildrenDao

    val galleryDao: HoroscopeManglikDao
    val reminderDao: IndustryDao
    val filterDao: IncomeRangeToNestedDao
    val interestDao: IxbeNorResidencyStatusDao
    val shortlistDao: PartnerPreferenceCountryQueries
    val favouriteDao: IncomeRangeFromDao
    val historyDao: IxbeNorWorkingWithDao
    val privacyDao: PrivacyOptionsAlbumDao
    val themeDao: PrivacyOptionsVideoSlotsDao
    val searchDao:CountryDao
    val blockedDao: PrivacyOptionsVideoDaysDao
    /**
     * Written fully qualified because the simple name ReligionDao is already taken by the
     * app.lookup.dao import used for locationDao.
     */
    val mediaDao: ixbenor.dao.ReligionDao
    val draftDao: ReligionNestedDao
    val settingsDao:IxbeNorMaritalStatusDao
    val preferenceDao: PrivacyOptionsVideoSettingsDao

    companion object {
        /**
         * A getter, so getSchema runs on each read of schema instead of being stored once.
         */
        val schema: SqlDriver.Schema get() = AppDatabase::class.getSchema()
        /**
         * Operator invoke lets callers write AppDatabase(driver, adapter), and the adapter is
         * passed to createDatabase along with the driver.
         */
        operator fun invoke(driver: SqlDriver, PrivacyOptionsAlbumDaoModelAdapter: PrivacyOptionsAlbumModel.AlbumSettingsAdapters): AppDatabase =
            AppDatabase::class.createDatabase(driver, PrivacyOptionsAlbumDaoModelAdapter)
    }
}
