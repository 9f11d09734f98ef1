/*
 * Stateful presenter over BaseViewContract that adds no behaviour of its own.
 */
package unnamed

import com.solletor.core.StatefulPresenter
import javax.inject.Inject

class DefaultPresenter @Inject constructor() : StatefulPresenter<BaseViewContract>()
