/*
 * Logs the member out by notifying the server and clearing local session data. logout() first
 * sends tracking and signs out of the chat account, Facebook and Google. It then wipes the legacy
 * SQLite tables and the Room tables and makes a blocking logout request; only a successful
 * response leads to the preference reset, the session component teardown and the LogoutHandler
 * calls. Stopping uploads, clearing local storage and resetting the contextual holder happen
 * whatever the server answered. buildLogoutParams reads the member id and stored expdt before the
 * response overwrites expdt, so it must run before the preference changes.
 */
package accountdelete3

import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import app.analytics.events.TrackEventUseCaseImpl
import app.analytics.events.TrackLogout
import app.analytics.events.TrackingRepositoryImpl
import app.chat.repository.MessageRepository
import app.count.ChatSettings
import app.di4.AppExecutors
import app.factory.screen.GoogleSignInHelper
import app.auth2.SessionManager
import app.lookup.RensaToOptionsStore
import app.logout3.LogoutHandler
import app.onboarding.storage.ContextualLayerExtraDataHolder
import app.prefs.LocalStorage
import com.facebook.login.LoginManager
import com.zalvara.android.MyApplication
import com.zalvara.android.data.Dao.BannerProfileTableModelDao
import com.zalvara.android.data.Dao.InboxTableModelDAO
import com.zalvara.android.data.Dao.MatchesTableModelDao
import com.zalvara.android.data.Dao.MiniProfileDataDao
import com.zalvara.android.data.Dao.ProfileSubDataTableModelDao
import com.zalvara.android.data.Dao.SoaErrorMessageModelDao
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.network.RetroFitRestClient
import com.zalvara.android.data.network.soa_api.tracking.RetrofitApiHelperImpl
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.chat.chat.data.account.AccountManager
import com.zalvara.android.feature.chat.chat.db.DatabaseManager
import com.zalvara.android.service.photo.UploadService
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.Utility
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.constants.AppConstants
import app.di5.InjectorHolder
import java.net.URLEncoder
import java.util.Date

