/*
 * Builds the adapter delegate that draws a member's file message in the chat list. Each bind
 * formats the size label, then reads the stored media-file record on the IO dispatcher. It then
 * returns to the UI thread to choose between the download icon and a hidden progress group, and to
 * set the open-on-tap listener. Tapping the download icon starts `downloadFile`, which reports
 * percentages back to the progress bar. It then saves the message with its new local path and
 * passes that path to `sendFileMessage`. The `fileLocalStorage` value read during bind is captured
 * by the open listener, so that listener sees the record as it was at bind time.
 */
package app.chat.list

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import chat.bubble.createBubbleShape
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.chat.presentation.chat_list.widget.BubbleType
import com.zalvara.android.utils.DateUtil
import com.zalvara.android.utils.extensions.setDrawableEnd
import app.chat.dao.ChatMediaFileDao
import app.databinding.ChatMemberFileMessageBinding
import filepath.uri.FileInformationProvider
import chat.icons.getIconRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.matches.listing.ListItem
import app.chat.repository.MessageRepository
import view.extensions.getDrawable
import app.view.coroutines.findActivity
import app.view.coroutines.viewScope
import java.util.Locale
import java.util.TimeZone
import javax.inject.Provider

/**
 * Texts such as "1 %" and "$it %" are built by concatenation, so the lint check for that is
 * suppressed.
 */
