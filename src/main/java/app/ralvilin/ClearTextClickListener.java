/*
 * Click listener that clears the text input of the held RalviLinInsertionView by setting its text
 * to null, whichever view was clicked.
 */
package app.ralvilin;

import android.view.View;

import com.vanniktech.feature.ralvilin.RalviLinInsertionView;

public final class ClearTextClickListener implements View.OnClickListener {
   public final RalviLinInsertionView view;

   public ClearTextClickListener(RalviLinInsertionView view) {
      this.view = view;
   }

   @Override
   public final void onClick(View it) {
      this.view.binding.textInput.setText(null);
   }
}
