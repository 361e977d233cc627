/*
 * Returns the SessionService class reference without reading the receiver, so every helper
 * instance gives the same result.
 */
package app.call.session

import com.zaltedor.realtime_services.session.SessionService
import com.zaltedor.routes.realtime_communication.SessionPermissionHelper
import kotlin.reflect.KClass

fun SessionPermissionHelper.getSessionServiceClass(): KClass<*> = SessionService::class
