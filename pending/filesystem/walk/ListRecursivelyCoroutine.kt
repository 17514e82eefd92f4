/*
 * Yields non-directory paths through collectRecursively, called once per element of
 * fileSystem.h(root, true), with root queued first.
 */
package filesystem.walk

import b9.L_2
import okio.Path
import traversal.collectRecursively

internal suspend fun SequenceScope<Path>.listRecursivelyCoroutine(root: Path, fileSystem: L_2) {
  val toVisit = ArrayDeque<Path>()
  toVisit.addLast(root)

  // A null result from h throws NullPointerException through the !! operator.
  for (child in fileSystem.h(root, true)!!) {
    collectRecursively(
      collector = this,
      fileSystem = fileSystem,
      toVisit = toVisit,
      path = child,
      includeDirectoriesInResult = false,
    )
  }
}
