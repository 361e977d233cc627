package app.idverification

/**
 * What the redesigned registration page 2's members-injector sets as its searchHelper; no file calls a member of it,
 * so it holds none.
 */
class IdVerificationWidgets
