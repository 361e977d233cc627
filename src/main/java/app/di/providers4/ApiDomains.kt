/*
 * Supplies six base URLs, each read from the system properties on every access with a per-host
 * default.
 */
package app.di.providers4

object ApiDomains: app.session5.ApiDomains {

    /**
     * All six getters read the same "api.base.url" key, so once it is set every URL returns that
     * one value.
     */
    override val mmApiBaseUrl: String
        get() = System.getProperty("api.base.url", "https://mm-api.matrimony.example/")

    override val wwwBaseUrl: String
        get() = System.getProperty("api.base.url", "https://www.matrimony.example/")

    override val apiBaseUrl: String
        get() = System.getProperty("api.base.url", "https://api.matrimony.example/")

    override val ww4BaseUrl: String
        get() = System.getProperty("api.base.url", "https://ww4.matrimony.example/")

    override val uploadFileBaseUrl: String
        get() = System.getProperty("api.base.url", "https://upload-file.matrimony.example/")

    override val userApiBaseUrl: String
        get() = System.getProperty("api.base.url", "https://user-api.matrimony.example/")
}
