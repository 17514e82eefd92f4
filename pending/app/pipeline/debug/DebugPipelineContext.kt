/*
 * Runs a list of interceptors in order over a shared subject, all within one proceed call. The
 * index field holds the next interceptor to run, and -1 marks the run as finished, so later
 * proceed calls just return the subject.
 */
package app.pipeline.debug

import kotlin.coroutines.CoroutineContext

internal class DebugPipelineContext<TSubject, TContext>(pipelineContext: TContext, private val interceptors: List<suspend (PipelineContext<TSubject, TContext>).(TSubject) -> Unit>, override var subject: TSubject, private val context: CoroutineContext) : PipelineContext<TSubject, TContext>(pipelineContext) {

    override val coroutineContext: CoroutineContext
        get() = context

    /**
     * Starts at 0 and counts up as interceptors run; it becomes -1 once the end of the list is
     * reached.
     */
    var index = 0

    override suspend fun proceed(): TSubject {
        if (index < 0) return subject

        if (index >= interceptors.size) {
            index = -1
            return subject
        }

        return proceedLoop()
    }

    override suspend fun proceedWith(subject: TSubject): TSubject {
        // Goes on from the current position with the new subject, like proceedFrom.
        this.subject = subject
        return proceed()
    }

    internal override suspend fun proceedFrom(subject: TSubject): TSubject {
        this.subject = subject
        return proceed()
    }

    private suspend fun proceedLoop(): TSubject {
        while (true) {
            // If an interceptor calls proceed itself, the rest of the list runs in a nested loop
            // that sets index to -1, so this outer loop then stops too.
            when (index) {
                -1 -> return subject
                in interceptors.indices -> interceptors[index++].invoke(this, subject)
                else -> {
                    index = -1
                    return subject
                }
            }
        }
    }

}
