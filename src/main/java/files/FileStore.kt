/*
 * Maps relative paths onto the app's files folder and does all file access through one okio
 * FileSystem. Every method resolves its path against root first, so callers such as FileExporter
 * work only with relative paths.
 */
package files

import okio.Buffer
import okio.FileNotFoundException
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.Source

/** The app's file store: paths relative to root (the app's files folder) on fileSystem. */
class FileStore(rootPath: String, @JvmField val fileSystem: FileSystem) {
  @JvmField val root: Path = rootPath.toPath()

  fun resolvePath(path: Path): Path = root.resolve(path)

  fun toNativePath(path: Path): String = resolvePath(path).toString()

  /** The file's content, or null when there is no such file. */
  fun sourceOrNull(path: Path): Source? = try {
    // Only a missing file gives null; any other IOException reaches the caller.
    fileSystem.source(resolvePath(path))
  } catch (e: FileNotFoundException) {
    null
  }

  fun writeBuffer(path: Path, buffer: Buffer) {
    val file = resolvePath(path)
    // createDirectories succeeds when the folders already exist, so writing twice to one path
    // works, and the second write replaces the file's content.
    file.parent?.let { fileSystem.createDirectories(it) }
    fileSystem.write(file) { writeAll(buffer) }
  }

  /** Copies the source into the file (its folder is made first). */
  fun write(path: Path, source: Source) {
    val file = resolvePath(path)
    file.parent?.let { fileSystem.createDirectories(it) }
    fileSystem.write(file) { writeAll(source) }
  }

  /**
   * mustExist = false makes deleting a missing file a no-op rather than an error.
   */
  fun delete(path: Path) = fileSystem.delete(resolvePath(path), mustExist = false)

  /** Deletes the folder (or file) with everything in it. */
  fun deleteRecursively(path: Path) = fileSystem.deleteRecursively(resolvePath(path), mustExist = false)
}
