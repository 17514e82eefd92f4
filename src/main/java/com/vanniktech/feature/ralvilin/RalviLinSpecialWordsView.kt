/*
 * Shows the stored special words in a list and lets the user add and edit them. The init block
 * inflates the layout, checks that the fab and recycler exist, and builds the row delegate. Each
 * attach wires the recycler to the adapter and starts a coroutine that streams the full word list
 * from the database into that adapter. Fab clicks go to SpecialWordsDialogShower. The suspend
 * functions and coroutine classes below each write one change through queryExecutor and never
 * touch the adapter, so the list on screen changes only when the query flow emits again.
 */
package com.vanniktech.feature.ralvilin

import adapter.ItemsAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import app.actionsheet.BaseActivity
import app.actionsheet.DisposableFrameLayout
import app.actionsheet.clicks
import app.actionsheet.findActivity
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.ralvilin.SpecialWordsAdapterDelegate
import app.ralvilin.SpecialWordsDialogShower
import app.ralvilin.RalviLinDependencies
import app.ralvilin.RalviLinSpecialWord
import app.ralvilin.settingsFrom
import databinding.ViewSpeedReadingSpecialWordsBinding
import com.vanniktech.ui.ExtendedFab
import com.vanniktech.ui.RecyclerView
import delegate.ItemDelegate
import kotlin.LazyThreadSafetyMode.NONE
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import app.rx.RxUtils
import io.reactivex.rxjava3.kotlin.plusAssign

class RalviLinSpecialWordsView(context: Context, attrs: AttributeSet?) : DisposableFrameLayout(context, attrs) {

  /**
   * Assigned once in init from the two views found there; onAttachedToWindow reads the fab and
   * recycler through it.
   */
  private val binding: ViewSpeedReadingSpecialWordsBinding
  private val adapterDelegate: ItemDelegate<RalviLinSpecialWord>
  /**
   * Lazy, so construction waits until adapterDelegate has been assigned in init. NONE skips
   * locking because the first read happens in onAttachedToWindow on the UI thread.
   */
  private val adapter: ItemsAdapter<RalviLinSpecialWord> by lazy(NONE) {
    ItemsAdapter(adapterDelegate)
  }

