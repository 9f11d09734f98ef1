/*
 * Backs the onboarding screen where the user reads declaration questions and approves them.
 * attachView records a view event and sets the single-account button text. onDeclarationSelected
 * and toggleLanguage both change shared state (the selected question key or the language) and then
 * redraw the dialog through showQuestionTexts. submitBasicTerms sends approvals for all initial
 * questions and, on success, routes to the next onboarding phase. arguments must be assigned
 * before any of these calls except attachView and trackJointSingleAccountClick, because they read
 * it.
 */
package unnamed

import rx.android.schedulers.AndroidSchedulers
import com.solletor.R
import com.solletor.analytics.OnboardingEvent
import com.solletor.core.OnboardingPhaseRouter
import com.solletor.core.ResourceStrings
import com.solletor.core.StatefulPresenter
import com.solletor.fragment.onboarding.RtlLanguage
import com.solletor.model.arguments.AccountDeclarationArguments
import com.solletor.network.endpoint.InitialQuestion
import com.solletor.network.endpoint.InitialQuestionApproval
import com.solletor.network.endpoint.OnboardingV2RxEndpoint
import com.solletor.util.ErrorHandler
import timber.log.Timber
import javax.inject.Inject

class AccountDeclarationPresenter @Inject constructor(
    private val activityNavigator: ScreenNavigator,
    private val analytics: AnalyticsManager,
    private val stringsMapper: ResourceStrings,
    private val onboardingV2RxEndpoint: OnboardingV2RxEndpoint,
    private val onboardingManager: OnboardingPhaseRouter,
    private val errorHandler: ErrorHandler) : StatefulPresenter<AuthView>() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so the owner
     * sets it before any selection, toggle or submit.
     */
    lateinit var arguments: AccountDeclarationArguments
    private var language = RtlLanguage.HEBREW
    /**
     * Key of the last chosen declaration, matched without regard to case against each question's
     * key.
     */
    private var selectedQuestion = ""

    override fun attachView(mvpView: AuthView) {
        super.attachView(mvpView)
        analytics.track(OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.JOINT_BASIC_TERMS_VIEW).build())
        mvpView.setSingleAccountButtonText(stringsMapper.getGenderedString(R.array.account_declaration_want_single_account))
    }

    fun onDeclarationSelected(declaration: JointAccountQuestionSet) {
        selectedQuestion = declaration.questionKey
        showQuestionTexts()
    }

    private fun getLocalizedTexts(question: InitialQuestion): Pair<String, String>? {
        // Matches a text whose language equals the enum's toString, ignoring case; when none
        // matches, null comes back and no dialog is shown.
        val info = question.texts.firstOrNull { it.language.equals(language.toString(), true) }
        return info?.let { Pair(it.title, it.text) }
    }

    private fun showQuestionTexts() {
        val question = arguments.initialQuestions.questions.firstOrNull { it.question.equals(selectedQuestion, true) }

        question?.let {
            val texts = getLocalizedTexts(it)
            // The toggle label names the other language only when the question has more than one
            // text; with a single text it is empty.
            val moreThanOneLanguage = question.texts.size > 1
            val viewString = if (moreThanOneLanguage) {
                if (language == RtlLanguage.HEBREW) stringsMapper.getString(R.string.account_declaration_dialog_revert_to_arabic)
                else stringsMapper.getString(R.string.account_declaration_dialog_revert_to_hebrew)
            } else ""
            // A question with texts only in the other language shows nothing, e.g. ARABIC selected
            // while only a Hebrew text exists.
            if (texts != null) {
                val (title, body) = texts
                view?.showDialog(title, body, viewString)
            }
        }
    }

    fun trackJointSingleAccountClick() {
        analytics.track(OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.JOINT_SINGLE_ACCOUNT_CLICK).build())
    }

    fun toggleLanguage() {
        // Flips between the two languages and redraws the dialog for the same selected question.
        language = if (language == RtlLanguage.HEBREW) RtlLanguage.ARABIC else RtlLanguage.HEBREW
        showQuestionTexts()
    }

    fun submitBasicTerms() {
        analytics.track(OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.JOINT_BASIC_TERMS_CLICK).build())
        addJob {
            // Approves every question in arguments, not only the selected one, and delivers the
            // result on the main thread.
            onboardingV2RxEndpoint.approveInitialQuestions(questionApprovals)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ phaseData ->
                        view?.setLoading(false)
                        onboardingManager.navigateToPhase(phaseData, activityNavigator)
                    }, { error ->
                        view?.setLoading(false)
                        Timber.e(error, "Failed setting party declaration")
                        // When the view is detached, view?.mapError yields null and that null is
                        // what the error handler receives.
                        errorHandler.handleError(view?.mapError(error))
                    })
        }
    }

    /**
     * Rebuilt on each read, one approval per question in the same order, e.g. two questions give
     * two approvals, each pairing its key with its version.
     */
    private val questionApprovals: List<InitialQuestionApproval>
        get() {
            return arguments.initialQuestions.questions.map { question ->
                InitialQuestionApproval(question.question, question.version)
            }
        }
}
