/*
 * A plain holder of the editor layout's root, save button, text field and toolbar, each stored as
 * passed.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/ralvilin_edittext_layout.xml (the text editor), built by
 * RalviLinEditTextActivity.
 */
public final class RalvilinEdittextLayoutBinding implements ViewBinding {
  public final View root;
  /**
   * Every field is typed View, so callers cast to the concrete widget.
   */
  public final View saveButton;
  public final View editText;
  public final View toolbar;

  public RalvilinEdittextLayoutBinding(View root, View saveButton, View editText, View toolbar) {
    this.root = root;
    this.saveButton = saveButton;
    this.editText = editText;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
