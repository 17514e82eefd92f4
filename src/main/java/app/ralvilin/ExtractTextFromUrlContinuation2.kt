package app.ralvilin

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import java.nio.charset.Charset
import app.net.ProxyCharsets
import mime.MimeType

/** Downloads a page as text, in the charset its headers (or its host) name. */
class UrlTextDownload(dependencies: RalviLinDependencies, url: String) {
    private val dependencies = dependencies
    private val url = url

    suspend fun invoke(): String {
        val response = dependencies.requestClient.get(url) {
            header("Accept", listOfNotNull(MimeType.HTML.value, MimeType.HTML.alternativeValue).joinToString(", "))
            header("Accept-Charset", "utf-8")
        }

        // The whole body is read first so the charset can be picked from headers before decoding.
        val bytes = response.body<ByteArray>()

        return String(bytes, resolveCharset(response))
    }

    private fun resolveCharset(response: HttpResponse): Charset {
        var charsetName: String? = null

        val contentTypeHeader = response.headers["Content-Type"]
        if (contentTypeHeader != null) {
            // A comma before charset is rewritten to a semicolon so it parses as a parameter; a
            // parse failure yields null and falls through to the host lookup.
            charsetName = runCatching { ContentType.parse(contentTypeHeader.replace(", charset=", "; charset=")) }.getOrNull()?.parameter("charset")
        }

        if (charsetName == null) {
            // Fall back to a charset known for the host, else UTF-8
            val host = response.call.request.url.host.lowercase()
            charsetName = ProxyCharsets.charsetsByHost[host] ?: "UTF-8"
        }

        // An unknown or unsupported name falls back to UTF-8.
        return runCatching { Charset.forName(charsetName) }.getOrDefault(Charsets.UTF_8)
    }
}
