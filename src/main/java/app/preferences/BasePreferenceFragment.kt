/*
 * Base for preference screens. Subclasses supply their preferences through configurePreferences,
 * and the view gets vertical-scroll edge-to-edge insets. Rx subscriptions added to jobs are
 * cleared when the fragment is destroyed. The companion flattens a preference tree into one list
 * in depth-first order, each parent before its children.
 */
package app.preferences

import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import app.actionsheet.InsetsHandler
import app.actionsheet.EdgeToEdgeStyle
import app.actionsheet.setEdgeToEdgeStyle
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BasePreferenceFragment : androidx.preference.PreferenceFragmentCompat() {
        /**
         * Subscriptions added here are disposed in onDestroy; clear() leaves the container usable
         * rather than permanently disposed.
         */
        val jobs = CompositeDisposable()

        /** Adds this screen's preferences (called from onCreatePreferences). */
        abstract fun configurePreferences()

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
                configurePreferences()
        }

        /**
         * No preference here needs a refresh on resume, so only the superclass runs.
         */
        override fun onResume() {
                super.onResume()
        }

        companion object {
                @JvmStatic
                fun PreferenceGroup.flattenPreferences(): ArrayList<Preference> {
                        val preferences = ArrayList<Preference>()

                        // Collects only the direct children first; nested groups are expanded in
                        // the next step.
                        for (index in 0 until preferenceCount) {
                                val preference = getPreference(index)
                                preferences.add(preference)
                        }

                        // Each child is followed by its own flattened subtree. For a group holding
                        // A and group B, where B holds C, the result is A, B, C.
                        return preferences.flatMapTo(ArrayList()) {
                                listOf(it).plus(((it as? PreferenceGroup)?.flattenPreferences() ?: listOf()))
                        }
                }

                /** The same as group.flattenPreferences(), callable without the receiver syntax. */
                @JvmName("flattenPreferencesOf")
                fun flattenPreferences(group: PreferenceGroup): ArrayList<Preference> = group.flattenPreferences()
        }

        /**
         * Declared final, so subclasses cannot replace this inset setup.
         */
        final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)
                view.setEdgeToEdgeStyle(EdgeToEdgeStyle.SCROLL_VERTICAL, InsetsHandler.DEFAULT)
        }

        override fun onDestroy() {
                super.onDestroy()
                jobs.clear()
        }
}
