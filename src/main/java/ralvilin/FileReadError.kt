package ralvilin

/** Why a file picked or shared into the insertion page could not be read. */
sealed class FileReadError(cause: Throwable) : Exception(cause)

/** The app may not read the file. */
class PermissionReadError(cause: Throwable) : FileReadError(cause)

/** The file is gone. */
class NotFoundReadError(cause: Throwable) : FileReadError(cause)

/** The file is damaged or not what its type says. */
class CorruptedReadError(cause: Throwable) : FileReadError(cause)

/** Reading failed. */
class IoReadError(cause: Throwable) : FileReadError(cause)

/** Any other failure. */
class UnknownReadError(cause: Throwable) : FileReadError(cause)

/** The file holds no readable text. */
class NoTextReadError(cause: Throwable) : FileReadError(cause)

/** The file type is not supported. */
class UnsupportedReadError(cause: Throwable) : FileReadError(cause)
