package app.credentials.controller

/**
 * The base of the credential savers (SavePasswordCredentialProvider fixes its five type arguments). In no file, and
 * nothing calls a member of it: written with none.
 */
abstract class BaseCredentialSaver<T1, T2, R2, R1, E1>
