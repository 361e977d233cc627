package form

/**
 * The registration forms' helper that page 2's screen is given (RegistrationPage2ActivityMembersInjector); no file
 * calls a member of it.
 */
class FormHelper
