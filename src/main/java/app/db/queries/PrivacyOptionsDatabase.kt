/*
 * Builds the app's SQLDelight database object. One class takes a single SqlDriver and passes it,
 * with itself as the transacter, to every query object it exposes. A nested schema object defines
 * the tables behind those queries. A fresh install runs create, which makes every table at version
 * 4 in one pass, while an older install runs migrate, whose version-gated blocks each add the
 * tables brought in at that step. Most tables are flat displayValue/value lists, some add a
 * parentValue column, and the album privacy table is the only one given rows, during the step to
 * version 4.
 */
package app.db.queries

import app.database2.AppDatabase
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import privacy.options.PrivacyOptionsAlbumModel
import queries.SubmitCartContract
import queries.ThankYouPageContract

/**
 * The driver is not kept as a property here. It goes to TransacterImpl and to each query object's
 * constructor, so all of them issue statements through the same driver and share this instance as
 * their transacter.
 */
internal class PrivacyOptionsDatabase(
    driver: SqlDriver,
    public val PrivacyOptionsAlbumDaoModelAdapter: PrivacyOptionsAlbumModel.AlbumSettingsAdapters
) : TransacterImpl(driver), AppDatabase {
  /**
   * Properties initialize top to bottom during construction, so each query object gets this
   * instance before the constructor has finished. None is lazy, so building the database builds
   * every query object at once.
   */
  override val privacyDao: PrivacyOptionsAlbumDaoImpl = PrivacyOptionsAlbumDaoImpl(this, driver)

  /**
   * The AppDatabase property names do not match the classes behind them: blockedDao is the
   * video-setting days queries. Trace a table by the implementing class, not by the property name.
   */
  override val blockedDao: PrivacyOptionsVideoSettingDaysQueriesImpl =
      PrivacyOptionsVideoSettingDaysQueriesImpl(this, driver)

  override val profileDao: PrivacyOptionsPhotoDaoImpl = PrivacyOptionsPhotoDaoImpl(this, driver)

  /**
   * locationDao is typed and built as ReligionQueries; the declared type, not the property name,
   * decides what it can do.
   */
  override val locationDao: ReligionQueries = ReligionQueries(this, driver)

  override val themeDao: PrivacyOptionsVideoSettingSlotsQueriesImpl =
      PrivacyOptionsVideoSettingSlotsQueriesImpl(this, driver)

  override val preferenceDao: PrivacyOptionsVideoSettingSettingsDao =
      PrivacyOptionsVideoSettingSettingsDao(this, driver)

  /**
   * searchDao is backed by CountryDaoImpl, another case where the property name and the class
   * differ.
   */
  override val searchDao: CountryDaoImpl = CountryDaoImpl(this, driver)

  override val deviceDao: CountryPhoneCodeQueries = CountryPhoneCodeQueries(this, driver)

  override val galleryDao: HoroscopeManglikQueries = HoroscopeManglikQueries(this, driver)

  override val userDao: MotherTongueQueriesImpl = MotherTongueQueriesImpl(this, driver)

  override val addressDao: PartnerAgeQueriesImpl = PartnerAgeQueriesImpl(this, driver)

  /**
   * languageDao is built from IxbeNorChildrenDaoImpl; the IxbeNor classes are spread over
   * unrelated property names from here down.
   */
  override val languageDao: IxbeNorChildrenDaoImpl =
      IxbeNorChildrenDaoImpl(this, driver)

  override val shortlistDao: PartnerCountryPreferenceQueries =
      PartnerCountryPreferenceQueries(this, driver)

  override val cityDao: PartnerCurrencyPreferenceQueries =
      PartnerCurrencyPreferenceQueries(this, driver)

  override val religionDao: IxbeNorDietDaoImpl = IxbeNorDietDaoImpl(this, driver)

  override val alertDao: IxbeNorDisabilityQueriesImpl =
      IxbeNorDisabilityQueriesImpl(this, driver)

  /**
   * contactDao is typed as IxbeNorDistrictDao, a class without the Impl or Queries suffix most
   * neighbours carry.
   */
  override val contactDao: IxbeNorDistrictDao = IxbeNorDistrictDao(this, driver)

  override val eventDao: IxbeNorEducationAreaQueriesImpl =
      IxbeNorEducationAreaQueriesImpl(this, driver)

  override val memberDao: IxbeNorEducationQueriesImpl =
      IxbeNorEducationQueriesImpl(this, driver)

  override val casteDao: IxbeNorEthnicityQueries = IxbeNorEthnicityQueries(this,
      driver)

  override val stateDao: IxbeNorGotraQueries = IxbeNorGotraQueries(this, driver)

  override val currentUserDao: IxbeNorHeightQueries = IxbeNorHeightQueries(this,
      driver)

  override val favouriteDao: IxbeNorIncomeRangeFromQueries =
      IxbeNorIncomeRangeFromQueries(this, driver)

  override val albumDao: IxbeNorWorkingWithQueries =
      IxbeNorWorkingWithQueries(this, driver)

  override val tokenDao: IxbeNorIncomeRangeToQueries =
      IxbeNorIncomeRangeToQueries(this, driver)

  /**
   * filterDao and reminderDao use the contract classes imported from the queries package, while
   * the other query objects come from this package; they take the same (this, driver) pair.
   */
  override val filterDao: SubmitCartContract = SubmitCartContract(this, driver)

  override val reminderDao: ThankYouPageContract = ThankYouPageContract(this, driver)

  override val notificationDao: IxbeNorIndustryQueries =
      IxbeNorIndustryQueries(this, driver)

  override val photoDao: IxbeNorManglikQueries = IxbeNorManglikQueries(this,
      driver)

  override val settingsDao: IxbeNorMaritalStatusQueries =
      IxbeNorMaritalStatusQueries(this, driver)

  override val sessionDao: IxbeNorMotherTongueDaoImpl = IxbeNorMotherTongueDaoImpl(this,
      driver)

  override val countryDao: IxbeNorPhotographQueries =
      IxbeNorPhotographQueries(this, driver)

  override val messageDao: IxbeNorRelationshipQueries =
      IxbeNorRelationshipQueries(this, driver)

  /**
   * mediaDao and draftDao are two separate partner-religion query objects, a flat one and a nested
   * one.
   */
  override val mediaDao: PartnerReligionQueriesImpl = PartnerReligionQueriesImpl(this, driver)

  override val draftDao: PartnerReligionNestedQueries = PartnerReligionNestedQueries(this, driver)

  override val interestDao: PartnerResidencyStatusQueriesImpl =
      PartnerResidencyStatusQueriesImpl(this, driver)

  // Created with the others but exposed through no accessor.
  private val ixbeNorSelectedQueries: ResidencyStatusQueriesBase =
      ResidencyStatusQueriesBase(this, driver)

  /**
   * accountDao holds IxbeNorQueries, the query class with no list name in it.
   */
  override val accountDao: IxbeNorQueries = IxbeNorQueries(this, driver)

  override val historyDao: IxbeNorWorkingWithDaoImpl =
      IxbeNorWorkingWithDaoImpl(this, driver)

  /**
   * cacheDao is the last query object built, backed by GarveVelOptionQueries.
   */
  override val cacheDao: GarveVelOptionQueries = GarveVelOptionQueries(this, driver)

  /**
   * create builds the full layout from nothing, and migrate adds tables step by step from an older
   * number; a new table has to be added in both places to exist on fresh and upgraded installs.
   */
  public object PrivacyOptionsSchema : SqlDriver.Schema {
    // The schema number 4 matches the highest gate in migrate (oldVersion <= 3 && newVersion > 3).
    // Raising it needs a new gated block there.
    override val version: Int
      get() = 4

    // Runs every CREATE TABLE in turn with no IF NOT EXISTS, so it expects a database without
    // these tables. If one already exists, SQLite raises an error and the statements after it do
    // not run. The order has no dependency because no table refers to another through a foreign
    // key.
    override fun create(driver: SqlDriver): Unit {
      // Each execute passes null as the identifier, so the driver does not cache the statement,
      // and 0 bind parameters, since the SQL holds only literals. trimMargin removes everything up
      // to and including each leading |, which leaves plain SQL.
      driver.execute(null, """
          |CREATE TABLE HoroscopeManglikDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // parentValue is NOT NULL, so every row needs one. No foreign key or index ties it to
      // another table, so the schema does not check that the parent exists.
      driver.execute(null, """
          |CREATE TABLE IxbeNorDistrictDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL,
          |  parentValue TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // category and currency may be null, unlike displayValue and value; an insert that leaves
      // them out stores NULL.
      driver.execute(null, """
          |CREATE TABLE IxbeNorCountryDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL,
          |  category TEXT,
          |  currency TEXT
          |)
          """.trimMargin(), 0)
      // Same three-column layout as the district table: a required parentValue with nothing
      // enforcing what it points at.
      driver.execute(null, """
          |CREATE TABLE IxbeNorStateDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL,
          |  parentValue TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // Only category is optional here; displayValue and value reject NULL.
      driver.execute(null, """
          |CREATE TABLE IxbeNorMotherTongueDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL,
          |  category TEXT
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IxbeNorIncomeRangeToDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // The nested tables share the displayValue/value columns of the flat lists and add a
      // required parentValue.
      driver.execute(null, """
          |CREATE TABLE IxbeNorReligionNestedDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL,
          |  parentValue TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IxbeNorIncomeRangeToNestedDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL,
          |  parentValue TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IxbeNorIncomeRangeFromNestedDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL,
          |  parentValue TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // With no primary key or unique constraint, inserting the same displayValue/value pair twice
      // stores two rows.
      driver.execute(null, """
          |CREATE TABLE IxbeNorIncomeRangeFromDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IxbeNorIndustryNestedDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL,
          |  parentValue TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IxbeNorIndustryDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // Writing the column type as Text or TEXT makes no difference, because SQLite type names are
      // case-insensitive and both give TEXT affinity.
      driver.execute(null, """
          |CREATE TABLE IxbeNorReligionDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IxbeNorDietDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IxbeNorManglikDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IxbeNorCurrencyDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IxbeNorAgeDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IxbeNorDisabilityDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IxbeNorWorkingWithDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IxbeNorGotraDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // Only key and displayValue are required. The other seven columns are nullable TEXT, so code
      // that reads them has to handle null.
      driver.execute(null, """
          |CREATE TABLE IxbeNorSelectedDaoModel (
          |  key TEXT NOT NULL,
          |  displayTitle TEXT,
          |  displayValue TEXT NOT NULL,
          |  type TEXT,
          |  contentType TEXT,
          |  canShow TEXT,
          |  displayMode TEXT,
          |  selections TEXT,
          |  suggestions TEXT
          |)
          """.trimMargin(), 0)
      // Plain two-column list, the same layout used by most IxbeNor tables.
      driver.execute(null, """
          |CREATE TABLE IxbeNorPhotographDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IxbeNorHeightDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IxbeNorChildrenDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IxbeNorRelationshipDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IxbeNorEducationDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IxbeNorResidencyStatusDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IxbeNorEducationAreaDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE PrivacyOptionsVideoSettingDaysDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // isRecommended and showWarning are INTEGER with DEFAULT 0 but no NOT NULL. An insert that
      // leaves them out gets 0, while an explicit NULL is still stored as NULL.
      driver.execute(null, """
          |CREATE TABLE PrivacyOptionsVideoSettingSettingsDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL,
          |  isRecommended INTEGER DEFAULT 0,
          |  showWarning INTEGER DEFAULT 0
          |)
          """.trimMargin(), 0)
      // The seed rows written in migrate put a JSON array in albumSettings. disabled and
      // defaultSettings follow the same default-0 rule as the table above.
      driver.execute(null, """
          |CREATE TABLE PrivacyOptionsAlbumDaoModel (
          |  label Text NOT NULL,
          |  displayValue TEXT NOT NULL,
          |  disabled INTEGER DEFAULT 0,
          |  defaultSettings INTEGER DEFAULT 0,
          |  albumSettings TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // The four time columns are NOT NULL with DEFAULT 0, so leaving them out stores 0 and an
      // explicit NULL is rejected. Nothing checks ranges, so fromHour 25 or toMin 75 is accepted.
      driver.execute(null, """
          |CREATE TABLE PrivacyOptionsVideoSettingSlotsDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL,
          |  fromHour INTEGER NOT NULL DEFAULT 0,
          |  fromMin INTEGER NOT NULL DEFAULT 0,
          |  toHour INTEGER NOT NULL DEFAULT 0,
          |  toMin INTEGER NOT NULL DEFAULT 0
          |)
          """.trimMargin(), 0)
      // Same two-column layout as the video-setting days table.
      driver.execute(null, """
          |CREATE TABLE PrivacyOptionsPhotoDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IxbeNorMaritalStatusDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IxbeNorEthnicityDaoModel (
          |  displayValue Text NOT NULL,
          |  value TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite hands out ids above the largest ever
      // used, tracked in sqlite_sequence, and never reuses ids of deleted rows. value is nullable
      // here, unlike in the IxbeNor tables.
      driver.execute(null, """
          |CREATE TABLE MotherTongueDaoModel (
          |  id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |  displayValue Text NOT NULL,
          |  value TEXT,
          |  category TEXT
          |)
          """.trimMargin(), 0)
      // Same id-keyed layout as the mother tongue table, with a nullable value and category.
      driver.execute(null, """
          |CREATE TABLE CountryDaoModel (
          |  id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |  displayValue Text NOT NULL,
          |  value TEXT,
          |  category TEXT
          |)
          """.trimMargin(), 0)
      // id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases rowid. An insert with a
      // NULL id gets max(id)+1, so the id of a deleted top row can be handed out again, and an
      // insert with an existing id fails the key.
      driver.execute(null, """
          |CREATE TABLE CountryPhoneCodeDaoModel (
          |  id INTEGER NOT NULL PRIMARY KEY,
          |  code INTEGER NOT NULL,
          |  country Text NOT NULL,
          |  minLength INTEGER NOT NULL,
          |  maxLength INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Same id-keyed layout as the country table.
      driver.execute(null, """
          |CREATE TABLE ReligionDaoModel (
          |  id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |  displayValue Text NOT NULL,
          |  value TEXT,
          |  category TEXT
          |)
          """.trimMargin(), 0)
      // This table is made here and again in the version-2 block of migrate, with identical
      // columns.
      driver.execute(null, """
          |CREATE TABLE GarveVelOptionDaoModel (
          |  id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |  displayValue Text NOT NULL,
          |  value TEXT,
          |  category TEXT
          |)
          """.trimMargin(), 0)
    }

    // Runs, in ascending order, each gated block whose step lies above oldVersion and at or below
    // newVersion. For example, oldVersion 1 with newVersion 4 runs all three blocks, oldVersion 3
    // with newVersion 4 runs only the last, and oldVersion 4 runs none.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ): Unit {
      // The step to version 2 adds GarveVelOptionDaoModel with the layout create uses.
      if (oldVersion <= 1 && newVersion > 1) {
        // CREATE TABLE without IF NOT EXISTS, so this fails if the table is already present in the
        // old database.
        driver.execute(null, """
            |CREATE TABLE GarveVelOptionDaoModel (
            |  id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
            |  displayValue Text NOT NULL,
            |  value TEXT,
            |  category TEXT
            |)
            """.trimMargin(), 0)
      }
      // The step to version 3 adds the IxbeNor lists and the video-setting tables. A database at
      // version 1 also passes this gate, so an upgrade from 1 runs it right after the block above.
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, """
            |CREATE TABLE IxbeNorAgeDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IxbeNorChildrenDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IxbeNorCurrencyDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IxbeNorDietDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IxbeNorDisabilityDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IxbeNorEducationAreaDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IxbeNorEducationDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IxbeNorEthnicityDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IxbeNorGotraDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IxbeNorHeightDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IxbeNorManglikDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IxbeNorMaritalStatusDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        // Unlike most tables in this block, this one has a third, nullable category column.
        driver.execute(null, """
            |CREATE TABLE IxbeNorMotherTongueDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL,
            |  category TEXT
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IxbeNorPhotographDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IxbeNorRelationshipDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IxbeNorResidencyStatusDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IxbeNorWorkingWithDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IxbeNorIncomeRangeFromDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IxbeNorIncomeRangeFromNestedDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL,
            |  parentValue TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IxbeNorIncomeRangeToDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IxbeNorIncomeRangeToNestedDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL,
            |  parentValue TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IxbeNorIndustryDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IxbeNorIndustryNestedDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL,
            |  parentValue TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IxbeNorReligionDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IxbeNorReligionNestedDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL,
            |  parentValue TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        // Matches the create version: nullable category and currency next to required displayValue
        // and value.
        driver.execute(null, """
            |CREATE TABLE IxbeNorCountryDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL,
            |  category TEXT,
            |  currency TEXT
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IxbeNorDistrictDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL,
            |  parentValue TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IxbeNorStateDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL,
            |  parentValue TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        // Same nine columns as in create; only key and displayValue are NOT NULL.
        driver.execute(null, """
            |CREATE TABLE IxbeNorSelectedDaoModel (
            |  key TEXT NOT NULL,
            |  displayTitle TEXT,
            |  displayValue TEXT NOT NULL,
            |  type TEXT,
            |  contentType TEXT,
            |  canShow TEXT,
            |  displayMode TEXT,
            |  selections TEXT,
            |  suggestions TEXT
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE HoroscopeManglikDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE PrivacyOptionsPhotoDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE PrivacyOptionsVideoSettingDaysDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE PrivacyOptionsVideoSettingSettingsDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL,
            |  isRecommended INTEGER DEFAULT 0,
            |  showWarning INTEGER DEFAULT 0
            |)
            """.trimMargin(), 0)
        // Same NOT NULL DEFAULT 0 time columns as in create, so rows made by either path behave
        // the same on insert.
        driver.execute(null, """
            |CREATE TABLE PrivacyOptionsVideoSettingSlotsDaoModel (
            |  displayValue Text NOT NULL,
            |  value TEXT NOT NULL,
            |  fromHour INTEGER NOT NULL DEFAULT 0,
            |  fromMin INTEGER NOT NULL DEFAULT 0,
            |  toHour INTEGER NOT NULL DEFAULT 0,
            |  toMin INTEGER NOT NULL DEFAULT 0
            |)
            """.trimMargin(), 0)
      }
      // The step to version 4 creates the album table and then seeds it. The CREATE must come
      // first because the INSERTs below target it.
      if (oldVersion <= 3 && newVersion > 3) {
        driver.execute(null, """
            |CREATE TABLE PrivacyOptionsAlbumDaoModel (
            |  label Text NOT NULL,
            |  displayValue TEXT NOT NULL,
            |  disabled INTEGER DEFAULT 0,
            |  defaultSettings INTEGER DEFAULT 0,
            |  albumSettings TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        // The INSERT names no columns, so values bind by position to label, displayValue,
        // disabled, defaultSettings and albumSettings; reordering or adding columns in the CREATE
        // above breaks these statements. This row is the only seed row with defaultSettings 1. Its
        // JSON lists three entries, each with label, value, disabled and default, and all three
        // are enabled.
        driver.execute(null, """INSERT INTO PrivacyOptionsAlbumDaoModel VALUES ('Show All','Visible to all Members (Recommended)',0,1,'[{"label":"Visible to Members I like and to all Premium Members","value":"When I Contact","disabled":false,"default":true},{"label":"Only visible to members I like","value":"Only When I Contact","disabled":false,"default":false},{"label":"Visible to all Members","value":"Show All","disabled":false,"default":false}]')""",
            0)
        // In this row, labelled 'When I Contact', the 'Show All' entry in the JSON has disabled
        // true, while 'When I Contact' stays the default.
        driver.execute(null, """INSERT INTO PrivacyOptionsAlbumDaoModel VALUES ('When I Contact','Visible to Members I like and to all Premium Members',0,0,'[{"label":"Visible to Members I like and to all Premium Members","value":"When I Contact","disabled":false,"default":true},{"label":"Only visible to members I like","value":"Only When I Contact","disabled":false,"default":false},{"label":"Visible to all Members","value":"Show All","disabled":true,"default":false}]')""",
            0)
        // For 'Only When I Contact', both other entries are disabled and the default flag moves to
        // 'Only When I Contact'. Across the three rows, the enabled choices shrink from three to
        // two to one.
        driver.execute(null, """INSERT INTO PrivacyOptionsAlbumDaoModel VALUES ('Only When I Contact','Only visible to members I like',0,0,'[{"label":"Visible to Members I like and to all Premium Members","value":"When I Contact","disabled":true,"default":false},{"label":"Only visible to members I like","value":"Only When I Contact","disabled":false,"default":true},{"label":"Visible to all Members","value":"Show All","disabled":true,"default":false}]')""",
            0)
      }
    }
  }
}
