/*
 * Shows the saved texts as a list with each one's progress and time left, and carries out the
 * actions picked for a row. While attached, it combines two database queries (all texts and all
 * special words) into one item per text that holds the full special-word list, and hands each new
 * list to a diffing adapter. Row taps and action buttons go through click listeners back to
 * handle. handle opens URLs, files or the PDF screen, asks before deleting, and writes the read
 * flag on an IO dispatcher. Editing, page selection and both ways of starting to read pass through
 * showPaywall and then call the TextCallback, so setUp must run before those actions arrive.
 */
package com.vanniktech.feature.ralvilin

import app.actionsheet.ActionHandler
import app.actionsheet.BottomSheetAction
import app.actionsheet.DisposableFrameLayout
import app.actionsheet.AnimationType
import actionsheet.applyActivityTransition
import common.findActivity
import actionsheet.showAlertDialog
import actionsheet.showToastResource
import actionsheet.toFileUri
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.vanniktech.feature.billing.checkFeature
import databinding.SpeedReadingHistoryItemBinding
import databinding.SpeedReadingHistoryViewBinding
import formatting.DurationFormatter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.Logger
import app.ralvilin.ActionEditText
import app.ralvilin.ActionMarkAsRead
import app.ralvilin.ActionMarkAsUnread
import app.ralvilin.ActionOpenOther
import app.ralvilin.ActionOpenPdf
import app.ralvilin.ActionOpenWeb
import app.ralvilin.ActionSelectPages
import app.ralvilin.ActionSpeedReadContinue
import app.ralvilin.ActionSpeedReadDelete
import app.ralvilin.ActionSpeedReadFromBeginning
import app.ralvilin.HistoryItemActionsClickListener
import app.ralvilin.HistoryItemClickListener
import app.ralvilin.RalviLinTextSpecialWord
import app.ralvilin.TextCallback
import app.ralvilin.allProducts
import ralvilin.delete
import ralvilin.markAsRead
import ralvilin.markAsUnread
import app.ralvilin.settingsFrom
import ralvilin.timeLeft
import ralvilin.toModel
import app.ralvilin.unlimitedHistory
import java.io.File
import kotlin.math.roundToInt

/**
 * Implements ActionHandler so the row click listeners can pass this view along and have handle run
 * the chosen action; subscriptions are added to the compositeDisposable of the base layout.
 */
