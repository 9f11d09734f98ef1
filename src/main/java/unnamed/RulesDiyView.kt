package unnamed

import com.solletor.core.CoreMarker

/**
 * The rules screen of a DIY saving; it shows static content and needs nothing from its presenter.
 */
interface RulesDiyView : CoreMarker
