/*
 * A plain holder of five final view references, set once in the constructor so a row's views can
 * be reused without looking them up again.
 */
package app.itembinding;

import com.vanniktech.ui.CheckBox;
import com.vanniktech.ui.OutlineButton;
import com.vanniktech.ui.configuration.AnyConfigurationVerticalView;

/**
 * The views of one special-word row (layout/list_item_speed_reading_special_word.xml), in the
 * order SpecialWordsAdapterDelegate looks them up.
 */
public final class SpecialWordsItemBinding {
    /** The delay row (special_word_delay). */
    public final AnyConfigurationVerticalView breakView;
    /** The delete button (special_word_delete). */
    public final OutlineButton actionButton;
    /** "Pause" (special_word_pause): the word breaks the text into its own chunk. */
    public final CheckBox pauseCheckBox;
    /** "Stop" (special_word_stop): reading stops at the word. */
    public final CheckBox stopCheckBox;
    /** The word row (special_word_text). */
    public final AnyConfigurationVerticalView labelView;

    /**
     * Arguments come in field order; breakView and labelView have the same type, so the compiler
     * does not catch them being swapped.
     */
    public SpecialWordsItemBinding(AnyConfigurationVerticalView breakView, OutlineButton actionButton, CheckBox pauseCheckBox, CheckBox stopCheckBox, AnyConfigurationVerticalView labelView) {
        this.breakView = breakView;
        this.actionButton = actionButton;
        this.pauseCheckBox = pauseCheckBox;
        this.stopCheckBox = stopCheckBox;
        this.labelView = labelView;
    }
}
