/*
 * Holds suspension state for SessionDependencies.getRegisteredSubscribers. Its fields keep the
 * locals that must survive a suspension, label records where to resume, and result holds the value
 * the call resumed with. invokeSuspend stores that value and re-enters getRegisteredSubscribers
 * with this same object.
 */
package firebase.sessions;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.google.firebase.sessions.api.FirebaseSessionsDependencies", f = "FirebaseSessionsDependencies.kt", l = {124}, m = "getRegisteredSubscribers$com_google_firebase_firebase_sessions")
public final class RegisteredSubscribersContinuation extends ContinuationImpl {

    public c_2.a_2 subscriber;
    public u8.a_2 currentSubscriber;
    public Iterator iterator;
    public Object lastValue;
    public final SessionDependencies this$0;

    public Object result;
    public int label;

    public RegisteredSubscribersContinuation(SessionDependencies sessionDependencies, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sessionDependencies;
    }

    public Map subscribers;
    public Map registered;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as being resumed and leaves the state
        // number in the low bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getRegisteredSubscribers(this);
    }
}
