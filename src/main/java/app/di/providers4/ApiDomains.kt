package app.di.providers4

/**
 * Each base URL ends with a slash, so relative paths resolve under it instead of replacing the
 * last segment.
 */
object ApiDomains: app.session5.ApiDomains {

    override val mmApiBaseUrl: String
        get() = "https://mm-api.matrimony.example/"

    override val wwwBaseUrl: String
        get() = "https://www.matrimony.example/"

    override val apiBaseUrl: String
        get() = "https://api.matrimony.example/"

    override val ww4BaseUrl: String
        get() = "https://ww4.matrimony.example/"

    override val uploadFileBaseUrl: String
        get() = "https://upload-file.matrimony.example/"

    override val userApiBaseUrl: String
        get() = "https://user-api.matrimony.example/"
}
