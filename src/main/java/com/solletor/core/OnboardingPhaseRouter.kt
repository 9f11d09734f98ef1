/*
 * Maps the server's next onboarding phase to the screen that handles it and pushes that screen
 * onto the navigator supplied by the caller. navigateToPhase switches on phaseData.nextPhaseName
 * and, for most phases, unwraps the matching field of nextPhaseData. Each show method builds one
 * screen, passing on the phase data that screen takes, and pushes it with false as the second
 * argument. The router stores no state between calls, because the constructor parameter is not
 * kept as a property, so the one singleton can serve any navigator.
 */
package com.solletor.core

import com.solletor.model.OnboardingData
import com.solletor.network.endpoint.AccountOwnerData
import com.solletor.network.endpoint.NextPhaseName
import com.solletor.network.endpoint.PhaseData
import com.solletor.network.endpoint.PhaseDataAccountPrefs
import com.solletor.network.endpoint.PhaseDataFinalize
import com.solletor.network.endpoint.PhaseDataInitialQuestions
import com.solletor.network.endpoint.PhaseDataInvitationSent
import com.solletor.network.endpoint.PhaseDataKyc
import com.solletor.network.endpoint.PhaseDataPartnerConfirm
import com.solletor.network.endpoint.PhaseDataTermsPending
import com.solletor.network.endpoint.PhaseDataVideoCall
import com.solletor.network.endpoint.ProcessObType
import com.solletor.screen.ChooseJointAccountInviteeScreen
import com.solletor.screen.FirstLoginScreen
import com.solletor.screen.JaPartnerConfirmScreen
import com.solletor.screen.JaPartnerPendingInvitationScreen
import com.solletor.screen.JaTermsPendingScreen
import com.solletor.screen.JointAccountInviteeIntroPrematureScreen
import com.solletor.screen.JointAccountInviteeIntroScreen
import com.solletor.screen.KycIntroScreen
import com.solletor.screen.LegibleForAccountScreen
import com.solletor.screen.OnboardingCreditLimitsScreen
import com.solletor.screen.OnboardingTermsEmailScreen
import com.solletor.screen.VideoChatScreen
import com.solletor.screen.YoungDocumentScanIntroScreen

import javax.inject.Inject
import javax.inject.Singleton

import unnamed.Identities
import unnamed.ScreenNavigator

