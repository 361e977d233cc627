/*
 * A closed hierarchy of form events: a submit, an initial event, and focus and input changes for
 * the first name, the last name and the date-of-birth day, month and year. Every data class
 * overrides toString, so its printed name differs from its class name. For example,
 * DobDayFocusChanged("3", true) prints as FocusChangedDOBDay(value=3, focused=true).
 */
package app.form

sealed class FormEvent {
    object Submit : FormEvent()
    /**
     * Focus events carry the field's current value, which may be null, together with the focus
     * flag.
     */
    data class DobDayFocusChanged(val value: String?, val focused: Boolean) : FormEvent(){
        /**
         * Only toString is replaced; equals, hashCode and copy are still generated from the
         * constructor properties.
         */
        override fun toString(): String {
            return "FocusChangedDOBDay(value=$value, focused=$focused)"
        }
    }
    data class DobMonthFocusChanged(val value: String?, val focused: Boolean) : FormEvent(){
        override fun toString(): String {
            return "FocusChangedDOBMonth(value=$value, focused=$focused)"
        }
    }
    data class DobYearFocusChanged(val value: String?, val focused: Boolean) : FormEvent(){
        override fun toString(): String {
            return "FocusChangedDOBYear(value=$value, focused=$focused)"
        }
    }
    data class FirstNameFocusChanged(val value: String?, val focused: Boolean) : FormEvent() {
        override fun toString(): String {
            return "FocusChangedFirstName(value=$value, focused=$focused)"
        }
    }
    data class LastNameFocusChanged(val value: String?, val focused: Boolean) : FormEvent(){
        override fun toString(): String {
            return "FocusChangedLastName(value=$value, focused=$focused)"
        }
    }
    object Initial : FormEvent()
    /**
     * Date-of-birth input values are non-null, unlike the name inputs below, which accept null.
     */
    data class DobDayInputChanged(val value: String) : FormEvent(){
        override fun toString(): String {
            return "InputChangedDOBDay(value=$value)"
        }
    }
    data class DobMonthInputChanged(val value: String) : FormEvent(){
        override fun toString(): String {
            return "InputChangedDOBMonth(value=$value)"
        }
    }
    data class DobYearInputChanged(val value: String) : FormEvent(){
        override fun toString(): String {
            return "InputChangedDOBYear(value=$value)"
        }
    }
    data class FirstNameInputChanged(val value: String?) : FormEvent(){
        override fun toString(): String {
            return "InputChangedFirstName(value=$value)"
        }
    }
    data class LastNameInputChanged(val value: String?) : FormEvent(){
        override fun toString(): String {
            return "InputChangedLastName(value=$value)"
        }
    }
}
