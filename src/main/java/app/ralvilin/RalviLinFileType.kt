/*
 * Aliases FileType for this package and adds key, which reads the type's value, and suffix, which
 * delegates to withExtension.
 */
package app.ralvilin

import filetype.FileType

/** The file types a text is read from; key is the MIME type stored with a text. */
typealias RalviLinFileType = FileType

val FileType.key: String get() = value

/** The name with this type's extension (added unless it is there already). */
fun FileType.suffix(name: String): String = withExtension(name)
