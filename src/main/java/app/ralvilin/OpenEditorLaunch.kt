/*
 * Small Kotlin adapters for opening the editor: an alias for the transition type, an id shortcut
 * on texts, and a suspend body. When launched, that body runs the four-argument
 * OpenEditorContinuation with the stored dependencies, extraction, extracted text and activity.
 */
package app.ralvilin

import app.actionsheet.AnimationType
import app.actionsheet.BaseActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The transition the editor screens open with. */
typealias ActionFlag = AnimationType

/** A text's id. */
internal val RalviLinText.id: String get() = textId

/** OpenEditorContinuation as a class, for launch: new OpenEditorContinuation(deps, extraction, extracted, activity, null). */
internal class OpenEditorContinuation(
    private val dependencies: RalviLinDependencies,
    private val source: RalviLinFileExtraction,
    private val params: RalviLinExtractedText,
    private val activity: BaseActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = OpenEditorContinuation(dependencies, source, params, activity)
}
