package app.config

/**
 * The member's configuration source that the session chat presenter is given; ConfigHolder is the
 * implementation. No caller calls a member of it yet.
 */
interface ConfigProvider
