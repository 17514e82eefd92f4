/*
 * Asks the platform Topics API for an app's topics and turns the answer into local result types.
 * C0 builds the request through B0, then suspends on a cancellable coroutine whose continuation is
 * handed to y0.d_2 as the callback. It maps each returned topic's id, taxonomy version and model
 * version into a c_2 inside a b_2.
 */
package f1

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Fetches topics through the platform [TopicsManager].
 */
@SuppressLint("NewApi")
open class n_2(
        mTopicsManager: TopicsManager
) : C5.b_2() {
    @JvmField
    val D: TopicsManager = mTopicsManager

    /**
     * Retrieve topics for an app.
     * @param request the request info for Topics API
     */
    override suspend fun C0(request: a_2): b_2 {
        val getTopicsRequest = B0(request)
        // Runnable::run as the executor runs the callback directly on whichever thread the
        // platform delivers it, with no thread switch.
        val getTopicsResponse = suspendCancellableCoroutine<GetTopicsResponse> { cont ->
            D.getTopics(
                    getTopicsRequest, Runnable::run, y0.d_2(cont)
            )
        }

        return b_2(
                getTopicsResponse.topics.map { topic ->
                    c_2(
                            topic.topicId, topic.taxonomyVersion, topic.modelVersion
                    )
                }
        )
    }

    /**
     * Only the ads SDK name, taken from request.a, is set on the request.
     */
    open fun B0(request: a_2): GetTopicsRequest = GetTopicsRequest.Builder()
            .setAdsSdkName(request.a)
            .build()
}
