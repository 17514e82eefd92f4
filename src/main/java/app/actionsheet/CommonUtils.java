/*
 * Static helpers for bit and array arithmetic, RxJava streams for view clicks and editor actions,
 * whole or exact stream reads, theme-based menu tinting and a length-prefixed field format for
 * Parcel writes. The instance method trims stack traces for StackTraceTrimmer. The Parcel writers
 * share one protocol: startHeader writes a field header and a placeholder size, the content
 * follows, and finishHeader backfills the size. A null value writes nothing.
 */
package app.actionsheet;

import android.view.inputmethod.EditorInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Menu;
import android.view.View;

import com.vanniktech.ui.EditText;

import appcore.AppComponent;
import kotlin.jvm.internal.Intrinsics;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import lambdas.PredicateAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import menus.MenuTint;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDebounceTimed;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stacktrace.StackTraceTrimmer;
import theming.Theme;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class CommonUtils implements StackTraceTrimmer
{
    /**
     * Counts the zero bits below the lowest set bit by testing the low 32, 16, 8 and 4 bits in
     * turn and shifting past each block that is all zero. For example, 256 has a zero low byte, so
     * the count becomes 8 and the value shifts to 1, whose bit 0 is set, giving 8. Zero ends with
     * no set bit and returns -1.
     */
    public static final int countTrailingZeros(
        long value) {
        int count = 0;
        long tempA = value;
        if ((tempA & 0xFFFFFFFFL) == 0) {
            count = 32;
            tempA >>= 32;
        }
        if ((tempA & 0xFFFF) == 0) {
            count += 16;
            tempA >>= 16;
        }
        if ((tempA & 0xFF) == 0) {
            count += 8;
            tempA >>= 8;
        }
        if ((tempA & 0xF) == 0) {
            count += 4;
            tempA >>= 4;
        }
        if ((tempA & 1) == 0) {
            if ((tempA & 2) != 0) {
                return count + 1;
            }
            if ((tempA & 4) != 0) {
                return count + 2;
            }
            if ((tempA & 8) != 0) {
                return count + 3;
            }
            return -1;
        }
        return count;
    }

    /**
     * Binary search over an array sorted ascending. It returns the index of a match (any one among
     * duplicates) or -(insertion point + 1). For example, [1, 3, 5] with 4 probes 3 then 5, ends
     * with low 2 and returns -3. An empty array returns -1.
     */
    public static final int binarySearchIndex(int[] array, int value) {
        int mid;
        int low = 0;
        int high = array.length - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            mid = (low + high) >>> 1;
            int midV = array[mid];
            if (value > midV) {
                low = mid + 1;
            } else if (value < midV) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return (low + 1) * -1;
    }

    /**
     * Emits a click only after 300 ms pass with no further click, so a burst of taps yields one
     * event. The timer runs on the computation scheduler, and events are delivered on the Android
     * main thread.
     */
    public static final Observable
        debounceClicks(View view)
    {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Observable clicks = RxView.clicks(view);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new ObservableDebounceTimed<>(clicks, 300L, unit, scheduler, null)
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Switches the text to the "done" IME action and emits for each editor action that passes the filter.
     */
    public static final ObservableMap textChanges(EditText text) {
        text.setImeOptions(EditorInfo.IME_ACTION_DONE);
        Observable events = RxTextView.editorActionEvents(text);
        EditorActionPredicate predicate = new EditorActionPredicate(0);
        PredicateAdapter filter = new PredicateAdapter(1, predicate);
        ObservableFilter filteredEvents = new ObservableFilter<>(events, filter);
        // The map step turns each passing event into Unit through ConsumerFunction.apply, so
        // subscribers get a signal rather than the event.
        ToUnitFunction toUnit = new ToUnitFunction(0);
        ConsumerFunction mapper = new ConsumerFunction(toUnit);
        ObservableMap textChangeEvents = new ObservableMap<>(filteredEvents, mapper);
        return textChangeEvents;
    }

    /**
     * Reads in 4096-byte chunks until the stream reports its end and returns every byte read; the
     * stream is not closed here.
     */
    public static byte[] readAllBytes(InputStream stream) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (true) {
            int bytesRead = stream.read(buf, 0, 4096);
            if (bytesRead < 0) {
                break;
            }
            bos.write(buf, 0, bytesRead);
        }
        byte[] byteArray = bos.toByteArray();
        return byteArray;
    }

    /**
     * Keeps reading into b from off until len bytes are stored or the stream ends. The result is
     * below len only at end of stream, e.g. 10 requested with 6 left returns 6.
     */
    public static int readFully(InputStream stream, byte[] b, int off, int len) throws IOException {
        int count = 0;
        while (count < len) {
            int read = stream.read(b, off + count, len - count);
            if (read < 0) {
                break;
            }
            count += read;
        }
        return count;
    }

    public static final void updateMenuColors(
        Menu menu, BaseActivity activity)
    {
        Theme theme = AppComponent.from(activity)
            .theme(ContextUtilsKt.findActivity(activity));
        // Icons take the theme's menu icon colour for its variant and text takes the theme's text
        // colour, using the theme of the activity found from the given one.
        MenuTint.apply(menu, theme.menuIconColor.resolve(theme.variant), theme.textColor());
    }

    // Writes the field header with a placeholder size and returns the position where the content starts.
    public static int startHeader(Parcel parcel, int id) {
        // All upper 16 bits are set where writeHeader would pack a size, which marks that the size
        // follows in the next int; the id keeps the low 16 bits.
        parcel.writeInt(-65536 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Compact header with the size in the upper 16 bits and the id in the lower 16, e.g. id 3 with
     * 8 bytes writes 0x00080003. No content is written here.
     */
    public static void writeHeader(
        Parcel parcel, int id,
        int contentSizeInBytes)
    {
        parcel.writeInt(id | contentSizeInBytes << 16);
    }

    public static void finishHeader(
        Parcel parcel, int start)
    {
        int currentPos = parcel.dataPosition();
        // start - 4 is the placeholder from startHeader. With the header at 0, start at 8 and the
        // content ending at 20, this writes 12 there, then moves back to 20 so later writes
        // append.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(currentPos - start);
        parcel.setDataPosition(currentPos);
    }

    public static void writeParcelable(
        Parcel parcel, int id,
        Parcelable val, int flags)
    {
        // A null value writes nothing, so the field is absent rather than empty.
        if (val == null) {
            return;
        }
        int start = startHeader(parcel, id);
        val.writeToParcel(parcel, flags);
        finishHeader(parcel, start);
    }

    public static void writeString(
        Parcel parcel, int id,
        String val)
    {
        if (val == null) {
            return;
        }
        int start = startHeader(parcel, id);
        parcel.writeString(val);
        finishHeader(parcel, start);
    }

    public static void writeParcelableList(Parcel out, int id, List list) {
        if (list == null) {
            return;
        }
        int start = startHeader(out, id);
        int n = list.size();
        out.writeInt(n);
        for (int i = 0; i < n; i++) {
            Parcelable parcelable = (Parcelable) list.get(i);
            // Each element is preceded by an int: 0 for null, or a marker that is then overwritten
            // with the element's byte size.
            if (parcelable == null) {
                out.writeInt(0);
            } else {
                int sizePos = out.dataPosition();
                out.writeInt(1);
                int pos = out.dataPosition();
                // Elements here are always written with flags 0, unlike writeParcelableArray,
                // which passes the caller's flags.
                parcelable.writeToParcel(out, 0);
                int pos_ = out.dataPosition();
                out.setDataPosition(sizePos);
                out.writeInt(pos_ - pos);
                out.setDataPosition(pos_);
            }
        }
        finishHeader(out, start);
    }

    public static void writeStringList(
        Parcel parcel, int id,
        List strings)
    {
        if (strings == null) {
            return;
        }
        int start = startHeader(parcel, id);
        parcel.writeStringList(strings);
        finishHeader(parcel, start);
    }

    public static void writeBundle(
        Parcel parcel, int id,
        Bundle val)
    {
        if (val == null) {
            return;
        }
        int start = startHeader(parcel, id);
        parcel.writeBundle(val);
        finishHeader(parcel, start);
    }

    public static void writeStringArray(
        Parcel parcel, int id,
        String[] val)
    {
        if (val == null) {
            return;
        }
        int start = startHeader(parcel, id);
        parcel.writeStringArray(val);
        finishHeader(parcel, start);
    }

    public static void writeBinder(
        Parcel parcel, int id,
        IBinder val)
    {
        if (val == null) {
            return;
        }
        int start = startHeader(parcel, id);
        parcel.writeStrongBinder(val);
        finishHeader(parcel, start);
    }

    public static void writeParcelableArray(
        Parcel parcel, int id,
        Parcelable[] val, int flags)
    {
        if (val == null) {
            return;
        }
        int start = startHeader(parcel, id);
        int n = val.length;
        parcel.writeInt(n);
        for (int i = 0; i < n; ++i) {
            Parcelable item = val[i];
            if (item == null) {
                parcel.writeInt(0);
                continue;
            }
            int sizePadding = parcel.dataPosition();
            parcel.writeInt(1);
            int sizeOfPreviousContent = parcel.dataPosition();
            item.writeToParcel(parcel, flags);
            int sizeOfContentWritten = parcel.dataPosition();
            int sizeOfItem = sizeOfContentWritten - sizeOfPreviousContent;
            parcel.setDataPosition(sizePadding);
            parcel.writeInt(sizeOfItem);
            parcel.setDataPosition(sizeOfContentWritten);
        }
        finishHeader(parcel, start);
    }

    public static void writeByteArray(
        Parcel parcel, int id,
        byte[] val)
    {
        if (val == null) {
            return;
        }
        int start = startHeader(parcel, id);
        parcel.writeByteArray(val);
        finishHeader(parcel, start);
    }

    // Keeps the first and the last 512 frames of overly long stack traces.
    @Override public StackTraceElement[] trim(
        StackTraceElement[] stackTrace)
    {
        StackTraceElement[] trimmed = stackTrace;

        int maxFrames = 1024;

        if (stackTrace.length <= maxFrames) {

            // No need to shrink the stack trace.
            return trimmed;
        }

        // Only longer traces get a new array; traces of 1024 or fewer frames return the same
        // array. With 1500 frames, indexes 0 to 511 and 988 to 1499 are kept.
        trimmed = new StackTraceElement[maxFrames];

        System.arraycopy(stackTrace, 0, trimmed, 0, maxFrames / 2);
        System.arraycopy(stackTrace, stackTrace.length - maxFrames / 2,
            trimmed, maxFrames / 2, maxFrames / 2);

        return trimmed;
    }

}