class LogoutUseCase(
    private val appExecutors: AppExecutors,
    private val roomAppDatabase: RoomAppDatabase,
    private val appPreferenceHelper: AppPreferenceHelper,
    private val context: Context,
    private val googleSigninHelper: GoogleSignInHelper,
    private val countRepository: ChatSettings,
    private val rensaToScreensDao: RensaToOptionsStore,
    private val chatMessageRepository: MessageRepository,
    private val localStorage: LocalStorage,
    private val processLogout: LogoutHandler,
    private val contextualLayerExtraDataHolder: ContextualLayerExtraDataHolder
) {

    /**
     * Empties six legacy tables through DAOs built on DatabaseManager's shared DB. Any exception
     * stops the remaining deletes and is swallowed, so logout carries on.
     */
    private fun clearLocalDatabases() {
        try {
            InboxTableModelDAO(
                DatabaseManager.getInstance().getDB(),
                InboxTableModelDAO::class.java
            ).deleteAll()
            MatchesTableModelDao(
                DatabaseManager.getInstance().getDB(),
                MatchesTableModelDao::class.java
            ).deleteAll()
            MiniProfileDataDao(
                DatabaseManager.getInstance().getDB(),
                MiniProfileDataDao::class.java
            ).deleteAll()
            SoaErrorMessageModelDao(
                DatabaseManager.getInstance().getDB(),
                SoaErrorMessageModelDao::class.java
            ).deleteAll()
            ProfileSubDataTableModelDao(
                DatabaseManager.getInstance().getDB(),
                ProfileSubDataTableModelDao::class.java
            ).deleteAll()
            BannerProfileTableModelDao(
                DatabaseManager.getInstance().getDB(),
                BannerProfileTableModelDao::class.java
            ).deleteAll()
        } catch (e: Exception) {

        }
    }


    /**
     * Builds the form parameters for the logout request. auth is the MD5 of memberId, the literal
     * "7007" and the stored expdt joined with no separator; for example, memberId "M1" and expdt
     * "X" hash the string "M17007X". If URL-encoding abc or the device id throws, that key is left
     * out of the map.
     */
    private fun buildLogoutParams(): Map<String, String> {
        val params = HashMap<String, String>()
        val authKey = ZalvaraUtils.md5(
            appPreferenceHelper.memberId + "7007" + PreferenceUtil.getInstance(MyApplication.getAppContext())
                .getPreference("expdt")
        )
        params["appver"] = "10.11.2"
        try {
            val encodedAbcCode =
                URLEncoder.encode(
                    PreferenceUtil.getInstance(MyApplication.getAppContext())
                        .getPreference("abc"),
                    "UTF-8"
                )
            params["abc"] = encodedAbcCode
        } catch (e: Exception) {
            e.printStackTrace()
        }

        params["os"] = AppConstants.OS
        try {
            params["deviceid"] = URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        params["ml"] = appPreferenceHelper.memberId
        params["auth"] = authKey
        // This is the current time in epoch milliseconds, turned into a string by concatenation.
        params["_ts"] = "" + Date().time
        params["format"] = AppConstants.RESPONSE_FORMAT

        return params
    }


    /**
     * Uses the given instance's context to stop UploadService if it is running and to cancel
     * WorkManager jobs tagged MemberPhotoUploaderServ. Any exception is printed and ignored.
     */
    private fun stopUploadService(logoutUseCase: LogoutUseCase) {

        try {
            //Stop photo uploading services
            if (Utility.isServiceRunning(
                    logoutUseCase.context,
                    UploadService::class.java
                )
            ) {
                logoutUseCase.context.stopService(
                    Intent(
                        logoutUseCase.context,
                        UploadService::class.java
                    )
                )
            }

            WorkManager.getInstance(logoutUseCase.context)
                .cancelAllWorkByTag("MemberPhotoUploaderServ")

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Builds a new tracking pipeline on each call and sends a TrackLogout event with an empty
     * argument. It runs first in logout, while appPreferenceHelper still holds the member's data.
     */
    private fun sendLogoutTracking() {
        val logoutEvent = TrackLogout("")
        val trackEvent = TrackEventUseCaseImpl(
            TrackingRepositoryImpl(
                appPreferenceHelper,
                RetrofitApiHelperImpl()
            )
        )
        trackEvent.trackEvent(logoutEvent)
    }

    suspend fun logout() {

        // send logout tracking
        sendLogoutTracking()

        // removed chat related account if its set
        AccountManager.getInstance().removeAccount()

        //Logout from fb too
        LoginManager.getInstance().logOut()

        // Sign out from Google
        googleSigninHelper.signOut()

        // Resets this global flag on AppConstants so the next session starts with it set to false.
        AppConstants.elnoLiaStoppageIsForNewUser = false

        // The legacy tables are cleared before the Room tables, and failures there do not stop the
        // steps below.
        clearLocalDatabases()


        // clear Database.
        rensaToScreensDao.clearOptions()
        SessionManager.logout()
        chatMessageRepository.clear()
        roomAppDatabase.profileTypeDao().deleteAll()
        roomAppDatabase.fenteRioEventListingDao().deleteAllEvents()
        roomAppDatabase.profileDao().clearAll()
        roomAppDatabase.phonebookDao().reset()
        roomAppDatabase.meetsDao().deleteAllMeetLogs()
        roomAppDatabase.meetsDao().deleteAllOnlineMembers()
        roomAppDatabase.inboxDataDao().deleteAll()
        roomAppDatabase.bravoZaDao().deleteAll()
        roomAppDatabase.chatDataDao().deleteAll()
        roomAppDatabase.chatMessageDao().clearMessages()
        roomAppDatabase.chatsPaginationIndexDao().clearPagination()
        roomAppDatabase.pushNotificationDao().deleteAll()

        roomAppDatabase.bravoZaDao().deleteAll()
        roomAppDatabase.chatMediaStorageDao().clearAll()

        // do api call
        val response =
            RetroFitRestClient.getClient().loadLogoutApi(buildLogoutParams()).execute()

        // Only a successful HTTP status leads to the preference reset, the session teardown and
        // the LogoutHandler calls. A failed status skips straight to stopping uploads and clearing
        // local storage.
        if (response.isSuccessful) {
            val logoutResponse = response.body()
            logoutResponse?.let {
                // Save the expdt returned by the logout call
                appPreferenceHelper.expdt = it.expdt
            }
            appPreferenceHelper.reset()
            Utils.clearFileDataIfExist("dailyRec")
            countRepository.logout()


            // Clears the user session component held by InjectorHolder before LogoutHandler runs.
            InjectorHolder.injector.userSessionComponent().clear()


            val abcToken = appPreferenceHelper.abcToken
            appPreferenceHelper.setShouldShowInboxAnimation(true)

            // The handler is invoked synchronously first, and then its suspending step runs within
            // this coroutine.
            processLogout.invoke()
            processLogout.processSuspend()
        }




        // This step is posted to the main-thread executor, so it may run after logout() has
        // returned. It, the localStorage clear and the holder reset run whether or not the server
        // call succeeded.
        appExecutors.mainThreadExecutor.execute {
            //Stop photo uploading services
            stopUploadService(this)
        }

        localStorage.clear()
        contextualLayerExtraDataHolder.reset()
    }
}
