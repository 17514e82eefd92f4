/*
 * Static pass-throughs that forward each argument unchanged to ContentCaptureSession and
 * ViewStructure calls, so callers reach content-capture methods through these holder classes. The
 * helpers hold no state. A child id comes from newAutofillId, using a parent id and a virtual id.
 * That id can back a ViewStructure from newVirtualViewStructure, which is reported with
 * notifyViewAppeared, or in a batch with notifyViewsAppeared. Later text edits go through
 * notifyViewTextChanged and removals through notifyViewsDisappeared.
 */
package R;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.List;

public final class ContentCaptureHelper {

    public final AutofillId newAutofillId(long virtualId) {
        throw null;
    }

    public static final class ExtrasHelper {

        public static Bundle getExtras(ViewStructure viewStructure) {
            return viewStructure.getExtras();
        }
    }

    public static final class SessionMethods {

        /**
         * The returned id combines the parent id with the caller-chosen virtual id j. The same
         * parent id and virtual ids are what notifyViewsDisappeared takes later.
         */
        public static AutofillId newAutofillId(ContentCaptureSession contentCaptureSession,
                                               AutofillId autofillId, long j) {
            return contentCaptureSession.newAutofillId(autofillId, j);
        }

        public static ViewStructure newVirtualViewStructure(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long j) {
            return contentCaptureSession.newVirtualViewStructure(autofillId, j);
        }

        public static void notifyViewAppeared(ContentCaptureSession contentCaptureSession, ViewStructure viewStructure) {
            contentCaptureSession.notifyViewAppeared(viewStructure);
        }

        public static void notifyViewTextChanged(ContentCaptureSession contentCaptureSession, AutofillId autofillId, CharSequence charSequence) {
            contentCaptureSession.notifyViewTextChanged(autofillId, charSequence);
        }

        /**
         * jArr lists the virtual ids, under the parent autofillId, whose views are gone.
         */
        public static void notifyViewsDisappeared(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long[] jArr) {
            contentCaptureSession.notifyViewsDisappeared(autofillId, jArr);
        }

        public static ViewStructure newViewStructure(ContentCaptureSession contentCaptureSession, View view) {
            return contentCaptureSession.newViewStructure(view);
        }
    }

    public static final class AppearedMethods {

        /**
         * Reports a list of structures in one call instead of one notifyViewAppeared call per
         * structure.
         */
        public static void notifyViewsAppeared(ContentCaptureSession contentCaptureSession,
                                               List<ViewStructure> list) {
            contentCaptureSession.notifyViewsAppeared(list);
        }
    }
}
