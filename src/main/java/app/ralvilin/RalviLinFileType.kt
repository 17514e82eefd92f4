package app.ralvilin

/** The file types the app knows: key is the MIME type stored with a text. */
enum class RalviLinFileType(@JvmField val extension: String, @JvmField val key: String) {
  TXT("txt", "text/plain"),
  PDF("pdf", "application/pdf"),
  EPUB("epub", "application/epub+zip"),
  XPS("xps", "application/vnd.ms-xpsdocument"),
  DOC("doc", "application/msword"),
  DOCX("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
  ODT("odt", "application/vnd.oasis.opendocument.text"),
  RTF("rtf", "application/rtf"),
  MOBI("mobi", "application/x-mobipocket-ebook"),
  AZW("azw", "application/vnd.amazon.ebook"),
  HTML("html", "text/html"),
  XML("xml", "text/xml"),
  MD("md", "text/markdown"),
  JSON("json", "application/json"),
  JS("js", "text/javascript"),
  CSV("csv", "text/csv"),
  XLS("xls", "application/vnd.ms-excel"),
  XLSX("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
  ;

  /** The name with this type's extension (added unless it is there already). */
  fun suffix(name: String): String = if (name.endsWith(".$extension", ignoreCase = true)) name else "$name.$extension"

  companion object {
    @JvmField val supportedTypes = listOf(TXT)
    @JvmField val pdfTypes = listOf(PDF, XPS)
    @JvmField val textTypes = listOf(DOC, DOCX, ODT, RTF)
    @JvmField val epubTypes = listOf(EPUB, MOBI, AZW)
    @JvmField val markupTypes = listOf(HTML, XML, MD)
    @JvmField val codeTypes = listOf(JSON, JS)
    @JvmField val dataTypes = listOf(CSV, XLS, XLSX)
  }
}
