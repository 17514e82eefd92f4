/*
 * Removes a text's database row, then its text file and source file, then each parent folder of
 * the source file left empty, walking upward until a folder is missing, not a directory or not
 * empty.
 */
package app.ralvilin

import okio.Path

private suspend fun DeleteTextContinuation(dependencies: RalviLinDependencies, request: RalviLinText) {
    dependencies.database.textDao.deleteById(request.textId)

    val fileStore = dependencies.fileStore
    val coverPath = request.textPath
    if (coverPath != null) fileStore.delete(coverPath)

    val filePath = request.sourcePath
    if (filePath != null) {
        fileStore.delete(filePath)

        // Walk up and remove parent directories that are now empty
        var currentPath: Path? = filePath.parent
        while (currentPath != null) {
            val currentFileSystem = fileStore.root
            // A missing path or a regular file ends the walk.
            if (fileStore.fileSystem.metadataOrNull(currentFileSystem.resolve(currentPath, normalize = false))?.isDirectory != true) {
                break
            }

            val childPaths = fileStore.fileSystem.listOrNull(currentFileSystem.resolve(currentPath, normalize = false)).orEmpty().map { it.relativeTo(currentFileSystem) }
            // Any remaining entry keeps this folder and every folder above it.
            if (childPaths.isNotEmpty()) break

            fileStore.delete(currentPath)
            currentPath = currentPath.parent
        }
    }
}

/** Deletes the text's row, its files and the folders they leave empty. */
suspend fun deleteText(db: RalviLinDependencies, item: RalviLinText) = DeleteTextContinuation(db, item)
