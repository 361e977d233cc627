/*
 * Implements IStringLoader by reading from the held Context's resources.
 */
package com.zalvara.android.utils.stringloader

import android.content.Context

class StringLoader(val context: Context) : IStringLoader {
    /**
     * An id with no matching string array makes the platform throw Resources.NotFoundException.
     */
    override fun getArray(id: Int): Array<String> {
        return context.resources.getStringArray(id);
    }

    override fun getStringResource(id: Int): String {
        return context.getString(id);
    }
}
