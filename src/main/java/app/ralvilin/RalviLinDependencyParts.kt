/*
 * Collects the Android-side building blocks that the app's dependencies are assembled from. They
 * are a SharedPreferences-backed key-value store with change listeners, a holder that runs
 * special-word edits on a given dispatcher, the column adapter for delays, and small error
 * classifiers. The rest are type aliases for load results and failure reasons, and the
 * HTML-to-text extraction used for web pages. The pieces share no state; each works only on the
 * preferences, database or string it is given.
 */
package app.ralvilin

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
import htmltext.ArticleTextExtractor
import text.stopwords.DanishNorwegianStopwords
import text.stopwords.EnglishStopwords
import text.stopwords.HungarianStopwords
import text.stopwords.KoreanStopwords
import text.stopwords.NorwegianStopwords
import text.stopwords.PortugueseStopwords
import textanalysis.TextAnalyzer
import io.ktor.client.plugins.HttpRedirect
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.SendCountExceedException
import io.ktor.http.URLParserException
import java.io.FileNotFoundException
import java.net.SocketTimeoutException
import java.util.Collections
import javax.net.ssl.SSLException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.Buffer
import okio.Path
import okio.buffer
import java.util.UUID
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.datetime.Clock
import app.util.BoxedDuration

/** SharedPreferences as the app's key-value settings. */
class SharedPreferencesStore(private val preferences: SharedPreferences) : app.settings.Settings {
    /**
     * Every put or remove opens its own editor and applies it asynchronously, so several calls in
     * a row are separate writes, not one atomic change.
     */
    override fun remove(key: String) = preferences.edit().remove(key).apply()
    override fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()
    override fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()
    override fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()
    override fun putFloat(key: String, value: Float) = preferences.edit().putFloat(key, value).apply()
    override fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
    /**
     * contains is checked first, so an absent key gives null rather than the type's default such
     * as 0 or false.
     */
    override fun getStringOrNull(key: String): String? = if (preferences.contains(key)) preferences.getString(key, null) else null
    override fun getIntOrNull(key: String): Int? = if (preferences.contains(key)) preferences.getInt(key, 0) else null
    override fun getLongOrNull(key: String): Long? = if (preferences.contains(key)) preferences.getLong(key, 0) else null
    override fun getFloatOrNull(key: String): Float? = if (preferences.contains(key)) preferences.getFloat(key, 0f) else null
    override fun getBooleanOrNull(key: String): Boolean? = if (preferences.contains(key)) preferences.getBoolean(key, false) else null

    override fun addIntListener(key: String, defaultValue: Int, callback: (Int) -> Unit): app.settings.Settings.Listener {
        // previous starts at the stored value or the default, and a callback fires only when this
        // key's value differs from it.
        var previous = getIntOrNull(key) ?: defaultValue
        // SharedPreferences keeps listeners weakly: the Listener object holds this one.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            val current = getIntOrNull(key) ?: defaultValue
            // Example: with default 300 and stored 400, writing 400 again fires nothing, writing
            // 500 calls back with 500, and removing the key calls back with 300.
            if (changed == key && current != previous) {
                previous = current
                callback(current)
            }
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        return object : app.settings.Settings.Listener {
            private val registered = listener
            // deactivate unregisters the same listener instance that was registered, and it is the
            // only way to stop the callbacks.
            override fun deactivate() = preferences.unregisterOnSharedPreferenceChangeListener(registered)
        }
    }

    /** Where the settings come from: the app's default preferences file. */
    class Factory(@JvmField val context: Context)
}

/** The special words' queries, run on the dispatcher (the history and special-word screens use it). */
class SpecialWordDatabaseHolder(@JvmField val dispatcher: CoroutineDispatcher, @JvmField val database: RalviLinDatabaseImpl) {
    /**
     * These two fields hold the same dispatcher and database under other names.
     */
    @JvmField val coroutineContext: CoroutineDispatcher = dispatcher
    @JvmField val settings: RalviLinDatabaseImpl = database

    /**
     * Unlike the edits below, this lookup runs on the calling thread rather than on the
     * dispatcher.
     */
    fun findById(id: String): RalviLinText? = database.textDao.byId(id).executeAsOneOrNull()

    suspend fun addSpecialWord(word: String) = withContext(dispatcher) {
        // Each call gets a fresh random id; the word is trimmed and starts with a null delay and
        // both boolean flags false.
        database.specialWordDao.insertOrReplace(RalviLinSpecialWord(UUID.randomUUID().toString(), word.trim(), null, false, false))
    }

    suspend fun editSpecialWord(specialWord: RalviLinSpecialWord, word: String) = withContext(dispatcher) {
        // The new word is trimmed the same way as in addSpecialWord before the row with this id is
        // updated.
        database.specialWordDao.updateWord(word.trim(), specialWord.id)
    }

    suspend fun deleteSpecialWord(specialWord: RalviLinSpecialWord) = withContext(dispatcher) {
        database.specialWordDao.deleteById(specialWord.id)
    }

    suspend fun editSpecialWordShouldStop(specialWord: RalviLinSpecialWord, shouldStop: Boolean) = withContext(dispatcher) {
        database.specialWordDao.updateShouldStop(shouldStop, specialWord.id)
    }

