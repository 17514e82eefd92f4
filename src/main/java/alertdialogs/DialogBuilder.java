package alertdialogs;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** MaterialAlertDialogBuilder whose background can be set as a field (applied on create()). */
public class DialogBuilder extends MaterialAlertDialogBuilder {
    public Drawable background;

    public DialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        if (background != null) {
            setBackground(background);
        }
        return super.create();
    }
}
