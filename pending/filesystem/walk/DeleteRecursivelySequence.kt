/*
 * Yields into the sequence every path collectRecursively finds under path, directories included,
 * starting from an empty work queue.
 */
package filesystem.walk

import b9.n_2
import okio.Path
import traversal.collectRecursively

internal suspend fun SequenceScope<Path>.deleteRecursivelySequence(
  fileSystem: n_2,
  path: Path,
) {
  val toVisit = ArrayDeque<Path>()
  collectRecursively(
    collector = this,
    fileSystem = fileSystem,
    toVisit = toVisit,
    path = path,
    includeDirectoriesInResult = true,
  )
}
