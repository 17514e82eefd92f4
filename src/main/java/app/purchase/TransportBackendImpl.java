/*
 * Combines several callbacks over one target. accept forwards to an ItemHandler or EventHandler by
 * kind, apply encodes a session event to JSON bytes, and onApplyInsets pads a view horizontally.
 * send performs one gzip-compressed JSON POST for a transport backend. It turns connection and
 * encoding failures into synthetic 500 and 400 responses, reads a wait time from a 200 reply, and
 * reports redirects with their target URL instead of following them. first is cast differently in
 * each method, so each instance serves one of these roles.
 */
package app.purchase;

import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.ads.mE;

import cct.CctTransportBackend;

import cctmodel.LogBatch;
import cctmodel.LogResponse;

import kotlin.jvm.internal.Intrinsics;

import encoders.JsonEncoderConfig;
import encoders.JsonEncoderContext;

import encoding.EncodingException;

import io.reactivex.rxjava3.functions.Consumer;

import graphics.InsetValues;

import handlers.EventHandler;

import insets.InsetsListener;
import insets.WindowInsetsWrapper;

import logging.TransportLog;

import sessionlog.EventGDTLogger;

import sessions.SessionEvent;
import sessions.SessionEvents;

import text.CharsetConstants;

import transport.EventTransformer;

import app.actionsheet.EdgeToEdgeKt;
import ui.InitialPadding;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class TransportBackendImpl implements Consumer, InsetsListener, EventTransformer {
    public final int kind;
    public final Object first;

    public TransportBackendImpl(int i, Object obj) {
        this.kind = i;
        this.first = obj;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            // Kind 0 goes to ItemHandler; any other kind goes to EventHandler.
            case 0:
                ((ItemHandler) this.first).invoke(obj);
                return;
            default:
                ((EventHandler) this.first).invoke(obj);
                return;
        }
    }

    @Override // EventTransformer
    public final Object apply(Object obj) {
        SessionEvent event = (SessionEvent) obj;
        ((EventGDTLogger) this.first).getClass();
        SessionEvents.INSTANCE.getClass();
        String encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event);
        Intrinsics.checkNotNullExpressionValue(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
        event.getClass();
        // The log line is fixed text and does not read the event's actual type.
        Log.d("EventGDTLogger", "Session Event Type: SESSION_START");
        byte[] bytes = encoded.getBytes(CharsetConstants.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    @Override // InsetsListener
    public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        Intrinsics.checkNotNullParameter(view, "view");
        InsetValues systemInsets = EdgeToEdgeKt.getSystemInsets(insets);
        InitialPadding padding = (InitialPadding) this.first;
        // Only left and right get system insets; top and bottom keep their base values, and the
        // insets are consumed.
        view.setPadding(padding.left + systemInsets.left, padding.top, padding.right + systemInsets.right, padding.bottom);
        return WindowInsetsWrapper.CONSUMED;
    }

    public final CctTransportBackend.HttpResponse send(CctTransportBackend.HttpRequest request) throws IOException {
        CctTransportBackend backend = (CctTransportBackend) this.first;
        backend.getClass();
        String tag = TransportLog.tag("CctTransportBackend");
        // Priority 4 is Log.INFO, so the URL is logged only when info logging is enabled for the
        // tag.
        boolean loggable = Log.isLoggable(tag, 4);
        URL url = request.url;
        if (loggable) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here. A 301, 302 or 307 goes back to the caller with its
        // Location URL, below.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        // The request body is sent gzip-compressed JSON, and a gzip reply is accepted and unpacked
        // further down.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        // The API key header is sent only when the request carries one.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Only failures while opening the connection and writing the body map to 500 / 400.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            // The batch is encoded straight into the gzip stream through a buffered writer.
            mE dataEncoder = backend.dataEncoder;
            LogBatch body = request.body;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            JsonEncoderConfig config = (JsonEncoderConfig) dataEncoder.D;
            JsonEncoderContext encoderContext = new JsonEncoderContext(bufferedWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            encoderContext.encode(body);
            encoderContext.finish();
            // The JSON writer is flushed before the try block closes the gzip stream, which
            // finishes the compressed data, and then the connection stream, so buffered JSON
            // reaches the gzip stream first.
            encoderContext.jsonWriter.flush();
        } catch (ConnectException | UnknownHostException e) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new CctTransportBackend.HttpResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new CctTransportBackend.HttpResponse(400, null, 0L);
        }
        // getResponseCode can still throw IOException, which propagates to the caller instead of
        // becoming a synthetic code.
        int responseCode = httpURLConnection.getResponseCode();
        Integer valueOf = responseCode;
        String statusTag = TransportLog.tag("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", valueOf));
        }
        TransportLog.debug(httpURLConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
        TransportLog.debug(httpURLConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
        // Any code other than 200, 301, 302 and 307 returns with no redirect and a zero wait; for
        // example, 503 gives (503, null, 0).
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
            }
            // The body is gunzipped only when the reply declares gzip. The wait time comes from
            // the parsed JSON, and both streams close on return.
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream)
                         : inputStream) {
                long waitMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream))).waitMillis;
                return new CctTransportBackend.HttpResponse(responseCode, null, waitMillis);
            }
        }
        // For 301, 302 or 307, the Location header becomes the redirect URL, and the wait is zero.
        String location = httpURLConnection.getHeaderField("Location");
        return new CctTransportBackend.HttpResponse(responseCode, new URL(location), 0L);
    }
}
