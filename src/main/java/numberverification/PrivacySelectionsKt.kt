package numberverification

import com.zalvara.android.data.network.models.privacyPhoneSetting.ListData
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection

/** The screen's phone privacy options as the stored phone settings list them (the reverse of toPrivacySelections). */
fun List<PrivacySelection>.toListDataList(): MutableList<ListData> = mapTo(mutableListOf()) { selection ->
    ListData().apply {
        id = selection.textId
        text = selection.title
        tooltip = selection.description
        selected = selection.isSelected
        disabled = selection.isCheckAvailable == false
    }
}
