/*
 * Carries the resume state of the suspending onSpeedReadFromBeginning in RalviLinDependencies.
 * invokeSuspend stores the resume value in result, updates label, and passes this object back;
 * text is not set here.
 */
package app.ralvilin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.vanniktech.feature.ralvilin.RalviLinDependencies", f = "RalviLinDependencies.kt", l = {321}, m = "onSpeedReadFromBeginning")
public final class OnSpeedReadFromBeginningContinuation extends ContinuationImpl {
    public RalviLinText text;
    public Object result;
    public int label;
    public final RalviLinDependencies owner;

    public OnSpeedReadFromBeginningContinuation(RalviLinDependencies dependencies,
                                                ContinuationImpl continuation) {
        super(continuation);
        this.owner = dependencies;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the lower bits of label and sets its sign bit, then re-enters
        // onSpeedReadFromBeginning with a null text and this continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.onSpeedReadFromBeginning(null, this);
    }
}
