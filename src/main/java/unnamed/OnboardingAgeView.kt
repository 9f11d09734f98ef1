/*
 * A marker interface for the onboarding age view, declaring no methods.
 */
package unnamed

import com.solletor.core.CoreMarker

interface OnboardingAgeView : CoreMarker{
}
