package pdfium;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import java.io.FileInputStream;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Android's native PDF renderer (pdfium), which Robolectric, the host here, lacks: a
 * shadow of android.graphics.pdf.PdfRenderer that counts the pages with PdfBox, so the Pdf-Viewer's
 * PdfRendererView opens a file; pages are not drawn (openPage gives null, which the viewer skips).
 * Every run under Robolectric gets it from robolectric.properties (shadows=).
 */
@Implements(PdfRenderer.class)
public class PdfRendererStandIn {
  private int pageCount;

  @Implementation
  protected void __constructor__(ParcelFileDescriptor input) throws IOException {
    // The descriptor stays open: the renderer owns it.
    try (PDDocument document = PDDocument.load(new FileInputStream(input.getFileDescriptor()))) {
      pageCount = document.getNumberOfPages();
    }
  }

  @Implementation
  protected int getPageCount() {
    return pageCount;
  }

  @Implementation
  protected PdfRenderer.Page openPage(int index) {
    return null;
  }

  /**
   * Unlike Android's PdfRenderer, which closes the descriptor it owns, this leaves the descriptor
   * open and frees nothing.
   */
  @Implementation
  protected void close() {
  }
}
