/*
 * Gives callers a future-based way to fetch topics, or no instance at all when the Topics API is
 * missing. The create factory picks one TopicsProvider by the AdServices extension version.
 * TopicsManagerImpl then runs each getTopics call in a coroutine and hands back the Deferred as a
 * ResultFuture.
 */
package topics

import adapters.asResultFuture
import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build
import future.ResultFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import sdk.AdServicesExtension
import topicsapi.TopicsManagerAdapter
import topicsapi.TopicsManagerExt4Adapter
import f1.TopicsProvider
import topicsapi.TopicsRequest
import topicsapi.TopicsResponse

abstract class TopicsManagerFutures {

  class TopicsManagerImpl(
    val delegate: TopicsProvider
  ) : TopicsManagerFutures() {
    fun getTopicsAsync(request: TopicsRequest): ResultFuture<TopicsResponse> {
      // Each call builds a fresh scope on the main dispatcher. The async block starts at once, so
      // getTopics begins on the main thread.
      val scope = CoroutineScope(Dispatchers.Main)
      val deferred = scope.async {
        delegate.getTopics(request)
      }
      return asResultFuture(deferred)
    }
  }

  companion object {
    /**
     * Creates a [TopicsManagerImpl] instance, or returns null when the Topics API is not available.
     */
    fun create(context: Context): TopicsManagerImpl? {
      var topicsProvider: TopicsProvider? = null
      // The extension version is read only on SDK 30 and up; older devices count as 0. Version 5
      // or higher uses TopicsManagerAdapter, 4 uses TopicsManagerExt4Adapter, and 0 to 3 pick
      // nothing.
      if ((if (Build.VERSION.SDK_INT >= 30) {
            AdServicesExtension.version()
          } else {
            0
          }) >= 5
      ) {
        val manager = context.getSystemService(TopicsManager::class.java)
        topicsProvider = TopicsManagerAdapter(manager)
      } else if ((if (Build.VERSION.SDK_INT >= 30) {
            AdServicesExtension.version()
          } else {
            0
          }) == 4
      ) {
        val manager = context.getSystemService(TopicsManager::class.java)
        topicsProvider = TopicsManagerExt4Adapter(manager)
      }
      // With no provider chosen, create returns null.
      return topicsProvider?.let { TopicsManagerImpl(it) }
    }
  }
}
