package core

/**
 * The registration module's core helper (RegistrationModule.createCoreHelper, no arguments), which the splash's
 * injector sets; no file calls a member of it.
 */
class CoreHelper
