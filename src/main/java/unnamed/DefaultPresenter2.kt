package unnamed

import com.solletor.core.StatefulPresenter
import javax.inject.Inject

/**
 * Presenter with no dependencies and no behaviour of its own.
 */
class DefaultPresenter2 @Inject constructor() : StatefulPresenter<EmptyView>()
