/*
 * Turns a chosen or shared file, a web link or plain text into a stored reading text, shows it in
 * the input field and emits it on the history subject. For a file URI, the code detects its type
 * from the MIME type or the file name and picks an extraction kind. Supported files are read on an
 * IO thread, and any failure is turned into an alert by the companion's showReadError. Links are
 * loaded in the activity's lifecycle coroutine scope, and a premium check applies once enough
 * links have been used; failed loads show a toast. Attaching to the window binds the seek bars,
 * checkboxes and text input to the preferences store, adding each subscription to
 * compositeDisposable, and setSharing routes a shared payload to one of these paths.
 */
package com.vanniktech.feature.ralvilin

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.appComponent
import app.appConfig
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.jakewharton.rxbinding4.widget.textChanges
import com.vanniktech.feature.billing.requirePremium
import com.vanniktech.ui.ScrollView
import app.actionsheet.BaseActivity
import app.actionsheet.ProgressDialog
import app.actionsheet.SharePayload
import common.debounceClicks
import common.findActivity
import common.queryDisplayName
import common.showAlert
import databinding.SpeedReadingInsertionBinding
import extraction.ExtractionException
import filetype.FileType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.FileNotFoundException
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.launch
import app.ui.handlers.ColorAnimationHandler
import app.ui.handlers.ErrorOrCountHandler
import seekbar.progressOf
import app.ralvilin.ClearTextClickListener
import ralvilin.CorruptedReadError
import app.ralvilin.WordsPerMinuteDialogAction
import app.ralvilin.NumberOfWordsDialogAction
import app.ralvilin.FailureResult
import ralvilin.FileReadError
import app.ralvilin.HttpStatusReason
import app.ralvilin.InsertionCountListener
import app.ralvilin.InsertionSubmitListener
import app.ralvilin.InsertionTextWatcher
import app.ralvilin.InsertionViewConsumer
import app.ralvilin.InsertionViewObserver
import app.ralvilin.InvalidUrlReason
import ralvilin.IoReadError
import app.ralvilin.NoInternetReason
import ralvilin.NoTextReadError
import ralvilin.NotFoundReadError
import ralvilin.PermissionReadError
import app.ralvilin.PlainFileExtraction
import app.ralvilin.RalviLinDependencies
import app.ralvilin.RalviLinFileExtraction
import app.ralvilin.RalviLinFileExtractionEpub
import app.ralvilin.RalviLinFileExtractionPdf
import app.ralvilin.RalviLinText
import app.ralvilin.SslErrorReason
import app.ralvilin.SuccessResult
import app.ralvilin.TooManyRedirectsReason
import app.ralvilin.UnableToExtractReason
import app.ralvilin.UnknownExtractReason
import app.ralvilin.UnknownFileExtraction
import ralvilin.UnknownReadError
import ralvilin.UnsupportedReadError
import app.ralvilin.allProducts
import app.ralvilin.settingsFrom
import app.ralvilin.unlimitedLinks
import text.normalize
import widget.setTextIfChanged

public class RalviLinInsertionView : ScrollView {
  /**
   * Inflated in the constructor with this view as the parent, so the layout's widgets live inside
   * this scroll view.
   */
  @JvmField val binding: SpeedReadingInsertionBinding

  /**
   * Receives every text passed to showRalviLinText. A PublishSubject only delivers to current
   * subscribers, so anyone subscribing after an emission misses that text.
   */
  @JvmField val history: PublishSubject<RalviLinText> = PublishSubject.create()

