/*
 * Wires an SQLite database, shared-preference settings, a file store and an HTTP client into one
 * object, and exposes the text operations the screens call. A text is kept as a row holding a
 * preview, while its full content goes to a file whose path the row stores; readStoredText reads
 * that file back and falls back to the row's content. URL imports download on the IO dispatcher,
 * extract text on the Default dispatcher, and turn every thrown error except cancellation into a
 * failure reason. The companion holds the file-type lists and the page-range and format-label
 * helpers.
 */
package app.ralvilin

import files.FileStore
import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteFullException
import androidx.appcompat.app.AppCompatDelegate
import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.db.SqlDriver
import app.net.NetworkErrors
import app.net.UnknownHostErrors
import app.net.UrlNormalizer
import app.ralvilin.database.RalviLinDatabaseImpl
import app.theming.ThemingColorScheme
import app.theming.night.NightModeBehavior
import app.util.AppConfiguration
import app.util.Logger
import com.fleeksoft.ksoup.Ksoup
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpRedirect
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.SendCountExceedException
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.URLParserException
import java.io.FileNotFoundException
import java.net.SocketTimeoutException
import java.util.Collections
import javax.net.ssl.SSLException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.Buffer
import okio.Path
import okio.buffer
import java.util.UUID
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.datetime.Clock

