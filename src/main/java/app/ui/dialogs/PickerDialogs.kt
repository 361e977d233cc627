/*
 * Builds three AlertDialog pickers for an Activity and reports the outcome through caller-supplied
 * callbacks instead of returning values. The country and privacy dialogs hand back only the item
 * confirmed with OK. The mobile dialog hands its view binding to the caller, which reads and
 * updates the fields itself.
 */
package app.ui.dialogs

import android.app.Activity
import android.text.InputFilter
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.privacy.createPrivacySelectionDelegate
import app.databinding.AlertPrivacySettingBinding
import app.databinding.EditMobileBinding
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection

fun showCountryPicker(
    activity: Activity,
    countryList: List<String>,
    index: Int,
    onCountrySelected: (String, Int) -> Unit
) {

    // Passing null as the item listener means a tap only moves the check mark; nothing is reported
    // until OK is pressed.
    val countryDialog = AlertDialog.Builder(activity)
        .setSingleChoiceItems(
            countryList.toTypedArray(),
            index,
            null
        )
        .setPositiveButton(R.string.dialog_btn_ok) { dialog, _ ->
            val selectedPosition = (dialog as AlertDialog).listView.checkedItemPosition

            // If no row is checked, the list reports ListView.INVALID_POSITION (-1), which fails
            // this range check, so the callback is skipped.
            if (selectedPosition in countryList.indices) {
                onCountrySelected(countryList[selectedPosition], selectedPosition)
            }

        }
    countryDialog.show()
}

fun showMobileNumberDialog(
    activity: Activity,
    mobileNo: String,
    countryCode: String,
    countryName: String,
    maxLength: Long,
    selectCountryCallback: (EditMobileBinding) -> Unit,
    mobileSelectCallback: (EditMobileBinding) -> Unit
) {

    // One binding is created before the dialog and shared with both callbacks, so they see the
    // same views the dialog shows.
    val binding = EditMobileBinding.inflate(activity.getLayoutInflater())

    val mobileNoDialog = AlertDialog.Builder(activity, R.style.MyDialog)
        .setView(binding.root)
    mobileNoDialog.setTitle(R.string.edit_mobile_no)
    mobileNoDialog.create()

    mobileNoDialog.setPositiveButton(R.string.save) { _, _ ->
        mobileSelectCallback(binding)
    }
    mobileNoDialog.setNegativeButton(R.string.dialog_btn_cancel) { _, _ ->
        //dismiss the dialog
    }
    mobileNoDialog.show()

    // For example, India with code +91 shows as India (+91); tapping this field lets the caller
    // pick a new country through selectCountryCallback.
    binding.mobileNumberField.setText(countryName + " " + "(" + countryCode + ")")
    binding.mobileNumberEditText.setText(mobileNo)
    val filterArray = arrayOfNulls<InputFilter>(1)
    // maxLength is narrowed to Int, and assigning this array replaces any filters the field
    // already had.
    filterArray[0] = InputFilter.LengthFilter(maxLength.toInt())
    binding.mobileNumberEditText.filters = filterArray
    binding.mobileNumberField.setOnClickListener {
        selectCountryCallback(binding)
    }

}


fun showPrivacyPicker(
    activity: Activity,
    privacySelectionList: List<PrivacySelection>?,
    onPrivacyItemSelected: (PrivacySelection?) -> Unit
) {

    val binding = AlertPrivacySettingBinding.inflate(activity.layoutInflater)

    var privacyListAdapter: AsyncListDifferDelegationAdapter<PrivacySelection>? = null
    // The adapter is declared first as a nullable var so this selection lambda can refer to the
    // adapter being created. Selecting an item marks every item equal to it as selected, clears
    // the rest, and redraws the whole list.
    privacyListAdapter = createPrivacySelectionDelegate { selected ->
        privacyListAdapter?.items?.forEach { item ->
            item.isSelected = item == selected
        }
        privacyListAdapter?.notifyDataSetChanged()
    }
    privacyListAdapter?.setItems(privacySelectionList)

    binding.recyclerView.layoutManager = LinearLayoutManager(activity)
    binding.recyclerView.adapter = privacyListAdapter

    val builder = AlertDialog.Builder(activity, R.style.MyDialog)
        .setView(binding.root)

        .setPositiveButton(R.string.dialog_btn_ok) { _, _ ->
            onPrivacyItemSelected(privacyListAdapter?.items?.firstOrNull { it.isSelected == true })
        }

        .setNegativeButton(R.string.dialog_btn_cancel) { _, _ ->
            // dismiss dialog
        }
    builder.setTitle(R.string.phone_setting)
    builder.create()
    builder.show()
}
