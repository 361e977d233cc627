/*
 * Wraps a Context so it can be supplied through constructor injection.
 */
package app.util3

import android.content.Context
import javax.inject.Inject

class ContextHolder @Inject constructor(val context: Context)
