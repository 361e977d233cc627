package app.navigation3

/**
 * What ControllerFactory makes with no arguments. In no file, and nothing calls a member of it: written with none.
 */
class ChatDao
