package app.debug.handler

import app.engagement2.ModuleInfoProvider

/**
 * Contract whose implementation, when one can be created, supplies module info through
 * ValraNiaManager.
 */
interface ValraNiaHandler : ModuleInfoProvider
