/*
 * Typed access to the PDF page selection screen: the PDF renderer, the start and end page fields,
 * their dash label, a scan button, the title and the toolbar. bind looks them up one by one and
 * stops at the first absent id. Unlike the other bindings here, the root is kept as a plain View
 * and never cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rajat.pdfviewer.PdfRendererView;
import com.vanniktech.feature.ralvilin.R;
import com.vanniktech.ui.Toolbar;

/** View binding of layout/activity_speed_reading_select_pages.xml (PDF page selection). */
public final class ActivitySpeedReadingSelectPagesBinding implements ViewBinding {
  /**
   * Kept as a View because bind never casts the root.
   */
  private final View rootView;
  public final TextView dashLabel;
  public final EditText endPageEditText;
  public final PdfRendererView pdfView;
  public final View scanButton;
  public final EditText startPageEditText;
  public final TextView title;
  public final Toolbar toolbar;

  private ActivitySpeedReadingSelectPagesBinding(View rootView, TextView dashLabel, EditText endPageEditText, PdfRendererView pdfView, View scanButton, EditText startPageEditText, TextView title, Toolbar toolbar) {
    this.rootView = rootView;
    this.dashLabel = dashLabel;
    this.endPageEditText = endPageEditText;
    this.pdfView = pdfView;
    this.scanButton = scanButton;
    this.startPageEditText = startPageEditText;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivitySpeedReadingSelectPagesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySpeedReadingSelectPagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured only by the addView below, so bind always sees this layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_speed_reading_select_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySpeedReadingSelectPagesBinding bind(View rootView) {
    int id = R.id.select_pages_dash;
    // The labeled block replaces nested ifs. Each lookup first records its id, and a null result
    // breaks out to the throw with that id still set. If select_pages_scan is missing, lookups
    // stop at the fourth and the message names it.
    missingId: {
      TextView dashLabel = ViewBindings.findChildViewById(rootView, id);
      if (dashLabel == null) break missingId;
      id = R.id.select_pages_end;
      EditText endPageEditText = ViewBindings.findChildViewById(rootView, id);
      if (endPageEditText == null) break missingId;
      id = R.id.pdf_view;
      PdfRendererView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) break missingId;
      id = R.id.select_pages_scan;
      View scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) break missingId;
      id = R.id.select_pages_start;
      EditText startPageEditText = ViewBindings.findChildViewById(rootView, id);
      if (startPageEditText == null) break missingId;
      id = R.id.select_pages_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;
      // Reached only when all seven lookups found a view.
      return new ActivitySpeedReadingSelectPagesBinding(rootView, dashLabel, endPageEditText, pdfView, scanButton, startPageEditText, title, toolbar);
    }
    // getResourceName turns the failing id back into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
