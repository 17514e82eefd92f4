/*
 * One handler for a RalviLinSettingsActivity's request code, result code and Intent that returns a
 * Disposable.
 */
package app.preferences;

import android.content.Intent;

import com.vanniktech.speedreading.RalviLinSettingsActivity;

import io.reactivex.rxjava3.disposables.Disposable;

public interface RalviLinResultHandler {
    Disposable onActivityResult(RalviLinSettingsActivity activity, int requestCode, int resultCode, Intent data);
}
