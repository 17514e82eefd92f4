package editoractions;

import android.widget.TextView;

import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jakewharton.rxbinding4.widget.TextViewEditorActionEvent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import kotlin.jvm.functions.Function1;

/** Shim: RxBinding's editor action events of a TextView (handled decides what is consumed). */
public final class EditorActionEvents extends Observable<TextViewEditorActionEvent> {
    public final TextView view;
    public final Function1 handled;

    public EditorActionEvents(TextView view, Function1 handled) {
        this.view = view;
        this.handled = handled;
    }

    @Override
    protected void subscribeActual(Observer<? super TextViewEditorActionEvent> observer) {
        RxTextView.editorActionEvents(view, handled).subscribe(observer);
    }
}
