/*
 * Lets the user edit a stored speed-reading text. The text id comes from an intent extra, and the
 * activity finishes at once if no text matches it. The layout's views are bound by hand, in a
 * fixed order. After that the toolbar and theme are set up and the editor is filled with the
 * stored text. The save button stays enabled only while the text is not blank. Saving runs in a
 * coroutine, returns the saved text's id as the result and closes the activity.
 */
package com.vanniktech.feature.ralvilin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import databinding.RalvilinEdittextLayoutBinding
import com.vanniktech.ui.Button
import com.vanniktech.ui.LinearLayout
import com.vanniktech.ui.TextInputEditText
import com.vanniktech.ui.TextInputLayout
import com.vanniktech.ui.Toolbar
import core.AndroidExtensions
import core.AppComponents
import app.rx.RxUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reading.SpeedReadingContextHolder
import app.ralvilin.RalviLinExtractedText
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.ralvilin.RalviLinText
import com.jakewharton.rxbinding4.widget.textChanges
import uikit.ActionBarExtensions
import app.actionsheet.BaseActivity
import uikit.ClickObservables
import uikit.HomeAsUp
import edit.applyText

class RalviLinEditTextActivity : BaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val id = AndroidExtensions.stringExtra(intent, "arg-speed-reading-text-id")
    // A missing extra or an unknown id both leave item null.
    val item = id?.let { SpeedReadingContextHolder.get(this).texts.find(it) }

    // Leaving before inflation means no views or subscriptions are set up for a missing text.
    if (item == null) {
      finish()
      return
    }

    val view = layoutInflater.inflate(R.layout.ralvilin_edittext_layout, null, false)

    // Each required view is looked up in turn; the id of the first missing one is reported.
    var missingId = R.id.ralviLinEdittextSave
    val button = ViewBindings.findChildViewById<Button>(view, missingId)
    if (button != null) {
      missingId = R.id.ralviLinEdittext
      val editText = ViewBindings.findChildViewById<TextInputEditText>(view, missingId)
      if (editText != null) {
        missingId = R.id.ralviLinEdittextLayout
        if (ViewBindings.findChildViewById<TextInputLayout>(view, missingId) != null) {
          missingId = R.id.ralviLinToolbar
          val toolbar = ViewBindings.findChildViewById<Toolbar>(view, missingId)
          if (toolbar != null) {
            // The cast throws ClassCastException if the layout's root is not this LinearLayout
            // type.
            val root = view as LinearLayout
            val binding = RalvilinEdittextLayoutBinding(root, button, editText, toolbar)

            val theme = AppComponents.from(this).themeColors(this)
            root.setBackgroundColor(theme.backgroundColor())

            setContentView(root)
            setSupportActionBar(toolbar)
            // Keeps the screen on for as long as this window is shown.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            supportActionBar?.let { ActionBarExtensions.setItemName(it, item.textPath) }
            supportActionBar?.title = getString(R.string.title_edit_text)
            supportActionBar?.setDisplayHomeAsUpEnabled(HomeAsUp.isEnabled(this))
            supportActionBar?.setHomeAsUpIndicator(HomeAsUp.icon(this))
            AndroidExtensions.applySystemBars(this, null, 3)

            // Fills the editor with the stored text before the change subscription starts.
            editText.applyText(SpeedReadingContextHolder.get(this).readStoredText(item))

            // textChanges emits the current text on subscribe, so the button state is set at once;
            // for example, a stored text of only spaces leaves Save disabled.
            val textChanges = RxUtils.subscribe(
              editText.textChanges().observeOn(AndroidSchedulers.mainThread())
            ) { button.isEnabled = it.isNotBlank() }
            RxUtils.add(disposables, textChanges)
            RxUtils.add(
              disposables,
              RxUtils.subscribe(ClickObservables.clicks(button)) {
                // lifecycleScope cancels this coroutine when the activity is destroyed.
                lifecycleScope.launch { saveRalviLinText(binding, item) }
              }
            )

            if (intent.getBooleanExtra("arg-should-focus", false)) {
              // Posting defers the focus request until the view has been set up.
              editText.post { editText.requestFocus() }
            }
            // Returning here skips the missing-view error below.
            return
          }
        }
      }
    }

    // Gives the full resource name of the first view not found.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean = when {
    // The toolbar's up button closes the activity without setting a result.
    item.itemId == android.R.id.home -> {
      finish()
      true
    }
    else -> super.onOptionsItemSelected(item)
  }

  private suspend fun saveRalviLinText(binding: RalvilinEdittextLayoutBinding, ralviLinText: RalviLinText) {
    val settings = SpeedReadingContextHolder.get(this)
    // A null editor text is saved as an empty string.
    val extractedText = RalviLinExtractedText((binding.editText as TextInputEditText).text?.toString() ?: "", null)
    // The save runs on the IO dispatcher, and execution returns to the activity's scope before the
    // result is set.
    val ralviLin = withContext(Dispatchers.IO) {
      settings.save(ralviLinText, extractedText)
    }

    // The result carries the id of the saved text, which callers read from this extra.
    val intent = Intent().putExtra("result-speed-reading-text-id", ralviLin.textId)

    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  companion object {
    const val INITIAL_VALUE = 0
  }
}
