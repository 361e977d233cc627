/*
 * Declares the card UI handler type as a ModuleInfoProvider with nothing added.
 */
package cards

import app.engagement2.ModuleInfoProvider

interface CardUiHandler : ModuleInfoProvider