  init {
    // attachToRoot is true, so the inflated children become children of this view, which is why
    // the lookups below search this.
    LayoutInflater.from(context).inflate(R.layout.view_speed_reading_special_words, this, true)

    // Look up the required child views and fail with the resource name of the first missing one.
    var missingId = R.id.fab
    val fab = ViewBindings.findChildViewById<ExtendedFab>(this, missingId)
    // The recycler is looked up only when the fab exists, so missingId holds the id of the first
    // absent view. If the fab is missing, the message names R.id.fab even when the recycler is
    // also missing.
    val recycler = if (fab != null) {
      missingId = R.id.recycler
      ViewBindings.findChildViewById<RecyclerView>(this, missingId)
    } else {
      null
    }
    if (fab == null || recycler == null) {
      throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }
    binding = ViewSpeedReadingSpecialWordsBinding(this, fab, recycler)

    val specialWordsAdapterDelegate = SpecialWordsAdapterDelegate(context)
    // Passing parent with attachToRoot false gives the row the parent's layout params without
    // adding it, leaving the adding to the RecyclerView.
    val capturedFactory = { parent: ViewGroup, layoutId: Int ->
      LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
    // The matcher accepts any RalviLinSpecialWord and ignores its other two arguments, so every
    // item uses this one row layout.
    adapterDelegate = ItemDelegate(R.layout.list_item_speed_reading_special_word, { item, _, _ -> item is RalviLinSpecialWord }, specialWordsAdapterDelegate, capturedFactory)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    (binding.recycler as RecyclerView).layoutManager = LinearLayoutManager(context)
    (binding.recycler as RecyclerView).adapter = adapter
    (binding.recycler as RecyclerView).addDividerDecoration()

    // The same activity supplies the coroutine scope and is handed to the dialog shower.
    val activityBase = context.findActivity()

    // This collection is cancelled when this view detaches (or the activity's scope ends), and
    // starts again on the next attach.
    val collection = activityBase.lifecycleScope.launch {
      val queryExecutor = context.settingsFrom().queryExecutor
      // Each emission re-runs selectAll and maps the rows to a list on queryExecutor.dispatcher.
      // The collector then runs on the lifecycleScope's main dispatcher, so setItems always
      // receives a whole new list on the UI thread.
      queryExecutor.settings.specialWordDao.selectAll()
        .asFlow()
        .mapToList(queryExecutor.dispatcher)
        .collect {
          adapter.setItems(it)
        }
    }
    // Wrapping the Job in a Disposable lets the same composite that ends the click subscription
    // also stop the collection.
    compositeDisposable += Disposable.fromAction { collection.cancel() }

    // Each fab click event is passed to SpecialWordsDialogShower, which receives both this view
    // and the activity.
    compositeDisposable += RxUtils.subscribeEvents(clicks(binding.fab as ExtendedFab), SpecialWordsDialogShower(this, activityBase))
  }

  /**
   * Unlike the functions below, this one finds queryExecutor through the activity rather than a
   * RalviLinDependencies. A null word throws NullPointerException before anything is written.
   */
  internal suspend fun addWord(activity: BaseActivity, word: String?) {
    activity.settingsFrom().queryExecutor.addSpecialWord(word!!)
  }

  /**
   * A null word throws NullPointerException before the edit reaches queryExecutor.
   */
  internal suspend fun renameWord(ralviLinDependencies: RalviLinDependencies, specialWord: RalviLinSpecialWord, word: String?) {
    ralviLinDependencies.queryExecutor.editSpecialWord(specialWord, word!!)
  }

  internal suspend fun deleteWord(ralviLinDependencies: RalviLinDependencies, specialWord: RalviLinSpecialWord) {
    ralviLinDependencies.queryExecutor.deleteSpecialWord(specialWord)
  }

  internal suspend fun setShouldStop(ralviLinDependencies: RalviLinDependencies, specialWord: RalviLinSpecialWord, shouldStop: Boolean) {
    ralviLinDependencies.queryExecutor.editSpecialWordShouldStop(specialWord, shouldStop)
  }

  internal suspend fun setShouldBreak(ralviLinDependencies: RalviLinDependencies, specialWord: RalviLinSpecialWord, shouldBreak: Boolean) {
    ralviLinDependencies.queryExecutor.editSpecialWordShouldBreak(specialWord, shouldBreak)
  }

  /**
   * The delay goes through as the raw String; nothing here parses or range-checks it.
   */
  internal suspend fun setDelay(ralviLinDependencies: RalviLinDependencies, specialWord: RalviLinSpecialWord, delay: String) {
    ralviLinDependencies.queryExecutor.editSpecialWordDelay(specialWord, delay)
  }

  // The coroutines the Java row handlers launch (BuildersKt.launch) for the functions above.

  /** Adds a word (addWord). */
  class AddWordCoroutine(private val activity: BaseActivity, private val word: String?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Each class has the shape of a launch block. invoke ignores scope and does the same single
     * write as the matching function above.
     */
    override suspend fun invoke(scope: CoroutineScope) {
      activity.settingsFrom().queryExecutor.addSpecialWord(word!!)
    }
  }

  /** Renames a word (renameWord). */
  class RenameWordCoroutine(private val dependencies: RalviLinDependencies, private val specialWord: RalviLinSpecialWord, private val word: String?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
      // As in renameWord, a null word fails here, inside the launched coroutine, before any edit.
      dependencies.queryExecutor.editSpecialWord(specialWord, word!!)
    }
  }

  /** Deletes a word (deleteWord). */
  class DeleteWordCoroutine(private val dependencies: RalviLinDependencies, private val specialWord: RalviLinSpecialWord, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
      dependencies.queryExecutor.deleteSpecialWord(specialWord)
    }
  }

  /** Sets "should break": the row's pause box (SpecialWordsBinder). */
  class SetShouldBreakCoroutine(private val dependencies: RalviLinDependencies, private val specialWord: RalviLinSpecialWord, private val shouldBreak: Boolean, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
      dependencies.queryExecutor.editSpecialWordShouldBreak(specialWord, shouldBreak)
    }
  }

  /** Sets "should stop": the row's stop box (SpecialWordsBinder, through PurchaseCallback). */
  class SetShouldStopCoroutine(private val dependencies: RalviLinDependencies, private val specialWord: RalviLinSpecialWord, private val shouldStop: Boolean, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
      dependencies.queryExecutor.editSpecialWordShouldStop(specialWord, shouldStop)
    }
  }

  /** Sets the delay (setDelay). */
  class SetDelayCoroutine(private val dependencies: RalviLinDependencies, private val specialWord: RalviLinSpecialWord, private val delay: String, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The delay text is forwarded unchanged, as in setDelay.
     */
    override suspend fun invoke(scope: CoroutineScope) {
      dependencies.queryExecutor.editSpecialWordDelay(specialWord, delay)
    }
  }
}
