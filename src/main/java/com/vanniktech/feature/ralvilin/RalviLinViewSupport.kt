/*
 * Kotlin extensions let the feature's views use the app's Java classes in Kotlin style. They cover
 * RxJava subscription helpers, property views over the RalviLinSettings getters and setters, the
 * history page's TextCallback actions, and wrappers over file extraction and text update. Each
 * history action ends in one of two ways: it starts another activity for result with request code
 * 372, or it hands a RalviLinText to onResult. extractText and saveExtractedText run synchronously
 * on the calling thread. The first calls FileTextLoader directly, and the second wraps the
 * suspending update in runBlocking.
 */
package com.vanniktech.feature.ralvilin

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.actionsheet.ActivityHelpers
import app.actionsheet.AnimationType
import app.actionsheet.ContextUtilsKt
import app.ralvilin.ActionDispatcher
import app.ralvilin.ActionEditText
import app.ralvilin.ActionSelectPages
import app.ralvilin.FileTextLoader
import app.ralvilin.RalviLinDependencies
import app.ralvilin.RalviLinExtractedText
import app.ralvilin.RalviLinFileExtraction
import app.ralvilin.RalviLinLinkText
import app.ralvilin.RalviLinPaths
import app.ralvilin.RalviLinSettings
import app.ralvilin.RalviLinText
import app.ralvilin.TextCallback
import app.ralvilin.UnlimitedProductsKt
import app.ralvilin.update
import app.actionsheet.BaseActivity
import app.theming.ThemingColorScheme
import app.util.JoinStyle
import app.util.TextJoiner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.DisposableContainer
import io.reactivex.rxjava3.functions.Consumer
import java.io.InputStream
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import io.reactivex.rxjava3.disposables.CompositeDisposable

// Kotlin helpers of the feature views over the app's Java classes.

/** Adds the subscription to a view's or activity's disposables (CompositeDisposable and its subclasses). */
operator fun DisposableContainer.plusAssign(disposable: Disposable) {
  // The operator drops the boolean that add returns. For a CompositeDisposable that has already
  // been disposed, add disposes the new item instead of keeping it.
  add(disposable)
}

/** Subscribes a Kotlin function (such as the Java Function1 handlers) to each item. */
fun <T : Any> Observable<T>.subscribe(onNext: (T) -> Any?): Disposable = subscribe(Consumer { onNext(it) })

/** The extraction itself decides how its text is read (plain, PDF or EPUB). */
fun RalviLinFileExtraction.extractor(): RalviLinFileExtraction = this

/**
 * Copies the picked file into the store under the extraction's path and extracts its text
 * (FileTextLoader: plain, PDF or EPUB). Blocking: callers run it off the main thread. The text is
 * stored after the file paywall (InsertionViewObserver, then the editor or page selection).
 */
fun RalviLinDependencies.extractText(
  extractor: RalviLinFileExtraction,
  input: InputStream,
  extraction: RalviLinFileExtraction,
): RalviLinExtractedText = FileTextLoader(this, extraction.fileUri, input, extractor).call() as RalviLinExtractedText

/** A page's title is not extracted: the link stands for it. */
val RalviLinLinkText.title: String? get() = url

/** The count of successfully loaded links (premium gate). */
var RalviLinSettings.linkInvocations: Int
  get() = getShouldPayForRalviLinLinksInvocations()
  set(value) = setShouldPayForRalviLinLinksInvocations(value)

/** The id of the text shown on the insertion page. */
var RalviLinSettings.ralviLinTextId: String?
  get() = getSelectedRalviLinTextId()
  set(value) = setSelectedRalviLinTextId(value)

/** The text's id (the history list matches rows by it). */
val RalviLinText.id: String get() = textId

// What the history page asks of its delegate (the main activity's TextCallback).

/** Opens the editor for the text (ActionDispatcher kind 0: RalviLinEditTextActivity, request 372). */
internal fun TextCallback.editText(view: RalviLinHistoryView, action: ActionEditText) {
  // The dispatcher is built and invoked at once, and nothing holds on to it after invoke returns.
  ActionDispatcher(view, 0, action).invoke()
}

/** Opens page selection for the PDF text (request 372, modal transition). */
internal fun TextCallback.selectPages(view: RalviLinHistoryView, action: ActionSelectPages) {
  // findActivity walks from the view's context to its BaseActivity, which is the activity that
  // receives the result for request 372.
  val activity = ContextUtilsKt.findActivity(view.context)
  // The target is named by a class-name string. Renaming or moving RalviLinSelectPagesActivity
  // therefore fails at run time, not at compile time.
  val intent = Intent().setClassName(activity, "com.vanniktech.feature.ralvilin.RalviLinSelectPagesActivity")
    .putExtra("arg-ui-animation-type", 1)
    .putExtra("arg-speed-reading-text-id", action.ralviLinTextId)
  // The null options bundle starts the activity with no launch options. The result comes back to
  // this activity's onActivityResult with request code 372.
  activity.startActivityForResult(intent, 372, null)
  ActivityHelpers.applyActivityTransition(activity, AnimationType.MODALLY)
}

/** Shows the text where its reading stopped. */
internal fun TextCallback.continueReading(@Suppress("UNUSED_PARAMETER") view: RalviLinHistoryView, text: RalviLinText) {
  // No storage call happens here: the text goes to the callback as it is, keeping its stored
  // reading position.
  onResult(text)
}

/** Resets the text's position to its start, then shows it. */
internal fun TextCallback.fromBeginning(view: RalviLinHistoryView, text: RalviLinText) {
  // lifecycleScope ties the work to the activity. If the activity is destroyed before resetEntry
  // returns, the coroutine is cancelled and onResult is never called.
  ContextUtilsKt.findActivity(view.context).lifecycleScope.launch {
    // onResult receives the value that resetEntry returns, not the text passed in, so the callback
    // sees the reset position.
    onResult(UnlimitedProductsKt.settingsFrom(view.context).resetEntry(text))
  }
}

/** The spritz toggle (isSpritz / setSpritz). */
var RalviLinSettings.spritz: Boolean
  get() = isSpritz()
  set(value) = setSpritz(value)

/** The loop toggle (isLoop / setLoop). */
var RalviLinSettings.loop: Boolean
  get() = isLoop()
  set(value) = setLoop(value)

/**
 * Replaces a stored text's content with an edited or re-extracted one (the update of
 * SaveRalviLinAction.kt: the text file is rewritten, the row gets the new preview and page range,
 * reading starts again from the top and the text becomes the selected one). Blocking.
 */
fun RalviLinDependencies.saveExtractedText(text: RalviLinText, extracted: RalviLinExtractedText): RalviLinText =
  runBlocking { update(text, extracted) }

/** The editor's background: the scheme's primary color, as on page selection. */
fun ThemingColorScheme.backgroundColor(): Int = primary

/** The texts joined in the given style (TextJoiner.joinFormatted). */
fun TextJoiner.join(joinStyle: JoinStyle, texts: List<String>): String = TextJoiner.joinFormatted(this, joinStyle, texts)

/** The activity's subscriptions (disposed in onDestroy). */
val BaseActivity.compositeDisposable: DisposableContainer get() = disposables
