/*
 * Supplies a Context on demand to code that does not hold one itself.
 */
package inapp

import android.content.Context

interface ContextProvider {
    fun getContext(): Context
}
