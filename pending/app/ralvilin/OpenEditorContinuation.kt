package app.ralvilin

import android.content.Intent
import com.vanniktech.feature.ralvilin.RalviLinEditTextActivity
import com.vanniktech.feature.ralvilin.RalviLinSelectPagesActivity

private suspend fun OpenEditorContinuation(dependencies: RalviLinDependencies, source: RalviLinFileExtraction, params: RalviLinExtractedText, activity: BaseActivity) {
    // The text is stored first because its id is passed to the next screen.
    val text = dependencies.storeAndPreview(
        source.srcPath,
        params.text,
        source.coverPath,
        source.language.tag,
        source.trackingName,
        params.sourceUrl
    )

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
