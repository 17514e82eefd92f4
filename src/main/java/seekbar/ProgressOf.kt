/*
 * Maps the configuration's 1-based range onto the 0-based SeekBar.
 */
package seekbar

import android.widget.SeekBar
import app.ralvilin.SeekBarProgressConfiguration
import com.jakewharton.rxbinding4.widget.changes
import io.reactivex.rxjava3.core.Observable

/**
 * Sets the seek bar to the configuration (values 1..max, starting at current) and emits the value
 * it shows, 1-based: the current one at once, then each change.
 */
fun SeekBarProgressConfiguration.progressOf(seekBar: SeekBar): Observable<Int> {
  // The SeekBar runs from 0 to its max, so max - 1 gives 0..max-1; with max 10 it runs 0..9.
  seekBar.max = max - 1
  seekBar.progress = parseProgress(current.toString())
  // Adds 1 back: progress 4 emits 5, and progress 0 emits 1.
  return seekBar.changes().map { it + 1 }
}
