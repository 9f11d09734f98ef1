package unnamed

import com.solletor.core.StatefulPresenter
import javax.inject.Inject

/**
 * Empty subclass that gives StatefulPresenter an injectable constructor for SimpleView.
 */
class SimpleViewPresenter @Inject constructor() : StatefulPresenter<SimpleView>()
