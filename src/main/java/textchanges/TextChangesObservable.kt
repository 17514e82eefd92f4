package textchanges

import android.widget.TextView
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.core.Observable

/** The text of the view: the current one at once, then each change. */
@Suppress("FunctionName")
fun TextChangesObservable(view: TextView): Observable<CharSequence> = view.textChanges()
