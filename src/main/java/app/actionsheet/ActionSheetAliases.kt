/*
 * Kotlin extension forms of the edge-to-edge, email and file-URI helpers; each passes its receiver
 * and arguments straight to the static Java method.
 */
package app.actionsheet

import android.content.Context
import android.net.Uri
import android.view.View
import java.io.File

fun View.setEdgeToEdgeStyle(style: EdgeToEdgeStyle, insets: InsetsHandler) = EdgeToEdgeKt.setEdgeToEdgeStyle(this, style, insets)

fun BaseActivity.sendEmail(subject: String, body: String, attachments: List<Uri>) = ActivityHelpers.sendEmail(this, subject, body, attachments)

fun Context.toFileUri(file: File): Uri = ContextUtilsKt.toFileUri(this, file)
