/*
 * Maps each night mode choice to its AppCompatDelegate constant. NightModeSerializer stores the
 * choice by constant name, so renaming a constant changes how backups read it.
 */
package app.theming.night;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The night mode setting; mode is the AppCompatDelegate night mode it applies. */
public enum NightModeBehavior {
    FOLLOW_SYSTEM(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    LIGHT(AppCompatDelegate.MODE_NIGHT_NO),
    DARK(AppCompatDelegate.MODE_NIGHT_YES);

    public static final List<NightModeBehavior> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final int mode;

    NightModeBehavior(int mode) {
        this.mode = mode;
    }
}
