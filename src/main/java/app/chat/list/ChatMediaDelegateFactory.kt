/*
 * Builds an adapter delegate that renders file messages in a chat list with a file name, size,
 * time, sender avatar and bubble card, and lets the user download and open the file. On each bind,
 * the row looks up a stored media-file record on the IO dispatcher. Back on the UI thread, it
 * picks which of the download button and the progress group to show and wires the click that opens
 * the file. Tapping the download button downloads the file with progress updates, stores the local
 * path on the message and sends the file message.
 */
package app.chat.list

import android.annotation.SuppressLint
import android.view.View
import app.chat.dao.ChatMediaFileDao
import app.chat.repository.MessageRepository
import app.databinding.ChatFileMessageBinding
import app.util3.loadProfileImage
import app.view.coroutines.findActivity
import app.view.coroutines.viewScope
import chat.bubble.createBubbleShape
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.feature.chat.presentation.chat_list.widget.BubbleType
import com.zalvara.android.feature.profile.detail.data.getCircularPlaceholder
import com.zalvara.android.utils.DateUtil
import filepath.uri.FileInformationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.TimeZone
import javax.inject.Provider
import app.matches.listing.ListItem

/**
 * Repository and DAO come through providers and are fetched with get() only when a bind or click
 * needs them.
 */
@SuppressLint("SetTextI18n")
fun createChatMediaDelegate(
    iFileDownloadAPI: MediaFileService,
    iFileInformationProvider: FileInformationProvider,
    iChatMessageRepository: Provider<MessageRepository>,
    chatMediaFileLocalStorageDao: Provider<ChatMediaFileDao>
): AdapterDelegate<List<ListItem>> {

    // The delegate claims only list items that are ProfileFileMessageState.
    return adapterDelegateViewBinding<ProfileFileMessageState, ListItem, ChatFileMessageBinding>(
        viewBinding = { inflater, parent -> ChatFileMessageBinding.inflate(inflater, parent, false) },
        on = { item, _, _ -> item is ProfileFileMessageState }
    ) {
        bind {
            // Sizes above roughly 0.1 MB are shown in megabytes, smaller ones in kilobytes
            val displayFileSize = if (item.fileSize > 104857L)
                "${String.format(Locale.getDefault(), "%.1f", item.fileSize / 1048576f)}MB"
            else
                "${String.format(Locale.getDefault(), "%.1f", item.fileSize / 1024f)}KB"


            // The DAO query runs off the main thread, and the view changes are posted through the
            // activity; if no activity is found, no visibility change or click listener is
            // applied.
            binding.root.viewScope.launch(Dispatchers.IO) {
                val messageMediaFile = chatMediaFileLocalStorageDao.get()
                    .getMediaFile(item.id)

                context.findActivity()?.runOnUiThread {

                    // The download button stays visible only when neither the item nor the stored
                    // record has a file location; otherwise both the button and the progress group
                    // are hidden.
                    if (item.fileLocalPath.isBlank()) {
                        if (messageMediaFile?.fileLocation.isNullOrEmpty()) {
                            binding.avatar.visibility = View.VISIBLE
                        } else {
                            binding.avatar.visibility = View.GONE
                            binding.group.visibility = View.GONE

                        }
                    } else {
                        binding.avatar.visibility = View.GONE
                        binding.group.visibility = View.GONE

                    }

                    // Opening prefers the item's own local path and falls back to the stored
                    // record's location; with neither, a click does nothing.
                    binding.contentContainer.setOnClickListener { view ->
                        view.viewScope.launch {

                            if (item.fileLocalPath.isNotBlank()) {
                                iFileDownloadAPI.openPdf(item.fileLocalPath)
                            } else if (messageMediaFile?.fileLocation.isNullOrEmpty().not()) {
                                messageMediaFile?.let { messageMediaFile ->
                                    messageMediaFile.fileLocation.let {
                                        iFileDownloadAPI.openPdf(it)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The progress group is shown at 1% right away, before the first callback from the
            // download arrives.
            binding.avatar.setOnClickListener {

                binding.avatar.visibility = View.GONE
                binding.group.visibility = View.VISIBLE
                binding.progress.progress = 1
                binding.textSender.text = "1 %"
                binding.root.viewScope.launch(Dispatchers.IO) {

                    val chatMessage = iChatMessageRepository.get()
                        .getMessageById(item.id)
                    // Each progress callback is posted to the UI thread, and at 100 the progress
                    // group is hidden.
                    val fileLocalPath =
                        iFileDownloadAPI.downloadFile(
                            item.filePath,
                            item.fileName
                        ) { progress ->
                            context.findActivity()?.runOnUiThread {
                                binding.progress.progress = progress
                                binding.textSender.text = "$progress %"

                                if (progress == 100) {
                                    binding.group.visibility = View.GONE
                                }
                            }

                        }


                    // If the message is not found, saving is skipped, but the file message is
                    // still sent.
                    val finalMessage =
                        chatMessage?.copy(fileLocalPath = fileLocalPath)
                    if (finalMessage != null) {
                        iChatMessageRepository.get().saveMessage(finalMessage)
                    }


                    // The size passed here is the formatted display text, not a raw byte count.
                    iFileDownloadAPI.sendFileMessage(
                        fileLocalPath,
                        displayFileSize,
                        item.id
                    )
                }
            }

            val fileName =
                iFileInformationProvider.getFileNameWithoutExtension(item.fileName)

            binding.apply {
                iconAttach.loadProfileImage(
                    item.displayPicture,
                    item.gender.getCircularPlaceholder()
                )

                iconAttach.visibility =
                    item.run { if (tail) View.VISIBLE else View.GONE }


                // This field shows the name without its extension, while textFileName shows the
                // full name.
                textTime.text = fileName

                textSize.text = displayFileSize
                textFileName.text = item.fileName

                // The timestamp is rendered in the device's default time zone as 12-hour time with
                // AM/PM.
                textDate.text = DateUtil.convertTSToYYDDFormat(
                    item.time,
                    TimeZone.getDefault().getID(),
                    "hh:mm a"
                )
                // The tail flag drives both the bubble shape here and the avatar visibility above.
                card.shapeAppearanceModel =
                    createBubbleShape(
                        context,
                        BubbleType.Profile,
                        item.tail
                    )
            }
        }
    }
}
