/*
 * Lets the user pick a page range of a PDF-backed reading text and replace its content with the
 * text extracted from those pages. The text id from the intent is looked up, and the activity
 * closes at once unless the text exists, is a PDF and its path resolves. The PDF is shown, the
 * page fields are prefilled, and the scan button is enabled only for a valid range. The scan
 * button or the keyboard action on the end field triggers extraction and saving on the IO
 * dispatcher. The saved text's id is then returned as the result.
 */
package com.vanniktech.feature.ralvilin

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import databinding.ActivitySpeedReadingSelectPagesBinding
import com.jakewharton.rxbinding4.widget.textChanges
import com.rajat.pdfviewer.PdfRendererView
import app.actionsheet.BaseActivity
import app.actionsheet.ProgressDialog
import common.applyTitle
import common.debounceClicks
import common.editorActions
import common.getDialogIcon
import common.getDialogThemeRes
import app.util.JoinStyle
import app.util.Logger
import core.applySystemBars
import core.getIntentExtra
import edit.applyText
import filetype.FileType
import helpers.extractText
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ralvilin.RalviLinContextHolder
import app.ralvilin.RalviLinPageRange
import java.io.File

class RalviLinSelectPagesActivity : BaseActivity() {
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        // Going up closes the screen without setting a result.
        finish()
        return true
      }
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val ralviLinTextId = intent.getIntentExtra("arg-speed-reading-text-id")
    // Each lookup is chained with let, so any missing piece ends as null and is caught by the
    // check below.
    val ralviLinText = ralviLinTextId?.let { RalviLinContextHolder.get(this).queryExecutor.findById(it) }
    val fileType = ralviLinText?.let { FileType.fromMimeType(it.mimeType) }
    val sourcePath = ralviLinText?.sourcePath
    val resolvedPath = if (ralviLinText == null || sourcePath == null) null else RalviLinContextHolder.get(this).fileStore.resolvePath(sourcePath)
    // Past this check, ralviLinText and resolvedPath are known to be non-null for the rest of
    // onCreate.
    if ((ralviLinText == null) || (fileType != FileType.PDF) || resolvedPath == null) {
      finish()
      return
    }

    val binding =
      ActivitySpeedReadingSelectPagesBinding.inflate(layoutInflater).also {
        val colorScheme = Logger.get(this).themeColors(this)
        it.root.setBackgroundColor(colorScheme.primary)
        setContentView(it.root)
      }
    setSupportActionBar(binding.toolbar)
    // Keeps the display on while the PDF is shown and text is extracted.
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    this.supportActionBar?.apply {
      applyTitle(ralviLinText.displayName)
    }
    this.supportActionBar?.title = getString(R.string.activity_label_speed_reading_select_pages)
    this.supportActionBar?.setHomeAsUpIndicator(getDialogIcon())
    this.supportActionBar?.setHomeActionContentDescription(getDialogThemeRes())
    applySystemBars()

    binding.pdfView.statusListener =
      object : PdfRendererView.StatusCallBack {
        // Rendering errors are only logged; the screen stays open.
        override fun onError(error: Throwable) {
          RalviLinContextHolder.get(this@RalviLinSelectPagesActivity).logger.error("PDF", "Rendering pdf at $resolvedPath failed", error)
        }
      }

    val file = File(resolvedPath.toString())
    binding.pdfView.initWithFile(file)

    // This count is the upper bound for both page fields and for the validation below.
    val totalPageCount = binding.pdfView.totalPageCount
    val textJoiner = Logger.textJoiner(this)
    val pageCountString =
      textJoiner.join(
        JoinStyle.SPACE,
        listOf(getString(R.string.activity_label_speed_reading_select_pages), textJoiner.joinWithDash("1", "$totalPageCount")).filterNotNull(),
      )
    binding.title.text = pageCountString
    // Stored pages are prefilled, else the whole document. For example, a 40-page PDF with no
    // stored range shows "1" and "40".
    val startPage = ralviLinText.sourceStartPage?.toString() ?: "1"
    binding.startPageEditText.applyText(startPage)
    val endPage = ralviLinText.sourceEndPage?.toString() ?: totalPageCount.toString()
    binding.endPageEditText.applyText(endPage)
    binding.dashLabel.text = "-"

    // RxBinding's textChanges emits the current text on subscribe, so the button state is computed
    // from the prefilled values at once.
    compositeDisposable +=
      Observable
        .combineLatest(
          binding.startPageEditText.textChanges(),
          binding.endPageEditText.textChanges(),
          BiFunction<CharSequence, CharSequence, Pair<CharSequence, CharSequence>> { start, end -> start to end },
        ).subscribeBy { (start, end) ->
          val startPageNumber = start.toString().toIntOrNull()
          val endPageNumber = end.toString().toIntOrNull()
          // With 40 pages: 5 and 40 enable the button; 5 and 3, 0 and 10, or 1 and 41 disable it.
          binding.scanButton.isEnabled =
            startPageNumber != null && endPageNumber != null &&
            startPageNumber in 1..totalPageCount && endPageNumber in startPageNumber..totalPageCount
        }

    compositeDisposable +=
      Observable
        .merge(binding.scanButton.debounceClicks(), binding.endPageEditText.editorActions())
        .flatMap {
          val startPageNumber = binding.startPageEditText.text.toString().toIntOrNull()
          val endPageNumber = binding.endPageEditText.text.toString().toIntOrNull()
          // Non-numeric input, or a range the scan button refuses (the keyboard's action too),
          // emits nothing, so no extraction starts.
          if (startPageNumber != null && endPageNumber != null && binding.scanButton.isEnabled) {
            Observable.just(RalviLinPageRange(startPageNumber, endPageNumber))
          } else {
            Observable.empty()
          }
        }.subscribeBy { pageRange ->
          val progressDialog = ProgressDialog.show(this)

          // Launched in lifecycleScope, so the work is cancelled if the activity is destroyed;
          // extraction and saving each run on Dispatchers.IO.
          lifecycleScope.launch {
            val text =
              withContext(Dispatchers.IO) {
                extractText(file, pageRange)
              }

            val dependencies = RalviLinContextHolder.get(this@RalviLinSelectPagesActivity)
            val result =
              withContext(Dispatchers.IO) {
                dependencies.saveExtractedText(ralviLinText, text)
              }
            progressDialog.dismiss()
            // The caller receives the id of the saved text under this extra.
            setResult(RESULT_OK, Intent().putExtra("result-speed-reading-text-id", result.id))
            this@RalviLinSelectPagesActivity.finish()
          }
        }
  }
}