    suspend fun editSpecialWordShouldBreak(specialWord: RalviLinSpecialWord, shouldBreak: Boolean) = withContext(dispatcher) {
        database.specialWordDao.updateShouldBreak(shouldBreak, specialWord.id)
    }

    /** The delay in milliseconds as typed; anything that is not a positive number clears it. */
    suspend fun editSpecialWordDelay(specialWord: RalviLinSpecialWord, delay: String) = withContext(dispatcher) {
        // Examples: " 250 " becomes 250 ms, while "0", "-5", "abc" and digits too large for a Long
        // all become null.
        val millis = delay.trim().toLongOrNull()?.takeIf { it > 0 }
        database.specialWordDao.updateDelay(millis?.let { BoxedDuration(BoxedDuration.encode(it.milliseconds)) }, specialWord.id)
    }
}

/** A special word's delay, stored in whole milliseconds. */
internal object DelayAdapter : ColumnAdapter<BoxedDuration, Long> {
    override fun decode(databaseValue: Long) = BoxedDuration(BoxedDuration.encode(databaseValue.milliseconds))
    /**
     * inWholeMilliseconds drops any fraction, e.g. 1.5 ms is stored as 1, so sub-millisecond
     * delays do not survive a round trip.
     */
    override fun encode(value: BoxedDuration) = value.duration.inWholeMilliseconds
}

/** The log of calls that have no Logger at hand. */
internal val DefaultLogger: app.logging.Logger get() = app.logging.Logger

internal object NightModeUpdater {
    /**
     * setDefaultNightMode applies process-wide, so the chosen mode reaches every activity, not
     * just the caller.
     */
    fun update(nightMode: NightModeBehavior) = AppCompatDelegate.setDefaultNightMode(nightMode.mode)
}

/** The settings and clock of the rating prompt (see RatingPrompt.show). */
class ReaderStore(@JvmField val settings: app.settings.Settings, @JvmField val clock: Clock)

/** enabled joins every format with " &" in reverse order (see buildSupportedFormatsLabel). */
class Reporter(@JvmField val enabled: Boolean)

internal object ConnectionErrors {
    /**
     * A throwable counts as a connection error when either the unknown-host check or the
     * retryable-network check accepts it.
     */
    fun isConnectionError(throwable: Throwable) = UnknownHostErrors.isUnknownHostError(throwable) || NetworkErrors.isRetryable(throwable)
}

internal object HttpErrors {
    /**
     * Only a FileNotFoundException counts here; no status code is inspected.
     */
    fun isNotFound(throwable: Throwable) = throwable is FileNotFoundException
    /**
     * Timeouts are recognized from the socket, from Ktor's request timeout and from the
     * NetworkErrors check.
     */
    fun isTimeout(throwable: Throwable) = throwable is SocketTimeoutException || throwable is HttpRequestTimeoutException || NetworkErrors.isTimeout(throwable)
}

/**
 * Several reason aliases share a target: ResponseErrorReason and UnknownErrorReason both name
 * UnknownExtractReason, so they are the same type.
 */
typealias LoadResult<T> = ResultBase<T>
internal typealias UrlParseException = URLParserException
internal typealias StatusCodeException = ResponseException
internal typealias ResponseFailureException = io.ktor.client.call.NoTransformationFoundException
internal typealias MalformedUrlReason = InvalidUrlReason
internal typealias ResponseErrorReason = UnknownExtractReason
internal typealias ErrorCodeReason = HttpStatusReason
internal typealias NoConnectionReason = NoInternetReason
internal typealias UnknownErrorReason = UnknownExtractReason
typealias RalviLinRequest = SpeedReader

/**
 * The stop words of the page's language, from `<html lang>` ("pt-BR" counts as "pt"): the
 * extractor keeps the parts holding three or more. English when the page names no language, or
 * one with no list in text.stopwords.
 */
private fun stopWordsFor(lang: String): TextAnalyzer = TextAnalyzer(
    when (lang.substringBefore('-').lowercase()) {
        "da" -> DanishNorwegianStopwords.words
        "no", "nb", "nn" -> NorwegianStopwords.words + DanishNorwegianStopwords.words
        "hu" -> HungarianStopwords.words
        "ko" -> KoreanStopwords.words
        "pt" -> PortugueseStopwords.words
        else -> EnglishStopwords.words
    },
)

/**
 * The readable text of an HTML page: the article element (else the body) through
 * ArticleTextExtractor; null when nothing is left (loadTextFromUrl then fails as UnableToExtract).
 */
internal fun extractReadableText(html: String): String? {
    // When a page has several article elements, only the first one is used; a page without any is
    // read from its body.
    val document = Ksoup.parse(html)
    val root = document.selectFirst("article") ?: document.body()
    // The language comes from the root html element's lang attribute and is lowercased before
    // matching. So "PT-br" picks the Portuguese list, a missing attribute picks English, and the
    // Norwegian codes get both the Norwegian and the Danish-Norwegian words.
    return ArticleTextExtractor(stopWordsFor(document.selectFirst("html")?.attr("lang").orEmpty())).extractText(root).normalize()
}

/** Trimmed, or null when blank. */
internal fun String?.normalize(): String? = this?.trim()?.takeIf { it.isNotEmpty() }
