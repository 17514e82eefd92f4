package app.preferences;

import android.content.Intent;

import com.vanniktech.ralvilin.RalviLinSettingsActivity;

import q7.c_2;

/**
 * Handles an activity result delivered to the speed reading settings screen.
 */
public interface RalviLinResultHandler {
    c_2 onActivityResult(RalviLinSettingsActivity activity, int requestCode, int resultCode, Intent data);
}
