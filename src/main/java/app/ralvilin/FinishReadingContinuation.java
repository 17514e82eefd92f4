/*
 * Holds the resume state of the suspending finishReading in RalviLinDependencies. invokeSuspend
 * fills result and label, then hands this object back to finishReading; dependencies and request
 * are not set here.
 */
package app.ralvilin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.vanniktech.feature.ralvilin.RalviLinDependencies", f = "RalviLinDependencies.kt", l = {332}, m = "finishReading")
public final class FinishReadingContinuation extends ContinuationImpl {
    public RalviLinDependencies dependencies;
    public SpeedReader request;
    public Object result;
    public int label;
    public final RalviLinDependencies owner;

    public FinishReadingContinuation(RalviLinDependencies dependencies,
                                    ContinuationImpl continuation) {
        super(continuation);
        this.owner = dependencies;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, then re-enters finishReading with
        // this object in place of a request.
        this.label |= Integer.MIN_VALUE;
        return owner.finishReading(null, this);
    }
}
