package filepath.uri

fun String.isHttpUrl(): Boolean = this.startsWith("http://") || this.startsWith("https://")
