package profilefor

import app.privacy.Selection

//Dropdown Field
data class DropDownField(
    val value: String? = null,
    val error: String? = null,
    val options: List<Selection>? = null
)