@Singleton
class OnboardingPhaseRouter @Inject
constructor(
        onboardingData: OnboardingData
) {
    // Precondition: for every phase except EMAIL, PARTNER_DETAILS and UPLOAD_DOCS, both
    // nextPhaseData and the field read for that phase must be non-null, otherwise the !! throws a
    // NullPointerException; for example, KYC requires kycData.
    fun navigateToPhase(phaseData: PhaseData, navigator: ScreenNavigator) {
        // Used as an expression so that every phase must be handled.
        val handled = when (phaseData.nextPhaseName) {
            // INVITER_PENDING and INVITEE_CONFIRM both carry AccountOwnerData but lead to
            // different screens: the premature intro and the regular invitee intro.
            NextPhaseName.INVITER_PENDING -> showInviteePremature(phaseData.nextPhaseData!!.inviterPendingData!!, navigator)
            NextPhaseName.INVITEE_CONFIRM -> showInviteeIntro(phaseData.nextPhaseData!!.inviteeConfirmData!!, navigator)
            NextPhaseName.INITIAL_QUESTIONS -> showInitialQuestions(phaseData.nextPhaseData!!.initialQuestionsData!!, navigator)
            NextPhaseName.ACCOUNT_PREF -> showAccountPrefs(phaseData.nextPhaseData!!.accountPrefsData!!, navigator)
            NextPhaseName.VIDEO_CALL -> showVideoChat(phaseData.nextPhaseData!!.videoCallData!!, navigator)
            // KYC is the only phase that also passes a top-level PhaseData field, processType, on
            // to its screen.
            NextPhaseName.KYC -> showKycIntro(phaseData.processType, phaseData.nextPhaseData!!.kycData!!, navigator)
            NextPhaseName.EMAIL -> showTermsEmail(navigator)
            NextPhaseName.PARTNER_DETAILS -> showJointAccountInviteeChoice(navigator)
            NextPhaseName.TERMS_WAIT -> showTermsPending(phaseData.nextPhaseData!!.termsPendingData!!, navigator)
            NextPhaseName.INVITATION_SENT -> showInvitationSent(phaseData.nextPhaseData!!.invitationData!!, navigator)
            NextPhaseName.PARTNER_CONFIRM -> showPartnerConfirm(phaseData.nextPhaseData!!.partnerConfirmationData!!, navigator)
            NextPhaseName.UPLOAD_DOCS -> showDocumentScanIntro(navigator)
            NextPhaseName.FINALIZE -> showFirstLogin(phaseData.nextPhaseData!!.finilizeData!!, navigator)
        }
        Identities.exhaustive(handled)
    }

    // The temporary password and binding token from the finalize data are passed straight into the
    // first-login screen.
    private fun showFirstLogin(finalize: PhaseDataFinalize, navigator: ScreenNavigator) {
        navigator.pushScreen(FirstLoginScreen(finalize.tempPassword, finalize.bindingToken), false)
    }

    private fun showAccountPrefs(prefs: PhaseDataAccountPrefs, navigator: ScreenNavigator) {
        navigator.pushScreen(OnboardingCreditLimitsScreen(), false)
    }

    private fun showTermsEmail(navigator: ScreenNavigator) {
        navigator.pushScreen(OnboardingTermsEmailScreen(), false)
    }

    private fun showVideoChat(call: PhaseDataVideoCall, navigator: ScreenNavigator) {
        navigator.pushScreen(VideoChatScreen(), false)
    }

    // Receives the inviter-pending owner data; the screen is built from it alone.
    private fun showInviteePremature(data: AccountOwnerData, navigator: ScreenNavigator) {
        navigator.pushScreen(JointAccountInviteeIntroPrematureScreen(data), false)
    }

    private fun showInvitationSent(sent: PhaseDataInvitationSent, navigator: ScreenNavigator) {
        navigator.pushScreen(JaPartnerPendingInvitationScreen(sent), false)
    }

    private fun showInitialQuestions(questions: PhaseDataInitialQuestions, navigator: ScreenNavigator) {
        navigator.pushScreen(LegibleForAccountScreen(questions), false)
    }

    // Receives the invitee-confirm owner data, which has the same type as the inviter-pending data
    // above.
    private fun showInviteeIntro(data: AccountOwnerData, navigator: ScreenNavigator) {
        navigator.pushScreen(JointAccountInviteeIntroScreen(data), false)
    }

    private fun showTermsPending(pending: PhaseDataTermsPending, navigator: ScreenNavigator) {
        navigator.pushScreen(JaTermsPendingScreen(pending), false)
    }

    private fun showPartnerConfirm(confirm: PhaseDataPartnerConfirm, navigator: ScreenNavigator) {
        navigator.pushScreen(JaPartnerConfirmScreen(confirm), false)
    }

    // The process type is passed before the KYC data, matching the screen's constructor order.
    private fun showKycIntro(type: ProcessObType, kyc: PhaseDataKyc, navigator: ScreenNavigator) {
        navigator.pushScreen(KycIntroScreen(type, kyc), false)
    }

    // Needs no phase data; PARTNER_DETAILS is dispatched without reading nextPhaseData, so a null
    // there is fine for this phase.
    private fun showJointAccountInviteeChoice(navigator: ScreenNavigator) {
        navigator.pushScreen(ChooseJointAccountInviteeScreen(), false)
    }

    // Also needs no phase data, so UPLOAD_DOCS works even when nextPhaseData is null.
    private fun showDocumentScanIntro(navigator: ScreenNavigator) {
        navigator.pushScreen(YoungDocumentScanIntroScreen(), false)
    }
}
