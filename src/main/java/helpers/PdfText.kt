/*
 * Reads the plain text of a page range of a PDF with pdfbox-android; the JvmName lets Java call it
 * as PdfText.extractText. use closes the document even when reading throws.
 */
@file:JvmName("PdfText")

package helpers

import app.ralvilin.RalviLinExtractedText
import app.ralvilin.RalviLinPageRange
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.text.PDFTextStripper
import java.io.File

/**
 * The text of the PDF's pages in range (1-based, both ends included, clamped to the pages the file
 * has). pdfbox-android needs PDFBoxResourceLoader.init(context) once before (the Application).
 */
fun extractText(file: File, range: RalviLinPageRange): RalviLinExtractedText = PDDocument.load(file).use { document ->
  val stripper = PDFTextStripper()
  // A start of 0 or below becomes page 1; for example, 0..10 on a three-page file reads 1..3.
  stripper.startPage = range.start.coerceAtLeast(1)
  // An end past the last page becomes the last page; a start past the last page leaves no page in
  // the range.
  stripper.endPage = range.end.coerceAtMost(document.numberOfPages)
  // The range kept is the one read (all pages of a two-page file are 1..2), so page selection
  // starts from the file's own pages.
  RalviLinExtractedText(stripper.getText(document), RalviLinPageRange(stripper.startPage, stripper.endPage))
}
