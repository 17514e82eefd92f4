/*
 * A speed-reading view that shows segments from a SpeedReader one at a time by posting itself as a
 * Runnable on the main looper. The selected state of fabToggle works as the pause flag:
 * showOverlay sets it and brings the controls back, while scheduleNextWord clears it and posts the
 * next tick. Each tick shows one segment, may compute the time left in the background, saves
 * progress in the activity's lifecycleScope and posts the following tick. When the reader has no
 * more segments, the result is loaded and the reading session is stopped, and that stop completes
 * completionSubject.
 */
package com.vanniktech.feature.ralvilin

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout.VERTICAL
import androidx.lifecycle.lifecycleScope
import com.vanniktech.ui.LinearLayout
import app.actionsheet.HideOnAnimationEndListener
import common.ShowOnAnimationEndListener
import common.debounceClicks
import common.findActivity
import common.showTextSizeDialog
import databinding.SpeedReadingLayoutBinding
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.CompletableSubject
import kotlinx.coroutines.launch
import app.preferences.TextSize
import session.ReadingSession
import app.ralvilin.SpeedReader
import app.ralvilin.RalviLinBackCallback
import ralvilin.RalviLinContextHolder
import app.ralvilin.RalviLinCountCallable
import app.util.BoxedDuration

class RalviLinLayoutView(
  context: Context,
  attrs: AttributeSet?,
) : LinearLayout(context, attrs),
  Runnable {
  /**
   * run() does nothing while this is null, so it must be set before the first tick is scheduled.
   */
  var pageIterator: SpeedReader? = null
  /**
   * Removed and cleared on detach, so the callback does not outlive the view.
   */
  var backCallback: RalviLinBackCallback? = null
  @JvmField val binding = SpeedReadingLayoutBinding.inflate(LayoutInflater.from(context), this)
  private val readingSession = ReadingSession()
  /**
   * Ticks are posted on the main looper, so run() may touch views directly.
   */
  private val mainHandler = Handler(Looper.getMainLooper())

  /** Completed when the text is read to its end (the main screen then leaves the reading page). */
  @JvmField var completionSubject: CompletableSubject? = null

  init {
    orientation = VERTICAL
    // If completionSubject is still null when the session stops, the end of the text goes
    // unreported.
    readingSession.onStop = { completionSubject?.onComplete() }
  }

  fun setTextSize(string: String) {
    val dependencies = RalviLinContextHolder.get(context.findActivity())
    // Unparsable input falls back to 16, the result is kept within 10..250.
    TextSize((string.toFloatOrNull() ?: 16.0f).coerceIn(10.0f, 250.0f), true).also {
      dependencies.preferencesStore.setTextSize(it)
      binding.readingView.setTextSize(it)
      // Resizing also resumes reading. For example, "abc" becomes 16 and "300" becomes 250.
      scheduleNextWord()
    }
  }

  fun setShowReadingLines(show: Boolean) {
    binding.readingView.setShowReadingLines(show)
  }

  /**
   * Selecting the toggle is what pauses run(). The fade-in only starts when the controls are not
   * already visible, and it goes from alpha 0 to 1 over 300 ms.
   */
  fun showOverlay() {
    binding.fabToggle.isSelected = true
    if (binding.contentLayout.visibility != View.VISIBLE) {
      binding.contentLayout.alpha = 0.0f
      binding.contentLayout
        .animate()
        .setDuration(300L)
        .alpha(1.0f)
        .setListener(ShowOnAnimationEndListener(binding.contentLayout))
    }
  }

  /**
   * Clearing the pause flag lets run() proceed. The first segment appears after 750 ms; a run still
   * pending is dropped, so one loop runs.
   */
  fun scheduleNextWord() {
    binding.fabToggle.isSelected = false
    mainHandler.removeCallbacks(this)
    mainHandler.postDelayed(this, 750L)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    compositeDisposable +=
      binding.fabToggle.debounceClicks().subscribeBy {
        if (binding.fabToggle.isSelected) {
          scheduleNextWord()
        } else {
          showOverlay()
        }
      }

    compositeDisposable +=
      binding.fabBack.debounceClicks().subscribeBy {
        context.findActivity().onBackPressedDispatcher.onBackPressed()
      }

    compositeDisposable +=
      binding.fabMenu.debounceClicks().subscribeBy {
        showTextSizeDialog(context) { setTextSize(it) }
      }

    compositeDisposable +=
      binding.fabStart.debounceClicks().subscribeBy {
        // Rewinds the reader before resuming, so reading restarts from its beginning.
        pageIterator?.reset()
        scheduleNextWord()
      }

    compositeDisposable +=
      binding.fabPlay.debounceClicks().subscribeBy {
        scheduleNextWord()
      }

    // A tap pauses (run() stops at its next tick) or resumes (the next tick is posted again).
    binding.readingView.setOnClickListener {
      val newIsSelectedState = !binding.fabToggle.isSelected
      if (newIsSelectedState) showOverlay() else scheduleNextWord()
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    backCallback?.remove()
    backCallback = null
  }

  override fun run() {
    // Paused: no segment is shown and nothing is reposted, so the loop ends here until
    // scheduleNextWord.
    if (binding.fabToggle.isSelected) return
    val iterator = pageIterator ?: return
    val activity = context.findActivity()
    if (iterator.hasNext()) {
      val segment = iterator.next()
      binding.readingView.setReadingText(iterator.pivotIndex(segment.text), segment.text)
      val readerSettings = RalviLinContextHolder.get(context).preferencesStore

      val showTimeLeftWhileReading = readerSettings.isShowReadingTimeLeftWhileReading
      binding.fabCounter.visibility = if (showTimeLeftWhileReading) View.VISIBLE else View.INVISIBLE

      val hideControlsWhileReading = readerSettings.isHideControlsWhileReading
      // The check against INVISIBLE keeps each tick from restarting the fade-out once the controls
      // are hidden.
      if (hideControlsWhileReading && (binding.contentLayout.visibility != View.INVISIBLE)) {
        binding.contentLayout.alpha = 1.0f
        binding.contentLayout
          .animate()
          .setDuration(300L)
          .alpha(0.0f)
          .setListener(HideOnAnimationEndListener(binding.contentLayout))
      }

      if (showTimeLeftWhileReading) {
        // The count runs on the io scheduler and its text is set back on the main thread; the
        // subscription joins compositeDisposable.
        val callable = RalviLinCountCallable(iterator)
        compositeDisposable +=
          Single
            .fromCallable(callable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
              binding.fabCounter.text = formatting.DurationFormatter.format(context, (it as BoxedDuration).duration)
            }
      }

      activity.lifecycleScope.launch {
        val dependencies = RalviLinContextHolder.get(this@RalviLinLayoutView.context)
        val readerId = iterator.readerId
        val loop = iterator.loop
        // Without loop the index is reduced by one. For example, index 3, numberOfWords 100 and
        // textIndex 20 give finished = 2·100+20 = 220, or 3·100+20 = 320 with loop.
        val pageIndex = if (!loop) iterator.index - 1 else iterator.index

        val currentWordOnPage = iterator.numberOfWords
        val finished = pageIndex * currentWordOnPage + iterator.speedReaderText.textIndex
        dependencies.updateRalviLin(finished, readerId, false)
      }

      // A stopping segment pauses via showOverlay, so no further tick is posted.
      if (segment.shouldStop) {
        showOverlay()
      } else {
        // After the last segment the next tick comes after 750 ms and lands in the else branch
        // below, which ends the session.
        val delayMillis = if (iterator.hasNext()) segment.time else 750L
        mainHandler.postDelayed(this, delayMillis)
      }
    } else {
      activity.lifecycleScope.launch {
        // The result is loaded before stop(), so onStop only fires after loadResult returns.
        RalviLinContextHolder.get(this@RalviLinLayoutView.context).loadResult(iterator)
        readingSession.stop()
      }
    }
  }

  companion object {
    const val NO_VALUE: Int = 0
    const val INIT_MARKER: Int = 0

    /** setTextSize(String) as the Java callers call it. */
    @JvmStatic
    fun applyTextSize(view: RalviLinLayoutView, size: String) {
      view.setTextSize(size)
    }
  }
}
