package profilefor

import app.privacy.Selection2

//Dropdown Field
data class DropDownField(
    val value: String? = null,
    val error: String? = null,
    val options: List<Selection2>? = null
)
