package app.ralvilin

import actionsheet.applyActivityTransition
import android.content.Intent
import app.actionsheet.BaseActivity
import com.vanniktech.feature.ralvilin.RalviLinEditTextActivity
import com.vanniktech.feature.ralvilin.RalviLinSelectPagesActivity

internal suspend fun OpenEditorContinuation(dependencies: RalviLinDependencies, source: RalviLinFileExtraction, params: RalviLinExtractedText, activity: BaseActivity) {
    // The text is stored first because its id is passed to the next screen.
    // The extracted text gets its own file (textPath) next to the copied original (sourcePath,
    // which page selection opens as the PDF).
    val textFile = RalviLinPaths.TEXTS_PATH / source.id / RalviLinFileType.TXT.suffix("text")
    val preview = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { dependencies.storeAndPreview(textFile, params.text) }
    val text = dependencies.insertText(source.id, source.fileName ?: preview, textFile, source.mimeType.value, preview, params.ralviLinPageRange, source.fileUri)

    // PDFs open page selection first; plain files and EPUBs go straight to the editor, without
    // focusing the input.
    when (source) {
        is RalviLinFileExtractionPdf -> {
            // Both screens use request code 372, so results can't be told apart by code.
            activity.startActivityForResult(Intent(activity, RalviLinSelectPagesActivity::class.java).putExtra("arg-ui-animation-type", 1).putExtra("arg-speed-reading-text-id", text.id), 372, null)
            activity.applyActivityTransition(ActionFlag.MODALLY)
        }
        is PlainFileExtraction, is RalviLinFileExtractionEpub -> {
            activity.startActivityForResult(Intent(activity, RalviLinEditTextActivity::class.java).putExtra("arg-ui-animation-type", 1).putExtra("arg-speed-reading-text-id", text.id).putExtra("arg-should-focus", false), 372, null)
            activity.applyActivityTransition(ActionFlag.MODALLY)
        }
    }
}