@SuppressLint("SetTextI18n")
fun createDelegate(
    iFileDownloadAPI: MediaFileService,
    iFileInformationProvider: FileInformationProvider,
    iChatMessageRepository: Provider<MessageRepository>,
    chatMediaFileLocalStorageDao: Provider<ChatMediaFileDao>
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<MemberFileMessageState, ListItem, ChatMemberFileMessageBinding>(
    viewBinding = { layoutInflater, parent ->
        ChatMemberFileMessageBinding.inflateDefault(layoutInflater, parent, false)
    },
    on = { item, _, _ -> item is MemberFileMessageState },
    block = onBindAction@{
        // Runs on every bind of a recycled row, so every listener and visibility set below is
        // reassigned for the new item.
        bind {
            // The label carries its own unit suffix. For example, 2097152 goes above the
            // threshold: 2097152 / 1048576 = "2.0MB". 51200 goes to the else branch: 51200 / 1024
            // = "50.0KB". 524288 is above the threshold but below 1048576, so it shows "0.5MB".
            val fileSizeInKb: String =
                if (this.item.fileSize > 104857) {
                    // `Locale.getDefault()` decides the decimal separator, so some locales print
                    // "2,0MB".
                    String.format(
                        Locale.getDefault(),
                        "%.1f",
                        this.item.fileSize / 1048576F
                    ) + "MB"
                } else {
                    String.format(Locale.getDefault(), "%.1f", this.item.fileSize / 1024F) + "KB"
                }
            // The stores are read off the main thread (Room refuses it there), as the profile's file row reads them.
            this.binding.root.viewScope.launch(Dispatchers.IO) {
                // Null when no record exists for this message id; the result is captured by the
                // tap listener set further down.
                val fileLocalStorage = chatMediaFileLocalStorageDao.get().getMediaFile(this@onBindAction.item.id)
                // Runs on every bind of an item that already has a local path, so rebinding the
                // same row repeats this `sendFileMessage` call.
                if(this@onBindAction.item.fileLocalPath.isNotBlank()){
                    iFileDownloadAPI.sendFileMessage(
                        filePath = this@onBindAction.item.fileLocalPath,
                        msgId = this@onBindAction.item.id,
                        fileSize = fileSizeInKb
                    )
                }
                // If `findActivity()` returns null, none of these view updates happen and the open
                // listener is not set on this bind.
                this@onBindAction.context.findActivity()?.runOnUiThread {
                    // A local path on the item takes priority over the stored record; either
                    // source hides both the icon and the progress group.
                    if(this@onBindAction.item.fileLocalPath.isNotBlank()){
                        this@onBindAction
                            .binding
                            .fileIcon
                            .visibility = View.GONE
                        this@onBindAction
                            .binding
                            .progressGroup
                            .visibility = View.GONE
                    }else{
                        // With no stored location, only the download icon is shown;
                        // `progressGroup` keeps whatever visibility the recycled view had.
                        if(fileLocalStorage?.fileLocation.isNullOrEmpty()){
                            this@onBindAction
                                .binding
                                .fileIcon
                                .visibility = View.VISIBLE
                        }else{
                            this@onBindAction
                                .binding
                                .fileIcon
                                .visibility = View.GONE
                            this@onBindAction
                                .binding
                                .progressGroup
                                .visibility = View.GONE
                        }
                    }
                    // `timeText` gets the file name without its extension, while `fileNameText`
                    // gets the full name and `statusText` gets the time.
                    this@onBindAction
                        .binding
                        .timeText
                        .text = iFileInformationProvider.getFileNameWithoutExtension(this@onBindAction.item.fileName)
                    this@onBindAction
                        .binding
                        .fileSizeText
                        .text = fileSizeInKb
                    // The listener is assigned only after the IO read finishes. Until then a tap
                    // reaches whatever listener the recycled view still holds.
                    this@onBindAction
                        .binding
                        .contentLayout
                        .setOnClickListener {
                            it.viewScope.launch {
                                // The same priority as above applies: the item's own path first,
                                // then the stored location. If neither is present, the tap does
                                // nothing.
                                if(this@onBindAction.item.fileLocalPath.isNotBlank()){
                                    iFileDownloadAPI.openPdf(this@onBindAction.item.fileLocalPath)
                                }else{
                                    if(!fileLocalStorage?.fileLocation.isNullOrEmpty()){
                                        fileLocalStorage?.let { storage ->
                                            iFileDownloadAPI.openPdf(storage.fileLocation)
                                        }
                                    }
                                }
                            }
                        }
                }
            }
            // The tap immediately shows 1 % before `downloadFile` reports anything, so the user
            // sees the progress group at once.
            this@onBindAction
                .binding
                .fileIcon
                .setOnClickListener {
                    this@onBindAction
                        .binding
                        .fileIcon
                        .visibility = View.GONE
                    this@onBindAction
                        .binding
                        .progressGroup
                        .visibility = View.VISIBLE
                    this@onBindAction
                        .binding
                        .progressBar
                        .progress = 1
                    this@onBindAction
                        .binding
                        .dateText
                        .text = "1 %"
                    this@onBindAction
                        .binding
                        .root
                        .viewScope
                        .launch(Dispatchers.IO) {
                            // The message is read before the download starts, so the saved copy is
                            // based on the record as it stood at that moment.
                            val message = iChatMessageRepository.get().getMessageById(this@onBindAction.item.id)
                            // Each percentage hops to the UI thread through the activity; when it
                            // reaches 100, the progress group is hidden again.
                            val localPath = iFileDownloadAPI.downloadFile(
                                this@onBindAction.item.fileUrl,
                                fileNameAPI = this@onBindAction.item.fileName,
                                loadingPercentageCount = {
                                    this@onBindAction
                                        .context
                                        .findActivity()
                                        ?.runOnUiThread {
                                            this@onBindAction
                                                .binding
                                                .progressBar
                                                .progress = it
                                            this@onBindAction
                                                .binding
                                                .dateText
                                                .text = "$it %"
                                            if (it == 100) {
                                                this@onBindAction
                                                    .binding
                                                    .progressGroup
                                                    .visibility = View.GONE
                                            }
                                        }
                                }
                            )
                            // If no message with this id is found, nothing is saved, but
                            // `sendFileMessage` below still runs with `localPath`.
                            message?.copy(
                                fileLocalPath = localPath
                            )?.let {
                                iChatMessageRepository.get().saveMessage(
                                    it
                                )
                            }
                            // It gets the same size label computed at bind time, so it matches
                            // what the row displays.
                            iFileDownloadAPI.sendFileMessage(
                                filePath = localPath,
                                msgId = this@onBindAction.item.id,
                                fileSize = fileSizeInKb,
                            )
                        }
                }
            // The full name, including its extension, goes here.
            this@onBindAction.binding.fileNameText.text = this@onBindAction.item.fileName
            // Formatted with the device's current time zone in a 12-hour pattern, for example
            // "03:45 PM".
            this@onBindAction.binding.statusText.text = DateUtil.convertTSToYYDDFormat(
                this@onBindAction.item.time,
                TimeZone.getDefault().id,
                "hh:mm a"
            )

            // `getIconRes` can return null for a status. `also` still runs in that case and passes
            // null to `setDrawableEnd`.
            getIconRes(this@onBindAction.item.status)?.let {
                this@onBindAction.binding.root.getDrawable(it)
            }.also {
                setDrawableEnd(
                    this@onBindAction.binding.statusText,
                    it
                )
            }
            // The bubble uses the member style and has a tail only when `item.tail` is true.
            this@onBindAction
                .binding
                .fileCard
                .shapeAppearanceModel = createBubbleShape(
                this@onBindAction.context,
                bubbleType = BubbleType.Member,
                hasTail = this@onBindAction.item.tail
            )
        }
    },
    layoutInflater = {
        LayoutInflater.from(it.context)
    }
)
