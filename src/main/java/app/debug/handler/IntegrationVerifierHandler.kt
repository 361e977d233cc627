/*
 * Marker contract for the module-info provider that IntegrationVerifierManager loads reflectively.
 */
package app.debug.handler

import app.engagement2.ModuleInfoProvider

interface IntegrationVerifierHandler : ModuleInfoProvider
