/*
 * Stores a pasted, typed or sample text as a new row and makes it the selected text. The
 * application-start coroutine delegates to PastedTexts.store. That method trims the text, derives
 * a short title, inserts the row through the dependencies and then writes its id into the
 * preferences.
 */
package app.ralvilin

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * Runs once on the first start with no selected text: stores the sample text as a text of its own
 * (like a pasted text) and selects it, so the insertion page shows it.
 */
class OnApplicationCreatedContinuation(
  private val dependencies: RalviLinDependencies,
  private val sampleText: String,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    PastedTexts.store(dependencies, sampleText)
  }
}

/** Stores a pasted or typed text in the texts table and selects it. */
object PastedTexts {
  suspend fun store(dependencies: RalviLinDependencies, text: String): RalviLinText {
    val trimmed = text.trim()
    // The title is a preview of the text: its first 100 characters, with "…" when cut.
    val title = trimmed.take(100).trim() + if (trimmed.length > 100) "\u2026" else ""
    val stored = dependencies.insertText(UUID.randomUUID().toString(), title, null, RalviLinFileType.TXT.key, trimmed)
    // The selection is written only after insertText returns, so the selected id always names a
    // row that was stored.
    dependencies.preferencesStore.selectedRalviLinTextId = stored.textId
    return stored
  }

  /** Same as [store], waiting for it (the insert itself runs on the IO dispatcher). */
  @JvmStatic
  fun storeBlocking(dependencies: RalviLinDependencies, text: String): RalviLinText = runBlocking { store(dependencies, text) }
}
