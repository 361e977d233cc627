/*
 * Opens the session history the way a member does and checks the one row it draws from the chat
 * SDK's conversations. The canned JSON goes to ConversationsRequest.serve before the app starts,
 * and the member's calling credentials and config are stored. The listing is launched through the
 * component's launcher, and each started activity is taken from Robolectric's recorded intents and
 * built by hand. The history's list is then polled until it holds one item, and that item is bound
 * directly from the adapter so its texts can be read.
 */
package com.zaltedor.session_history

import androidx.core.os.bundleOf
import app.chat.binding.SessionLogListItemBinding
import app.di3.AppModule
import app.resources3.Id
import com.cometchat.chat.core.ConversationsRequest
import com.zalvara.android.MyApplication
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.chat.meet.data.CallingConfigNetworkModel
import com.zaltedor.astrollogers_listing.ui.activity.TeldetraFlowActivity
import com.zaltedor.astrollogers_listing.ui.listing.fragment.TeldetraListingFragment
import com.zaltedor.session_history.activity.session_history.SessionHistoryActivity
import experiments.di.PreferenceStore
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONArray
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import start.await

// The session history as a member reaches it: the astro listing's history icon opens it, and it lists the
// conversations that the chat service answers (its stand-in serves the JSON given here).
@RunWith(StartRunner::class)
class SessionHistoryScreenTest {

    companion object {
        // The backend answers nothing that the history needs (404).
        private val server = MockWebServer()

        @BeforeClass @JvmStatic
        fun serve() {
            server.start()
            // System properties are global to the JVM, so the base URL stays set for every test in
            // this class until stop clears it.
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            // Withdraws the canned conversations so that a later test class does not receive them.
            ConversationsRequest.serve(null)
            System.clearProperty("api.base.url")
            server.shutdown()
        }
    }

    @Test
    fun theListingsHistoryIconListsTheConversationsThatTheChatServiceAnswers() {
        // The member's chat message to the teldetra T42, sent and delivered, and two unread replies.
        ConversationsRequest.serve(JSONArray("""[{"conversationId":"SH123_user_T42","unreadMessageCount":2,"lastMessage":{
            "category":"message","conversationId":"SH123_user_T42","id":"9","receiver":"T42","receiverType":"user",
            "sender":"SH123","type":"text","updatedAt":90,"sentAt":5,"deliveredAt":7,"readAt":0,
            "data":{"text":"Thank you","metadata":{"tags":["astro_chat"]},"entities":{
              "sender":{"entity":{"uid":"SH123","name":"Asha"},"entityType":"user"},
              "receiver":{"entity":{"uid":"T42","name":"Guru Dev","avatar":"https://img.example/t42.png"},"entityType":"user"}}}}}]"""))
        val app = RuntimeEnvironment.getApplication() as MyApplication
        // The calling user id is the message's sender, so the row is expected to name the other
        // party (the receiver entity) rather than the member.
        AppPreferenceHelper.getInstance(app).apply { zalvaraCallUserId = "SH123"; zalvaraCallPassword = "token-1"; fcmToken = "fcm-1" }
        PreferenceStore(app).apply { key = "AppConfig" }.saveData("zalvara_call", CallingConfigNetworkModel("app-1", "eu"))
        with((app.provide() as AppModule).activityLauncher()) { app.launch(launchInNewTask = true, bundle = bundleOf("source" to "chat_tab")) }
        // Robolectric does not start activities on its own: the launch only records an intent,
        // which is taken here and driven through create, start and resume.
        val listing = Robolectric.buildActivity(TeldetraFlowActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val header = (listing.supportFragmentManager.findFragmentById(Id.container) as TeldetraListingFragment).binding.toolbar

        header.chatHistoryIcon.performClick()
        val history = Robolectric.buildActivity(SessionHistoryActivity::class.java, shadowOf(listing).nextStartedActivity).setup().get()
        val list = await({ history.binding.chatMessages }) { it.adapter?.itemCount == 1 }
        // Robolectric may not lay out the RecyclerView's children, so a holder for position 0 is
        // created with that position's view type and bound directly.
        val row = list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(0)).also { list.adapter!!.bindViewHolder(it, 0) }
        val item = SessionLogListItemBinding.bind(row.itemView)
        // Expected in this order: the receiver entity's name, the last message's text, and
        // unreadMessageCount from the JSON.
        assertEquals(listOf("Guru Dev", "Thank you", "2"),
            listOf(item.astroNameTextView, item.lastChatTextView, item.tvUnreadMessageCount).map { it.text.toString() })
        assertEquals(false, history.binding.progressView.isShown)
    }
}
