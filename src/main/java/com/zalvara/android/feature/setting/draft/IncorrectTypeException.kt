/*
 * A Throwable whose fixed message asks for a valid numeric draft type.
 */
package com.zalvara.android.feature.setting.draft

class IncorrectTypeException : Throwable() {

    override val message: String = "Please pass a correct type for edit Draft.\n" +
            "        Possible values are 0 for Connect, 1 for Accept or 2 for Remind."

}
