package text

/** The trimmed string, or null when it is null or blank. */
fun String?.normalize(): String? = this?.trim()?.takeIf { it.isNotEmpty() }
