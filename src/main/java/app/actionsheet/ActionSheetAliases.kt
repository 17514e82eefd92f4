package app.actionsheet

import android.content.Context
import android.net.Uri
import android.view.View
import java.io.File

/** The edge-to-edge styles under the name some Kotlin screens use. */
typealias ScrollBehavior = EdgeToEdgeStyle

/** The edge-to-edge insets under the name some Kotlin screens use. */
typealias EdgeToEdgePadding = InsetsHandler

fun View.setEdgeToEdgeStyle(style: EdgeToEdgeStyle, insets: InsetsHandler) = EdgeToEdgeKt.setEdgeToEdgeStyle(this, style, insets)

fun BaseActivity.sendEmail(subject: String, body: String, attachments: List<Uri>) = ActivityHelpers.sendEmail(this, subject, body, attachments)

fun Context.toFileUri(file: File): Uri = ContextUtilsKt.toFileUri(this, file)
