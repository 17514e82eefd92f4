package app.ui.handlers;

/** A preference that offers a selection (VanniktechSelectionPreference). */
public interface SelectionPreferenceHost {
}