  public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    binding = SpeedReadingInsertionBinding.inflate(LayoutInflater.from(context), this)
  }

  /**
   * Shows a progress dialog at once. Every branch below either passes the dialog on to
   * speedReadFrom or dismisses it before alerting.
   */
  public fun speedReadFromUri(fileUri: Uri) {
    val activity = context.findActivity()
    val dependencies = activity.settingsFrom()

    val dialog = ProgressDialog.show(activity)

    val contentResolver = activity.contentResolver
    // The normalized display name may be null, which is why later steps fall back to a random UUID
    // or a generic title.
    val file = contentResolver.queryDisplayName(fileUri).normalize()

    // Content URIs ask the resolver for their MIME type. Other schemes derive it from the URL's
    // extension, so a path ending in "book.epub" is looked up by "epub".
    val type = if (fileUri.scheme == ContentResolver.SCHEME_CONTENT) {
      contentResolver.getType(fileUri)
    } else {
      MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileUri.toString()))
    }
    // The MIME type wins. The file name is only used when the type is null or unknown to FileType.
    val fileType = FileType.find(type) ?: FileType.find(file)
    // A known type gets its extension applied to the name, with a random UUID as the base when
    // there is no name. An unknown type keeps the raw name, which may be null.
    val fileTypeWithExtension = fileType?.withExtension(file ?: UUID.randomUUID().toString()) ?: file

    val extension = fileType?.extension

    val config = activity.appConfig()

    // Checked in order: plain text types, then PDF, then EPUB. Each extraction gets a fresh random
    // id.
    val fileExtraction = if (fileType != null && fileType in FileType.PLAIN_TYPES) {
      PlainFileExtraction(UUID.randomUUID().toString(), fileTypeWithExtension, fileType)
    } else if (fileType == FileType.PDF) {
      RalviLinFileExtractionPdf(UUID.randomUUID().toString(), fileTypeWithExtension, fileType)
    } else if (fileType == FileType.EPUB) {
      RalviLinFileExtractionEpub(UUID.randomUUID().toString(), fileTypeWithExtension, fileType)
    } else {
      val logger = dependencies.logger

      if (extension != null) {
        // Only extensions that are not excluded and are shorter than 8 characters are logged as
        // unsupported. For example, "docx" is logged but a 10-character suffix is not.
        if (extension !in RalviLinDependencies.excludedFileTypes && extension.length < 8) {
          val message = "\"$extension\" extracted from \"$fileUri\" isn't supported, name=$fileTypeWithExtension"
          logger.log("RalviLin", message, UnsupportedOperationException(message))
        }

        // A null list of supported types becomes an empty string in the alert message.
        UnknownFileExtraction(extension, RalviLinDependencies.supportedFileTypes(config) ?: "")
      } else {
        val message = "Can't process \"$fileUri\", \"$fileTypeWithExtension\", \"$extension\", \"$fileType\""
        logger.log("RalviLin", message, UnsupportedOperationException(message))

        // With no extension at all, the alert shows "?" as the file ending and the URI is always
        // logged.
        UnknownFileExtraction("?", RalviLinDependencies.supportedFileTypes(config) ?: "")
      }
    }

    // Any RalviLinFileExtraction keeps the dialog open while reading. An unknown extraction closes
    // it and explains which ending failed and which types are supported.
    when (fileExtraction) {
      is RalviLinFileExtraction -> speedReadFrom(fileUri, dialog, fileExtraction)
      is UnknownFileExtraction -> {
        dialog.dismiss()
        activity.showAlert(
          title = fileTypeWithExtension ?: activity.getString(R.string.speed_reading_file_couldnt_add_title),
          message = activity.getString(
            R.string.speed_reading_file_couldnt_add_message,
            fileExtraction.fileEnding,
            fileExtraction.supportedFileTypes,
          ),
        )
      }
    }
  }

  /**
   * Opens the stream on the calling thread, then extracts text on an IO thread. Both synchronous
   * and asynchronous failures end in showReadError, which dismisses the dialog.
   */
  private fun speedReadFrom(
    fileUri: Uri,
    dialog: ProgressDialog,
    fileExtraction: RalviLinFileExtraction,
  ) {
    val activity = context.findActivity()

    try {
      // A null stream is turned into a FileNotFoundException, so showReadError reports it as not
      // found.
      val input = activity.contentResolver.openInputStream(fileUri)
        ?: throw FileNotFoundException("openInputStream yielded null: $fileUri")

      val settings = activity.settingsFrom()
      val extractor = fileExtraction.extractor()

      // The extraction callable runs on Schedulers.io and its result is observed on the main
      // thread. Success goes to the consumer, which holds the dialog; an error from the callable
      // goes to the same handler as the catch below.
      compositeDisposable += Single.fromCallable { settings.extractText(extractor, input, fileExtraction) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          InsertionViewConsumer(InsertionViewObserver(this, settings, activity, dialog, fileExtraction, fileExtraction.fileUri)),
          { throwable ->
            showReadError(dialog, fileExtraction, activity, this, fileUri, throwable)
          },
        )
    } catch (throwable: Throwable) {
      // Catches failures before the Single exists, such as a SecurityException from
      // openInputStream or an exception from extractor().
      showReadError(dialog, fileExtraction, activity, this, fileUri, throwable)
    }
  }

  public fun onSpeedReadFromLink(link: String) {
    val activity = context.findActivity()
    val dialog = ProgressDialog.show(activity)

    // The coroutine uses the activity's lifecycleScope, so it is cancelled when the activity is
    // destroyed.
    activity.lifecycleScope.launch {
      val result = activity.settingsFrom().loadTextFromUrl(link)
      // Dismissed before looking at the result, so neither the success nor the failure path leaves
      // the dialog showing.
      dialog.dismiss()

      when (result) {
        is SuccessResult -> {
          val preferences = activity.settingsFrom().preferencesStore
          // The counter grows on every successful load, before the premium check. If it starts at
          // 0, the seventh success is the first where the condition passed to requirePremium is
          // true.
          preferences.linkInvocations = preferences.linkInvocations + 1

          compositeDisposable += requirePremium(
            activity,
            preferences.linkInvocations > 6,
            unlimitedLinks,
            allProducts,
            {
              // The callback starts a new coroutine so that creating the text can run in the
              // lifecycle scope; the empty block after it does nothing.
              activity.lifecycleScope.launch {
                val linkText = result.linkText
                // Link texts are stored with the HTML MIME type and their URL, and null for the
                // third argument.
                val ralviLinText = activity.settingsFrom().createRalviLinText(
                  linkText.text,
                  linkText.title,
                  null,
                  FileType.HTML.mimeType,
                  linkText.url,
                )

                // Shown without the 750 ms delay, so history emits at once.
                showRalviLinText(ralviLinText, false)
              }
            },
            {},
            null,
          )
        }
        is FailureResult -> {
          // Every failure reason maps to one message. The SSL reason shows its own error text
          // unchanged, and the others use fixed strings.
          val message = when (val reason = result.reason) {
            is UnknownExtractReason -> activity.getString(R.string.speed_reading_no_text_found_description)
            is HttpStatusReason -> {
              // Known codes map to a localized string; for example 404 becomes the not-found text,
              // while 418 falls to else and yields null.
              val string = when (reason.statusCode) {
                400 -> R.string.status_code_400_bad_request
                401 -> R.string.status_code_401_unauthorized
                402 -> R.string.status_code_402_payment_required
                403 -> R.string.status_code_403_forbidden
                404 -> R.string.status_code_404_not_found
                405 -> R.string.status_code_405_method_not_allowed
                406 -> R.string.status_code_406_not_acceptable
                407 -> R.string.status_code_407_proxy_authentication_required
                408 -> R.string.status_code_408_request_timeout
                409 -> R.string.status_code_409_conflict
                410 -> R.string.status_code_410_gone
                411 -> R.string.status_code_411_length_required
                412 -> R.string.status_code_412_precondition_failed
                413 -> R.string.status_code_413_payload_too_large
                414 -> R.string.status_code_414_uri_too_long
                415 -> R.string.status_code_415_unsupported_media_type
                416 -> R.string.status_code_416_range_not_satisfiable
                417 -> R.string.status_code_417_expectation_failed
                421 -> R.string.status_code_421_misdirected_request
                422 -> R.string.status_code_422_unprocessable_entity
                423 -> R.string.status_code_423_locked
                424 -> R.string.status_code_424_failed_dependency
                425 -> R.string.status_code_425_too_early
                426 -> R.string.status_code_426_upgrade_required
                428 -> R.string.status_code_428_precondition_required
                429 -> R.string.status_code_429_too_many_requests
                431 -> R.string.status_code_431_request_header_fields_too_large
                451 -> R.string.status_code_451_unavailable_for_legal_reasons
                500 -> R.string.status_code_500_internal_server_error
                501 -> R.string.status_code_501_not_implemented
                502 -> R.string.status_code_502_bad_gateway
                503 -> R.string.status_code_503_service_unavailable
                504 -> R.string.status_code_504_gateway_timeout
                505 -> R.string.status_code_505_http_version_not_supported
                507 -> R.string.status_code_507_insufficient_storage
                511 -> R.string.status_code_511_network_authentication_required
                else -> null
              }

              if (string != null) {
                activity.getString(string)
              } else {
                // Unmapped status codes are logged and shown as the plain number.
                val logMessage = "Unknown status code ${reason.statusCode} via ${reason.url}"
                activity.appComponent().logger().log("HttpStatusCode", logMessage, IllegalStateException(logMessage))
                reason.statusCode.toString()
              }
            }
            is TooManyRedirectsReason -> activity.getString(R.string.speed_reading_failed__to_many_redirects_description)
            is NoInternetReason -> activity.getString(R.string.speed_reading_failed_no_error_description)
            is SslErrorReason -> reason.error
            is InvalidUrlReason -> activity.getString(R.string.speed_reading_failed_invalid_link)
            is UnableToExtractReason -> activity.getString(R.string.speed_reading_failed_no_open_text)
          }

          // The message is shown as a long toast; no dialog is left open because it was dismissed
          // earlier.
          Toast.makeText(
            activity,
            message,
            Toast.LENGTH_LONG,
          ).show()
        }
      }
    }
  }

  /**
   * Stores the text id as the current one, refreshes the input field and button, and only then
   * emits on history. When animated, only the emission is delayed, by 750 ms on the main looper.
   */
  public fun showRalviLinText(
    ralviLinText: RalviLinText,
    animated: Boolean,
  ) {
    context.settingsFrom().preferencesStore.ralviLinTextId = ralviLinText.textId
    updateTextFields(ralviLinText)

    val publish = { history.onNext(ralviLinText) }

    if (animated) {
      Handler(Looper.getMainLooper()).postDelayed({ publish() }, 750L)
    } else {
      publish()
    }
  }

  /**
   * Accepts null; the stored text for it goes into the input only if it differs from what is
   * shown.
   */
  public fun updateTextFields(
    ralviLinText: RalviLinText?,
  ) {
    val settings = context.settingsFrom()
    binding.textInput.setTextIfChanged(settings.readStoredText(ralviLinText))
    binding.startButton.setText(
      if (ralviLinText != null && !ralviLinText.read && ralviLinText.textIndex > 0) {
        R.string.speed_reading_play_resume
      } else {
        R.string.speed_reading_play
      },
    )
  }

  /**
   * Every subscription is added to compositeDisposable, so each attach adds a fresh set of
   * bindings.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    val settings = context.settingsFrom()

    binding.inputLayout.setEndIconOnClickListener(ClearTextClickListener(this))

    val preferences = settings.preferencesStore

    // Seek bar progress is delivered on the main thread before the listener writes it to
    // preferences.
    compositeDisposable += settings.lazyTextSource.value.progressOf(binding.wordsPerMinuteSeekBar)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(InsertionCountListener(preferences, this))

    val activity = context.findActivity()

    compositeDisposable += binding.wordsPerMinuteText.debounceClicks()
      .subscribe(WordsPerMinuteDialogAction(this, activity, preferences, settings))

    compositeDisposable += settings.lazyUrlResolver.value.progressOf(binding.numberOfWordsSeekBar)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(ErrorOrCountHandler(this, 1, preferences))

    compositeDisposable += binding.numberOfWordsText.debounceClicks()
      .subscribe(NumberOfWordsDialogAction(this, activity, preferences, settings))

    // The stored value is set before subscribing, and skipInitialValue stops that value from being
    // written straight back.
    binding.spritzCheckBox.isChecked = preferences.spritz
    compositeDisposable += binding.spritzCheckBox.checkedChanges()
      .skipInitialValue()
      .subscribe { preferences.spritz = it }

    binding.loopCheckBox.isChecked = preferences.loop
    compositeDisposable += binding.loopCheckBox.checkedChanges()
      .skipInitialValue()
      .subscribe { preferences.loop = it }

    // Restores the last text before subscribing to text changes. textChanges emits the current
    // text on subscribe, so the watcher sees the restored text at once.
    updateTextFields(settings.loadRalviLinState())

    compositeDisposable += binding.textInput.textChanges()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(InsertionTextWatcher(settings, preferences, this))

    compositeDisposable += binding.addFile.debounceClicks()
      .subscribe(InsertionSubmitListener(activity, this))

    compositeDisposable += binding.addLink.debounceClicks()
      .subscribe(ColorAnimationHandler(this, 1, activity))
  }

  public fun setSharing(sharePayload: SharePayload?) {
    val uri = sharePayload?.file
    val text = sharePayload?.text?.normalize()

    if (uri != null) {
      // Handle send File.
      speedReadFromUri(uri)
    } else if (text.isNullOrBlank()) {
      // Do nothing.
    } else if (text.startsWith("https://") || text.startsWith("http://") || text.startsWith("www.")) {
      // Handle link.
      onSpeedReadFromLink(text)
    } else {
      // Handle Text.
      val activity = context.findActivity()
      // The entry is created in the lifecycle scope. Because it is shown animated, history emits
      // about 750 ms after the fields update.
      activity.lifecycleScope.launch {
        val textEntry = context
          .settingsFrom()
          .createTextEntry(text)

        showRalviLinText(textEntry, true)
      }
    }
  }

  public companion object {
    /**
     * Static, so the file-reading subscription and other callers can report failures without an
     * instance method.
     */
    @JvmStatic
    public fun showReadError(
      dialog: ProgressDialog,
      fileExtraction: RalviLinFileExtraction,
      activity: BaseActivity,
      view: RalviLinInsertionView,
      fileUri: Uri,
      throwable: Throwable,
    ) {
      // Always dismissed first, whichever error follows.
      dialog.dismiss()

      // Falls back to a generic title when the extraction has no file name.
      val file = fileExtraction.fileName ?: activity.getString(R.string.speed_reading_file_couldnt_add_title)

      // Order matters. A FileNotFoundException whose message contains "EACCES (Permission denied)"
      // becomes a permission error, not not-found. FileNotFoundException is also an IOException,
      // so it must be checked before the IO case.
      val failure: FileReadError = when {
        throwable is SecurityException || throwable.message?.contains("EACCES (Permission denied)") == true -> PermissionReadError(throwable)
        throwable is FileNotFoundException -> NotFoundReadError(throwable)
        throwable is ExtractionException -> CorruptedReadError(throwable)
        // FileTextLoader throws UnknownError when the file yields a blank text.
        throwable is app.ralvilin.UnknownError -> NoTextReadError(throwable)
        throwable is IOException -> IoReadError(throwable)
        else -> UnknownReadError(throwable)
      }

      when (failure) {
        is NotFoundReadError -> activity.showAlert(
          title = file,
          message = activity.getString(R.string.status_code_404_not_found),
          positiveButton = activity.getString(R.string.ok),
        )
        is NoTextReadError -> activity.showAlert(
          title = file,
          message = activity.getString(R.string.speed_reading_file_none_readable_text_description),
          positiveButton = activity.getString(R.string.ok),
        )
        is CorruptedReadError -> activity.showAlert(
          title = file,
          message = activity.getString(R.string.speed_reading_file_for_x_is_not_supported_or_corrupted),
          positiveButton = activity.getString(R.string.ok),
        )
        is IoReadError -> activity.showAlert(
          title = file,
          message = activity.getString(R.string.speed_reading_file_io_error_description),
          positiveButton = activity.getString(R.string.ok),
        )
        is PermissionReadError -> activity.showAlert(
          title = file,
          message = activity.getString(R.string.status_code_401_unauthorized),
          positiveButton = activity.getString(R.string.ok),
        )
        is UnsupportedReadError ->
          activity.showAlert(
            title = file,
            message = activity.getString(
              R.string.speed_reading_file_couldnt_add_message,
              null,
              null,
            ),
          )
        is UnknownReadError -> {
          // Only unknown errors are logged, with the extraction and URI in the message and the
          // wrapped failure attached.
          val message = "Reading $fileExtraction via $fileUri failed"
          activity.appComponent().logger().log(
            "RalviLinInsertion",
            message,
            failure,
          )
          // After logging, the user still sees a generic error alert titled with the file name.
          activity.showAlert(
            title = file,
            message = activity.getString(R.string.speed_reading_file_unknown_error_message),
            positiveButton = activity.getString(R.string.ok),
          )
        }
      }
    }
  }
}
