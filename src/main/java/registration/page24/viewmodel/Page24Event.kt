/*
 * Sealed set of user inputs for page 24: selections, autocomplete picks and typed queries, text
 * input, focus changes, and navigation actions. Field enums from IPage2_4RedesignViewModel say
 * which widget each event targets.
 */
package registration.page24.viewmodel

import app.privacy.Selection
import com.zalvara.kmm.members.registration_redesign.presentation.page2_4_redesign.viewmodel.IPage2_4RedesignViewModel.Reg2x4AutoCompleteFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_4_redesign.viewmodel.IPage2_4RedesignViewModel.Reg2x4SelectionFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_4_redesign.viewmodel.IPage2_4RedesignViewModel.Reg2x4TextFields

//This is going to be event Exposed to ~VM
sealed class Page24Event {
    /**
     * tag defaults to an empty string, so callers may omit it.
     */
    data class Selected(val field : Reg2x4SelectionFields,val value : Selection, val tag:String="") : Page24Event()

    data class AutoComplete(val field: Reg2x4AutoCompleteFields,val value : Selection, val tag:String="") : Page24Event()

    /**
     * Carries the raw typed text, while AutoComplete carries the picked Selection.
     */
    data class AutoCompleteQuery(val field : Reg2x4AutoCompleteFields, val value : String, val tag:String="") : Page24Event()

    /**
     * Focus events carry only the field, with no value or tag.
     */
    data class AutoCompleteFocusChanged(val field: Reg2x4AutoCompleteFields) : Page24Event()

    data class TextInput(val field : Reg2x4TextFields, val inputText : String, val tag:String="") : Page24Event()

    data class TextViewFocusChanged(val field : Reg2x4TextFields) : Page24Event()

    /**
     * Continue, Submit, Back and Retry hold no data, so each is a singleton object.
     */
    object Continue : Page24Event()
    object Submit : Page24Event()
    object Back : Page24Event()

    object Retry : Page24Event()
}
