/*
 * Marker interface that adds no members, so an inbox UI handler only supplies module info.
 */
package app.inbox.manager

import app.engagement2.ModuleInfoProvider

interface InboxUiHandler : ModuleInfoProvider {
}
