/*
 * Callback through which the image file picker bottom sheet reports the chosen option.
 */
package chat.ui.callbacks

import com.zalvara.android.feature.chat.presentation.chat_window.fragment.ImageFilePickerBottomSheet

interface ImageFilePickerListener {
    fun onOptionChosen(option: ImageFilePickerBottomSheet.Companion.OptionChosen)
}
