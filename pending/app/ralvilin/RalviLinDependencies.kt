package app.ralvilin

import android.content.Context
import android.database.sqlite.SQLiteFullException
import app.ralvilin.database.Settings
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.Buffer
import okio.Path
import okio.buffer
import java.util.UUID

class RalviLinDependencies(
    driver: SqlDriver,
    preferencesFactory: SharedPreferencesStore.Factory,
    private val config: AppConfiguration,
    private val eventTracker: Analytics,
    requestExecutor: PluginRegistry,
) : ReaderDependencies() {

    override val appConfiguration: AppConfiguration get() = config
    override val analytics: ReaderStore get() = readerStore
    override val clock: Clock = Clock.System
    override val logger: Logger = DefaultLogger
    override val settings: WordStore get() = settingsStore

    private val bannerAdUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY"
    private val interstitialAdUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ"

    /**
     * NONE skips synchronization, so first access must not race between threads.
     */
    private val settingsInfo: Any by lazy(LazyThreadSafetyMode.NONE) { RalviLinSettingsStore(this) }

    private val queries: Any by lazy(LazyThreadSafetyMode.NONE) { RalviLinTextQueries(driver) }

    internal val database = Settings(
        driver,
        SpecialWordRecord.Adapter(StringListAdapter),
        RalviLinText.Adapter(),
    ).also {
        driver.execute(null, "PRAGMA foreign_keys=ON", null)
    }

    private val queryExecutor = SpecialWordDatabaseHolder(Dispatchers.IO, database)
    internal val settingsStore = RalviLinSettings(
        SharedPreferencesStore(
            preferencesFactory.context.getSharedPreferences(preferencesFactory.context.packageName + "_preferences", Context.MODE_PRIVATE)
        )
    )
    private val readerStore = ReaderStore(
        SharedPreferencesStore(
            preferencesFactory.context.getSharedPreferences(preferencesFactory.context.packageName + "_preferences", Context.MODE_PRIVATE)
        ),
        clock,
    )

    private val sourceRepository = RalviLinComponents(
        ralviLinTexts = database,
        preferences = settingsStore,
        dispatchers = clock,
        analytics = eventTracker,
    )
    private val errorReporter = ThemeUpdater()

    private val requestClient = RequestClient(requestExecutor) {
        install(HttpTimeoutPlugin) { }
        install(HttpRedirectPlugin) { }
    }

    init {
        // Property initializers run in declaration order, so settingsStore already exists here;
        // the stored night mode is applied as soon as the object is built.
        NightModeUpdater.update(settingsStore.nightMode)
    }

    override fun getThemeColors(nightModeProvider: NightModeProvider): ThemingColorScheme {
        val night = nightModeProvider.isNight()
        return ThemingColorScheme(
            Color(0xFF363636.toInt()),
            night,
            settingsStore.color,
            settingsStore.oled2,
            settingsStore.toolbarColor2,
        )
    }

    fun currentText(): RalviLinText? {
        val selected = settingsStore.selectedRalviLinTextId
        // No selected id gives null without a query; a selected id whose row is gone also gives
        // null.
        return selected?.let { database.ralviLinTextQueries.getRalviLinTextById(it).executeAsOneOrNull() }
    }

    suspend fun loadTextFromUrl(url: String): LoadResult<RalviLinLinkText> {
        return try {
            val normalized = UrlNormalizer.normalizeUrl(url)
            val html = withContext(Dispatchers.IO) { requestClient.download(normalized) }
            // Download runs on IO and text extraction on Default, because extraction is CPU work.
            val text = withContext(Dispatchers.Default) { extractReadableText(html) }
            if (text == null) {
                val exception = IllegalStateException("No text with url $normalized")
                logger.log("RalviLinUrl", exception.message!!, exception)
                FailureResult(InvalidUrlReason(exception))
            } else {
                // Each call makes a fresh id, so loading the same URL twice yields two distinct
                // entries.
                val newId = UUID.randomUUID().toString()
                SuccessResult(RalviLinLinkText(newId, normalized, text))
            }
        } catch (throwable: Throwable) {
            // Branches are tested in order and the first match wins. The message-prefix checks map
            // URL failures that are not UrlParseException to MalformedUrlReason.
            val reason = when {
                throwable is UrlParseException -> MalformedUrlReason(throwable)
                throwable.message?.startsWith("Invalid URL host:", ignoreCase = true) == true -> MalformedUrlReason(throwable)
                throwable.message?.startsWith("Expected URL scheme 'http' or 'https' but", ignoreCase = true) == true -> MalformedUrlReason(throwable)
                // Converting this exception always fails with a NullPointerException.
                throwable is StatusCodeException -> throw NullPointerException()
                throwable is ResponseFailureException -> ResponseErrorReason(throwable)
                throwable is SQLiteFullException -> ErrorCodeReason("", 507, false, throwable)
                ConnectionErrors.isConnectionError(throwable) -> NoConnectionReason(throwable)
                HttpErrors.isNotFound(throwable) -> ErrorCodeReason("", 404, true, throwable)
                HttpErrors.isTimeout(throwable) -> ErrorCodeReason("", 408, false, throwable)
                throwable is SSLException -> SslErrorReason(throwable, throwable.message ?: "SSL error")
                else -> {
                    DefaultLogger.log("ThrowableReasonConverter", "Unknown exception", throwable)
                    UnknownErrorReason(throwable)
                }
            }
            FailureResult(reason)
        }
    }

    suspend fun loadResult(entry: RalviLinRequest): RalviLinText {
        // Progress is written with wasRead true before the read-back, so the returned row already
        // carries the new index.
        updateRalviLin(entry.index, entry.id, true)
        // executeAsOne throws if no row has this id.
        return database.ralviLinTextQueries.getRalviLinTextById(entry.id).executeAsOne()
    }

    suspend fun createTextEntry(url: String): RalviLinText {
        val newId = UUID.randomUUID().toString()
        // The URL doubles as the title, with no path and no content yet.
        return insertText(newId, url, null, RalviLinFileType.TXT.key)
    }

    suspend fun insertText(
        id: String,
        title: String,
        path: Path?,
        fileType: String,
        textContent: String? = null,
        pageRange: RalviLinPageRange? = null,
    ): RalviLinText = withContext(Dispatchers.IO) {
        // The row is read back on the same IO context, so callers get exactly what the database
        // stored.
        database.ralviLinTextQueries.insertText(id, title, textContent, path, fileType, pageRange?.start, pageRange?.end)
        database.ralviLinTextQueries.getRalviLinTextById(id).executeAsOne()
    }

    suspend fun resetEntry(text: RalviLinText): RalviLinText {
        // Only the index is reset; isFinished keeps its current value.
        val reset = text.copy(index = 0)
        updateRalviLin(reset.index, text.textId, reset.isFinished)
        return reset
    }

    fun readStoredText(text: RalviLinText?): String {
        val file = text?.sourcePath
        val contentFromPath = file?.let { path ->
            runCatching { eventTracker.sourceOrNull(path)?.buffer()?.use { it.readUtf8() } }.getOrNull()
        }.normalize()
        return contentFromPath ?: text?.textContent ?: ""
    }

    suspend fun updateRalviLin(index: Int, text: String, wasRead: Boolean) {
        withContext(Dispatchers.IO) {
            database.ralviLinTextQueries.updateRalviLin(index, text, wasRead)
        }
    }

    /** Writes the trimmed data to the file and returns a preview of at most 100 characters. */
    fun storeAndPreview(resultFile: Path, data: String): String {
        val trimmedData = data.trim()
        val contentByteString = Buffer().writeUtf8(trimmedData)
        eventTracker.writeBuffer(resultFile, contentByteString)
        val trimmedDisplay = trimmedData.take(100).trim()
        // A 250-character text gives its first 100 characters, trimmed, plus "…".
        val suffix = if (data.length > 100) "\u2026" else ""
        return trimmedDisplay + suffix
    }

    companion object {
        val excludedExtensions = setOf(
            "exe", "pptm", "azw3", "opf", "heic", "heif", "odg", "ppm", "psd", "djvu",
            "opus", "pazband", "tnl", "7z", "acsm", "apkg", "backup", "bin", "db", "mega",
            "min", "pdb", "rar", "tgz", "ttt", "url", "vcf", "crypt14", "sdocx",
        )

        /**
         * PDF and EPUB are filtered out so those two stay allowed while every other type in these
         * families is excluded.
         */
        val excludedFileTypes: Collection<String> = excludedExtensions + (
            RalviLinFileType.pdfTypes.filter { it != RalviLinFileType.PDF } +
                RalviLinFileType.textTypes +
                RalviLinFileType.epubTypes.filter { it != RalviLinFileType.EPUB } +
                RalviLinFileType.markupTypes +
                RalviLinFileType.codeTypes +
                RalviLinFileType.dataTypes
            ).mapNotNull { it.extension.normalize() }

        fun parseRange(min: String?, max: String?): RalviLinPageRange? {
            val startPage = min?.toIntOrNull()
            val endPage = max?.toIntOrNull()
            // ("3","7") gives 3..7, ("7","3") gives null, and ("3", null) gives null because only
            // one bound is present.
            return if (startPage != null && endPage != null && startPage <= endPage) {
                RalviLinPageRange(startPage, endPage)
            } else if (startPage == null && endPage == null) {
                RalviLinPageRange.ALL
            } else {
                null
            }
        }

        fun buildSupportedFormatsLabel(errorReporter: Reporter): String? {
            val types = RalviLinFileType.supportedTypes + RalviLinFileType.PDF + RalviLinFileType.EPUB
            val baseFormats = types.map { it.extension }.sorted()
            // When enabled, the order is reversed and every comma becomes " &"; otherwise "epub,
            // pdf, txt" becomes "epub, pdf & txt".
            val orderedFormats = if (errorReporter.enabled) baseFormats.reversed() else baseFormats
            val labels = orderedFormats.mapNotNull { it.normalize() }
            val formats = labels.joinToString(", ")
            val formatted = if (errorReporter.enabled) {
                formats.replace(",", " &")
            } else {
                // Only the last separator becomes " &".
                val lastComma = formats.lastIndexOf(",")
                if (lastComma >= 0) formats.replaceRange(lastComma, lastComma + 1, " &").toString() else formats
            }
            return formatted.normalize()
        }
    }
}
