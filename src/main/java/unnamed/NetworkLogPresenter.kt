/*
 * Presenter that clears the view's log list on attach, then shows every network log from the
 * endpoint's stream on the main thread, newest first.
 */
package unnamed

import com.solletor.analytics.LoggingNetworkEndpoint
import com.solletor.analytics.NetworkLog
import com.solletor.core.StatefulPresenter
import rx.android.schedulers.AndroidSchedulers.mainThread
import javax.inject.Inject

class NetworkLogPresenter @Inject constructor(
    private val loggingNetworkEndpoint: LoggingNetworkEndpoint) : StatefulPresenter<NetworkLogView>() {

    private var logs = mutableListOf<NetworkLog>()

    override fun attachView(mvpView: NetworkLogView) {
        super.attachView(mvpView)
        mvpView.clearNetworkLogs()
        addJob {
            loggingNetworkEndpoint.observable.observeOn(mainThread()).subscribe { networkLog ->
                logs.add(0, networkLog)
                view?.showNetworkLogs(logs)
            }
        }
    }
}
