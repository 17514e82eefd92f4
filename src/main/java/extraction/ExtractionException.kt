package extraction

/** A file's text could not be extracted because its content is not what its type says. */
open class ExtractionException(message: String?, cause: Throwable? = null) : Exception(message, cause)