class RalviLinDependencies(
    driver: SqlDriver,
    preferencesFactory: SharedPreferencesStore.Factory,
    @JvmField val config: AppConfiguration,
    @JvmField val fileStore: FileStore,
    @JvmField val requestExecutor: HttpClient,
) : Logger() {

    val appConfiguration: AppConfiguration get() = config
    @JvmField val clock: Clock = Clock.System
    @JvmField val logger: Logger = this
    override fun getSettings(): RalviLinSettings = settingsStore
    val preferences: RalviLinSettings get() = settingsStore

    /** Paths of the file imports under way. */
    @JvmField val requests: MutableSet<Path> = Collections.synchronizedSet(mutableSetOf())

    private val bannerAdUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY"
    private val interstitialAdUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ"

    /**
     * Reads settingsStore only on first access, which must come after construction because that
     * field is declared further down; NONE mode takes no lock, so the first access should come
     * from a single thread.
     */
    @JvmField val lazyNumberOfWords: Lazy<SeekBarProgressConfiguration> = lazy(LazyThreadSafetyMode.NONE) { SeekBarProgressConfiguration(settingsStore.numberOfWords, 10) }
    @JvmField val lazyUrlResolver: Lazy<SeekBarProgressConfiguration> = lazyNumberOfWords
    @JvmField val lazyTextSource: Lazy<SeekBarProgressConfiguration> = lazy(LazyThreadSafetyMode.NONE) { SeekBarProgressConfiguration(settingsStore.wordsPerMinute, 1000) }

    @JvmField val database = RalviLinDatabaseImpl(
        driver,
        RalviLinSpecialWord.Factory(DelayAdapter),
        RalviLinText.Companion(),
    ).also {
        driver.execute(null, "PRAGMA foreign_keys=ON", 0)
    }

    @JvmField val queryExecutor = SpecialWordDatabaseHolder(Dispatchers.IO, database)
    @JvmField val databaseHolder = queryExecutor
    @JvmField val settingsStore = RalviLinSettings(
        SharedPreferencesStore(
            preferencesFactory.context.getSharedPreferences(preferencesFactory.context.packageName + "_preferences", Context.MODE_PRIVATE)
        )
    )
    @JvmField val preferencesStore: RalviLinSettings = settingsStore
    /**
     * Opens the same preferences file as settingsStore, so both stores read and write one
     * underlying file.
     */
    private val readerStore = ReaderStore(
        SharedPreferencesStore(
            preferencesFactory.context.getSharedPreferences(preferencesFactory.context.packageName + "_preferences", Context.MODE_PRIVATE)
        ),
        clock,
    )

    @JvmField val components = RalviLinComponents(
        database,
        settingsStore,
        clock,
        fileStore,
    )

    /**
     * Derived from requestExecutor with expectSuccess set, so Ktor throws on non-2xx responses;
     * the timeout and redirect plugins keep their default settings.
     */
    internal val requestClient = requestExecutor.config {
        expectSuccess = true
        install(HttpTimeout) { }
        install(HttpRedirect) { }
    }

    /**
     * Initializers run in declaration order, so settingsStore is already assigned here and the
     * stored night mode is applied as soon as the object exists.
     */
    init {
        NightModeUpdater.update(settingsStore.nightMode)
    }

    override fun configuration(): AppConfiguration = config

    override fun getThemeColors(night: Boolean): ThemingColorScheme {
        return ThemingColorScheme(
            0xFF363636.toInt(),
            night,
            settingsStore.color,
            settingsStore.isOled(),
            settingsStore.toolbarColor,
        )
    }

    /**
     * Null when no text is selected or the selected id has no row, since executeAsOneOrNull
     * returns null instead of throwing.
     */
    fun currentText(): RalviLinText? {
        val selected = settingsStore.selectedRalviLinTextId
        return selected?.let { database.textDao.getRalviLinTextById(it).executeAsOneOrNull() }
    }

    /**
     * Nothing is written to the database here; a successful load only gets a fresh random UUID as
     * its id.
     */
    suspend fun loadTextFromUrl(url: String): LoadResult<RalviLinLinkText> {
        return try {
            val normalized = UrlNormalizer.normalizeUrl(url)
            // The download runs on IO, while parsing the page into readable text is CPU work and
            // goes to Default.
            val html = withContext(Dispatchers.IO) { UrlTextDownload(this@RalviLinDependencies, normalized).invoke() }
            val text = withContext(Dispatchers.Default) { extractReadableText(html) }
            // A page with no readable text is logged and reported as UnableToExtractReason rather
            // than thrown.
            if (text == null) {
                val exception = IllegalStateException("No text with url $normalized")
                logger.log("RalviLinUrl", exception.message!!, exception)
                FailureResult(UnableToExtractReason(exception))
            } else {
                val newId = UUID.randomUUID().toString()
                SuccessResult(RalviLinLinkText(newId, normalized, text))
            }
        } catch (throwable: Throwable) {
            // A cancelled call stops here instead of turning into a failure.
            if (throwable is CancellationException) throw throwable
            // The first matching branch wins, so order matters: a URL parse error, or a message
            // starting with either prefix, becomes MalformedUrlReason before any status checks. A
            // full database becomes code 507 with an empty URL, and a timeout that no earlier
            // branch caught becomes 408. Anything unmatched is logged and wrapped in
            // UnknownErrorReason.
            val reason = when {
                throwable is UrlParseException -> MalformedUrlReason(throwable)
                throwable.message?.startsWith("Invalid URL host:", ignoreCase = true) == true -> MalformedUrlReason(throwable)
                throwable.message?.startsWith("Expected URL scheme 'http' or 'https' but", ignoreCase = true) == true -> MalformedUrlReason(throwable)
                // Converting this exception always fails with a NullPointerException.
                throwable is StatusCodeException -> ErrorCodeReason(url, throwable.response.status.value, true, throwable)
                throwable is ResponseFailureException -> ResponseErrorReason(throwable)
                throwable is SQLiteFullException -> ErrorCodeReason("", 507, false, throwable)
                ConnectionErrors.isConnectionError(throwable) -> NoConnectionReason(throwable)
                HttpErrors.isNotFound(throwable) -> ErrorCodeReason("", 404, true, throwable)
                HttpErrors.isTimeout(throwable) -> ErrorCodeReason("", 408, false, throwable)
                throwable is SSLException -> SslErrorReason(throwable, throwable.message ?: "SSL error")
                throwable is SendCountExceedException -> TooManyRedirectsReason(throwable)
                else -> {
                    DefaultLogger.log("ThrowableReasonConverter", "Unknown exception", throwable)
                    UnknownErrorReason(throwable)
                }
            }
            FailureResult(reason)
        }
    }

    /**
     * Stores entry.wordCount as the position with the read flag set, then reads the row back;
     * executeAsOne throws if no row has entry.id.
     */
    suspend fun loadResult(entry: RalviLinRequest): RalviLinText {
        updateRalviLin(entry.wordCount, entry.id, true)
        return database.textDao.getRalviLinTextById(entry.id).executeAsOne()
    }

    suspend fun createTextEntry(url: String): RalviLinText {
        val newId = UUID.randomUUID().toString()
        // A shared text: stored whole, with a preview as its title, like a pasted text.
        return PastedTexts.store(this, url)
    }

    /**
     * A null textContent becomes an empty string, and the position and maximum both start at 0.
     * The creation time comes from the clock, and a null page range leaves both page columns null.
     * The row is read back so the caller gets exactly what was stored.
     */
    suspend fun insertText(
        id: String,
        title: String,
        path: Path?,
        fileType: String,
        textContent: String? = null,
        pageRange: RalviLinPageRange? = null,
        sourcePath: Path? = null,
    ): RalviLinText = withContext(Dispatchers.IO) {
        database.textDao.insert(RalviLinText(id, title, textContent ?: "", 0, 0, clock.now(), false, path, sourcePath, fileType, pageRange?.start, pageRange?.end))
        database.textDao.getRalviLinTextById(id).executeAsOne()
    }

    suspend fun resetEntry(text: RalviLinText): RalviLinText {
        val reset = RalviLinText.`copy$default`(text, null, null, null, null, 4 or 16 or 64 or 128 or 1024 or 2048)
        // The reset copy's position and read flag are written to the row keyed by the original
        // text's id; the copy is returned without rereading the row.
        updateRalviLin(reset.textIndex, text.textId, reset.read)
        return reset
    }

    fun readStoredText(text: RalviLinText?): String {
        // textPath takes precedence over sourcePath.
        val file = text?.textPath ?: text?.sourcePath
        val contentFromPath = file?.let { path ->
            runCatching { fileStore.sourceOrNull(path)?.buffer()?.use { it.readUtf8() } }.getOrNull()
        }.normalize()
        return contentFromPath ?: text?.textContent ?: ""
    }

    suspend fun updateRalviLin(index: Int, text: String, wasRead: Boolean) {
        withContext(Dispatchers.IO) {
            database.textDao.updateRalviLin(index, text, wasRead)
        }
    }

    /** Writes the trimmed data to the file and returns a preview of at most 100 characters. */
    fun storeAndPreview(resultFile: Path, data: String): String {
        val trimmedData = data.trim()
        val contentByteString = Buffer().writeUtf8(trimmedData)
        fileStore.writeBuffer(resultFile, contentByteString)
        // Example: 250 trimmed characters give the first 100, trimmed again, plus an ellipsis; 80
        // characters are returned whole with no suffix. The ellipsis depends on the full trimmed
        // length, not the preview's.
        val trimmedDisplay = trimmedData.take(100).trim()
        val suffix = if (trimmedData.length > 100) "\u2026" else ""
        return trimmedDisplay + suffix
    }

    // The calls above under the names the screens call them by.

    fun loadRalviLinState(): RalviLinText? = currentText()

    fun loadText(text: RalviLinText?): String = readStoredText(text)

    suspend fun extractTextFromUrl(url: String): LoadResult<RalviLinLinkText> = loadTextFromUrl(url)

    suspend fun finishReading(entry: RalviLinRequest): RalviLinText = loadResult(entry)

    suspend fun onSpeedReadFromBeginning(text: RalviLinText): RalviLinText = resetEntry(text)

    /** Stores a new text: the whole text in its own file, a preview in the row. */
    suspend fun createRalviLinText(text: String, title: String?, path: Path?, fileType: String, source: String?): RalviLinText {
        val id = UUID.randomUUID().toString()
        // Without a given path, the file goes under TEXTS_PATH in a folder named by the new id.
        val file = path ?: (RalviLinPaths.TEXTS_PATH / id / RalviLinFileType.TXT.suffix("text"))
        val preview = withContext(Dispatchers.IO) { storeAndPreview(file, text) }
        // The title falls back from a non-blank title to source and then to the preview; the
        // preview, not the full text, becomes the row's content.
        return insertText(id, title?.takeIf { it.isNotBlank() } ?: source ?: preview, file, fileType, preview)
    }

    companion object {
        val excludedExtensions = setOf(
            "exe", "pptm", "azw3", "opf", "heic", "heif", "odg", "ppm", "psd", "djvu",
            "opus", "pazband", "tnl", "7z", "acsm", "apkg", "backup", "bin", "db", "mega",
            "min", "pdb", "rar", "tgz", "ttt", "url", "vcf", "crypt14", "sdocx",
        )

        /**
         * Adds the extensions of the listed type groups, leaving out PDF and EPUB themselves;
         * mapNotNull drops extensions whose normalize() yields null.
         */
        val excludedFileTypes: Collection<String> = excludedExtensions + (
            RalviLinFileType.pdfTypes.filter { it != RalviLinFileType.PDF } +
                RalviLinFileType.textTypes +
                RalviLinFileType.epubTypes.filter { it != RalviLinFileType.EPUB } +
                RalviLinFileType.markupTypes +
                RalviLinFileType.codeTypes +
                RalviLinFileType.dataTypes
            ).mapNotNull { it.extension.normalize() }

        /**
         * Examples: ("3","7") gives 3..7, ("7","3") gives null, and ("3", null) gives null. (null,
         * null) gives ALL, and so does ("x","y"), because non-numeric text counts as absent.
         */
        @JvmStatic fun parseRange(min: String?, max: String?): RalviLinPageRange? {
            val startPage = min?.toIntOrNull()
            val endPage = max?.toIntOrNull()
            return if (startPage != null && endPage != null && startPage <= endPage) {
                RalviLinPageRange(startPage, endPage)
            } else if (startPage == null && endPage == null) {
                RalviLinPageRange.ALL
            } else {
                null
            }
        }

        fun supportedFileTypes(config: AppConfiguration?): String? = buildSupportedFormatsLabel(Reporter(false))

        /**
         * Extensions are sorted. With the reporter enabled, the order is reversed and every comma
         * becomes " &"; otherwise only the last one does, so "a, b, c" becomes "a, b & c".
         */
        fun buildSupportedFormatsLabel(errorReporter: Reporter): String? {
            val types = RalviLinFileType.supportedTypes + RalviLinFileType.PDF + RalviLinFileType.EPUB
            val baseFormats = types.map { it.extension }.sorted()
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

