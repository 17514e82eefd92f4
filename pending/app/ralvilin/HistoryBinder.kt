/*
 * Fills one history row from the entry held by stateHolder: an unread marker, a percentage label
 * and a ring animated to the same progress fraction, the title and text, a reading-time-left
 * label, and two click handlers. The reading-time label is set once at bind time by
 * RalviLinHistoryView.setReadingTimeLeft and set again whenever the "words-per-minute" or
 * "number-of-words" setting changes. Each setting listener is wrapped in an ActionDisposable and
 * added to subscriptions, so disposing that bag deactivates both, while binding again without
 * disposing it adds further listeners. The circle keeps its last animator so that each bind can
 * cancel the earlier one first.
 */
package app.ralvilin

import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import app.disposables.ActionDisposable
import app.disposables.DisposableBag
import app.format.formatDecimal
import app.locale.appLocale
import app.ralvilin.databinding.RalviLinHistoryItemBinding
import app.ui.CircleProgressUpdateListener
import app.ui.setVisible
import com.google.android.gms.internal.ads.ov
import com.russhwolf.settings.ObservableSettings
import com.vanniktech.feature.ralvilin.RalviLinHistoryView
import com.vanniktech.ui.CircleView
import com.vanniktech.ui.PrimaryTextView
import com.vanniktech.ui.TextCircleProgressView
import kotlin.jvm.internal.Ref

/**
 * Called as a function with the payload list, but payloads is never read, so every call rebinds
 * every field of the row.
 */
private class HistoryBinder(
    private val stateHolder: V4.a_2,
    private val binding: RalviLinHistoryItemBinding,
    private val context: Context,
    private val subscriptions: DisposableBag,
    private val scope: Ref.ObjectRef<*>,
    private val historyView: RalviLinHistoryView,
) : (List<Any?>) -> Unit {
    override fun invoke(payloads: List<Any?>) {
        val entry = stateHolder.t()
        // Throws ClassCastException if the entry is not a RalviLinTextSpecialWord.
        entry as RalviLinTextSpecialWord
        val item = entry.ralviLinText
        val read = item.read

        // The marker shows only while the text's read flag is false.
        binding.unreadIndicator.setVisible(!read)

        val progressView: TextCircleProgressView = binding.progress
        val progressViews: ov = progressView.views
        val percentView: TextView = progressViews.E as PrimaryTextView
        val locale = appLocale(progressView.context)
        val text = item.textIndex
        val max = item.maxIndex
        // The fraction textIndex / maxIndex is scaled to a percent, and maxIndex 0 gives 0 instead
        // of dividing by zero; for example, textIndex 150 and maxIndex 400 give 0.375 * 100 =
        // 37.5, which is passed to formatDecimal with 1.
        val percent = formatDecimal((if (max == 0) 0f else text.toFloat() / max) * 100.0, 1)
        // The locale decides which side the sign goes on, so the same value shows as "%37.5" or as
        // "37.5%".
        percentView.text = when (locale.percentSignFirst) {
            true -> "%$percent"
            false -> "$percent%"
        }

        // Animates the circle from empty to the current progress.
        val circleView = progressViews.D as CircleView
        // Stops an animation left from an earlier bind of this view; without it, two animators
        // would both drive the same circle.
        circleView.animator?.cancel()
        // The end value is the raw fraction rather than the percent, so 150 of 400 animates from 0
        // to 0.375.
        val animator = ValueAnimator.ofFloat(0f, if (max == 0) 0f else text.toFloat() / max)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 300L
        // The ring waits 500 ms and then fills over 300 ms with ease-in and ease-out.
        animator.startDelay = 500L
        animator.addUpdateListener(CircleProgressUpdateListener(circleView))
        animator.start()
        // Stored on the view so that the next bind can cancel it at the cancel call above.
        circleView.animator = animator

        binding.title.text = item.displayName
        binding.text.text = item.textContent

        val ralviLinDependencies = RalviLinContextHolder.settingsFrom(context)
        val settings = ralviLinDependencies.config
        // The cast throws if the settings object is not an ObservableSettings, and 300 is the
        // default value for this key.
        val wordsPerMinuteListener = (settings.settings as ObservableSettings).addIntListener(
            "words-per-minute",
            300,
        ) {
            RalviLinHistoryView.setReadingTimeLeft(read, scope, ralviLinDependencies, item, stateHolder, binding, context)
        }
        subscriptions.add(ActionDisposable { wordsPerMinuteListener.deactivate() })

        val numberOfWordsListener = (settings.settings as ObservableSettings).addIntListener(
            "number-of-words",
            1,
        ) {
            RalviLinHistoryView.setReadingTimeLeft(read, scope, ralviLinDependencies, item, stateHolder, binding, context)
        }
        subscriptions.add(ActionDisposable { numberOfWordsListener.deactivate() })

        // Sets the label now; the two listeners above only redo it when a setting changes.
        RalviLinHistoryView.setReadingTimeLeft(read, scope, ralviLinDependencies, item, stateHolder, binding, context)

        // Same as text < max: 400 of 400 counts as finished, and a text with maxIndex 0 and
        // textIndex 0 counts as finished too.
        val unfinished = !(text >= max)
        val position = stateHolder.b()

        // The content and actions handlers get the same unfinished flag, position value and item,
        // all captured at this bind.
        binding.content.setOnClickListener(
            HistoryItemClickListener(unfinished, historyView, position, item),
        )

        binding.actions.setOnClickListener(
            HistoryItemActionsClickListener(unfinished, historyView, position, item),
        )
    }
}
