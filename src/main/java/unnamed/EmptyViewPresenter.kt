/*
 * An injectable presenter for EmptyView that adds nothing to StatefulPresenter.
 */
package unnamed

import com.solletor.core.StatefulPresenter
import javax.inject.Inject

class EmptyViewPresenter @Inject constructor() : StatefulPresenter<EmptyView>()