internal class RalviLinHistoryView(
  context: Context,
  attrs: AttributeSet?,
) : DisposableFrameLayout(context, attrs), ActionHandler {
  /**
   * Inflates the layout with this view as the parent, so the binding's views sit inside this
   * frame.
   */
  private val binding = SpeedReadingHistoryViewBinding.inflate(LayoutInflater.from(context), this)
  /**
   * Lazy because adapterDelegateRalviLinText is declared below; built eagerly, the adapter
   * would get it before it is initialised. NONE is enough while it is only touched on the main
   * thread, from onAttachedToWindow and the collect there.
   */
  private val adapter by lazy(LazyThreadSafetyMode.NONE) {
    AsyncListDifferDelegationAdapter(
      object : DiffUtil.ItemCallback<RalviLinTextSpecialWord>() {
        // Rows match by text id, so a text whose progress or read flag changes is rebound in place
        // instead of being removed and inserted.
        override fun areItemsTheSame(oldItem: RalviLinTextSpecialWord, newItem: RalviLinTextSpecialWord) =
          oldItem.ralviLinText.id == newItem.ralviLinText.id

        // Equality of the whole item decides whether a matched row goes through bind again.
        override fun areContentsTheSame(oldItem: RalviLinTextSpecialWord, newItem: RalviLinTextSpecialWord) =
          oldItem == newItem
      },
      adapterDelegateRalviLinText,
    )
  }
  private val adapterDelegateRalviLinText = adapterDelegate<RalviLinTextSpecialWord, RalviLinTextSpecialWord>(R.layout.speed_reading_history_item) {
    val itemBinding = SpeedReadingHistoryItemBinding.bind(itemView)
    // There is one scope per view holder, so a time-left computation started for an earlier item
    // can be stopped when the row is rebound.
    var coroutineScope: CoroutineScope = MainScope()

    bind {
      // Cancelling stops a pending launch that would otherwise write the old text's time into a
      // recycled row; a cancelled MainScope cannot launch again, hence the new one.
      coroutineScope.cancel()
      coroutineScope = MainScope()

      val settings = settingsFrom(context)
      val ralviLinText = item.ralviLinText.toModel()
      val read = item.ralviLinText.read

      // Only unread texts get a time left. It is computed on Dispatchers.Default from the settings
      // and the special words, then set on the main thread because the scope is a MainScope.
      fun setReadingTimeLeft() {
        if (!read) {
          coroutineScope.launch {
            val ralviLinSpecialWords = item.ralviLinSpecialWords
            val timeLeft = withContext(Dispatchers.Default) {
              ralviLinText.timeLeft(settings, ralviLinSpecialWords)
            }
            itemBinding.timeLeft.text = DurationFormatter.format(context, timeLeft)
          }
        }
      }

      // A recycled row must not keep the time left of its previous text (read texts get none).
      itemBinding.timeLeft.text = null
      setReadingTimeLeft()

      // The row's title, start of the text and unread mark; a tap continues reading, or starts
      // again when read to the end (paywall beyond the first items); the button opens the actions.
      itemBinding.title.text = ralviLinText.displayName
      itemBinding.text.text = ralviLinText.textContent
      itemBinding.unreadIndicator.visibility = if (read) View.INVISIBLE else View.VISIBLE
      // Progress: the share of the words read, as a ring and a percentage (0 before the first read).
      val progress = if (ralviLinText.maxIndex == 0) 0f else ralviLinText.textIndex.toFloat() / ralviLinText.maxIndex
      // Example: textIndex 25 of maxIndex 200 gives 0.125, drawn as an eighth of the ring and
      // shown as 13% because roundToInt rounds 12.5 up.
      itemBinding.progress.views.circle.sweepFraction = progress
      itemBinding.progress.views.circle.invalidate()
      itemBinding.progress.views.text.text = "${(progress * 100).roundToInt()}%"
      // The position is read at bind time and kept by both listeners; handle later uses it as the
      // count for showPaywall.
      val position = bindingAdapterPosition
      // Example: 40 of 100 is unfinished; 100 of 100 is not.
      val unfinished = ralviLinText.textIndex < ralviLinText.maxIndex
      itemBinding.content.setOnClickListener(HistoryItemClickListener(unfinished, this@RalviLinHistoryView, position, ralviLinText))
      itemBinding.actions.setOnClickListener(HistoryItemActionsClickListener(unfinished, this@RalviLinHistoryView, position, ralviLinText))
    }
  }
  /**
   * Assigned in setUp; it is lateinit, so an action that reaches the callback before setUp throws
   * UninitializedPropertyAccessException.
   */
  lateinit var delegate: TextCallback

  /**
   * Passes checkFeature only whether count is above 1, so positions 0 and 1 are treated alike,
   * along with allProducts and unlimitedHistory; onFeature runs from the first callback, the
   * second does nothing, and the subscription is kept in compositeDisposable.
   */
  fun showPaywall(
    count: Int,
    onFeature: () -> Unit,
  ) {
    val disposables = compositeDisposable
    val activity = context.findActivity()
    settingsFrom(context)
    disposables += checkFeature(
      activity,
      count > 1,
      allProducts,
      unlimitedHistory,
      { onFeature() },
      {},
      null,
    )
  }

  override fun handle(action: BottomSheetAction) {
    when (action) {
      is ActionOpenWeb -> {
        val activity = context.findActivity()
        // With NO_HISTORY the opened activity is not kept in the back stack once the user leaves
        // it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(action.url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)

        // A missing handler or a SecurityException gets one retry through a chooser. If the retry
        // fails, or any other throwable comes first, the URL is logged with the error and a toast
        // is shown.
        try {
          activity.startActivity(intent)
        } catch (ignored: ActivityNotFoundException) {
          try {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.speed_reading_choose_app)))
          } catch (throwable: Throwable) {
            Logger.get(activity).logger().error("Activity", "Can't open url via chooser activity not found exception externally: ${action.url}", throwable)
            activity.showToastResource(R.string.speed_reading_can_not_open_url_externally)
          }
        } catch (ignored: SecurityException) {
          try {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.speed_reading_choose_app)))
          } catch (throwable: Throwable) {
            Logger.get(activity).logger().error("Activity", "Can't open url via chooser security exception externally: ${action.url}", throwable)
            activity.showToastResource(R.string.speed_reading_can_not_open_url_externally)
          }
        } catch (throwable: Throwable) {
          Logger.get(activity).logger().error("Activity", "Can't open url externally: ${action.url}", throwable)
          activity.showToastResource(R.string.speed_reading_can_not_open_url_externally)
        }
      }

      is ActionOpenOther -> {
        val activity = context.findActivity()
        val shareIntent = Intent(Intent.ACTION_VIEW).apply {
          // The path is turned into a URI by toFileUri with the action's MIME type; the read grant
          // lets the app picked in the chooser open it, and the chooser is titled with the file
          // name.
          setDataAndType(context.toFileUri(File(action.absolutePath)), action.mimeType)
          flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        activity.startActivity(Intent.createChooser(shareIntent, action.fileName))
      }

      is ActionOpenPdf -> {
        val activity = context.findActivity()
        // The PDF screen takes the path and title as extras along with animation type 1; the
        // MODALLY transition is applied right after the start call.
        val intent = Intent(activity, RalviLinPdfActivity::class.java)
          .putExtra("arg-ui-animation-type", 1)
          .putExtra("arg-path", action.absolutePath)
          .putExtra("arg-title", action.fileName)
        activity.startActivity(intent, null)
        activity.applyActivityTransition(AnimationType.MODALLY)
      }

      is ActionEditText -> showPaywall(
        count = action.itemPosition,
        onFeature = { delegate.editText(this, action) },
      )
      is ActionSelectPages -> showPaywall(
        count = action.itemPosition,
        onFeature = { delegate.selectPages(this, action) },
      )
      is ActionSpeedReadContinue -> {
        // The database row is converted to a model now, so the paywall callback captures the model
        // rather than the action.
        val ralviLinText = action.ralviLinText.toModel()
        showPaywall(
          count = action.itemPosition,
          onFeature = { delegate.continueReading(this, ralviLinText) }
        )
      }
      is ActionSpeedReadFromBeginning -> {
        val ralviLinText = action.ralviLinText.toModel()
        showPaywall(
          count = action.itemPosition,
          onFeature = { delegate.fromBeginning(this, ralviLinText) }
        )
      }
      is ActionSpeedReadDelete -> {
        // Nothing is deleted until the positive button is pressed; the delete then runs on
        // Dispatchers.IO in the activity's lifecycleScope, not in a scope owned by this view.
        val ralviLinText = action.ralviLinText.toModel()
        val activity = context.findActivity()
        activity.showAlertDialog(
          title = context.getString(R.string.speed_reading_do_you_want_to_delete_item_title, ralviLinText.displayName),
          message = getContext().getString(R.string.speed_reading_do_you_want_to_delete_item_message, ralviLinText.displayName),
          positiveButton = getContext().getString(R.string.speed_reading_delete),
          negativeButton = getContext().getString(R.string.speed_reading_cancel),
          onPositive = {
            activity.lifecycleScope.launch(Dispatchers.IO) {
              ralviLinText.delete(settingsFrom(activity))
            }
          },
          onNegative = {},
        )
      }
      is ActionMarkAsRead -> {
        val activity = context.findActivity()
        // The settings are read on the main thread and only the write moves to IO; the same split
        // is used for marking as unread.
        activity.lifecycleScope.launch {
          val settings = settingsFrom(context)
          withContext(Dispatchers.IO) {
            action.ralviLinTextId.markAsRead(settings)
          }
        }
      }
      is ActionMarkAsUnread -> {
        val activity = context.findActivity()
        activity.lifecycleScope.launch {
          val settings = settingsFrom(context)
          withContext(Dispatchers.IO) {
            action.ralviLinTextId.markAsUnread(settings)
          }
        }
      }
      else -> error("Unhandled action")
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // The layout manager and adapter are set on every attach; the lazy adapter is created on the
    // first one.
    binding.recyclerView.layoutManager = LinearLayoutManager(context)
    binding.recyclerView.adapter = adapter
    binding.recyclerView.addDividerDecoration()

    val activity = context.findActivity()

    // Runs in the activity's lifecycleScope until this view detaches; the next attach starts it
    // again.
    val collection = activity.lifecycleScope.launch {
      val ralviLinTextsHolder = settingsFrom(activity).databaseHolder
      // Each query becomes a flow that emits the whole result list again whenever the query is
      // notified, mapped to a list on the holder's coroutine context.
      val ralviLinTexts = ralviLinTextsHolder.database.textDao.selectAll().asFlow().mapToList(ralviLinTextsHolder.coroutineContext)
      val ralviLinSpecialWordsHolder = settingsFrom(activity).databaseHolder
      val ralviLinSpecialWords = ralviLinSpecialWordsHolder.database.specialWordDao.selectAll().asFlow().mapToList(ralviLinSpecialWordsHolder.coroutineContext)

      // combine emits once both flows have produced a value, then again on each change of either.
      // Example: 3 texts and 10 special words give 3 items, each holding all 10 words.
      combine(ralviLinTexts, ralviLinSpecialWords, ::Pair)
        .map { (texts, specialWords) -> texts.map { RalviLinTextSpecialWord(it, specialWords) } }
        .collect { items ->
          adapter.items = items
        }
    }
    // The job runs in the activity's scope, so it is cancelled through the view's disposables
    // rather than by the activity's lifecycle.
    compositeDisposable += Disposable.fromAction { collection.cancel() }
  }

  /**
   * Must run before any action that calls the callback, because delegate is lateinit.
   */
  fun setUp(delegate: TextCallback) {
    this.delegate = delegate
  }

  companion object {
    const val ZERO: Int = 0
    const val flag: Int = 0
  }
}
