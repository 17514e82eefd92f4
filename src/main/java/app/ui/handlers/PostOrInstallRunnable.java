/*
 * Runs one of three actions on its stored object, picked by kind. Kind 0 posts ViewTask kind 0 for
 * the dialog's edit text onto that view's queue, kind 1 writes the profile for a context, and any
 * other kind shows a toolbar's overflow menu.
 */
package app.ui.handlers;

import common.ViewTask;

import databinding.EditTextDialogBinding;


import android.content.Context;

import androidx.appcompat.widget.Toolbar;

import com.vanniktech.ui.EditText;

public final class PostOrInstallRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public PostOrInstallRunnable(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EditText editText = (EditText) ((EditTextDialogBinding) this.target).editText;
                editText.post(new ViewTask(0, editText));
                return;
            case 1:
                // Direct executor, no diagnostics, not forced.
                androidx.profileinstaller.ProfileInstaller.writeProfile((Context) this.target);
                return;
            default:
                ((Toolbar) this.target).showOverflowMenu();
                return;
        }
    }
}
