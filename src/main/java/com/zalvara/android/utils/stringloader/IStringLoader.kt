/*
 * Loads string and string-array resources by id, so callers need no Context.
 */
package com.zalvara.android.utils.stringloader

interface IStringLoader {

    fun getStringResource(id: Int): String

    fun getArray(id: Int): Array<String>
}
