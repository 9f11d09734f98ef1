/*
 * Runs a linear KYC questionnaire. At construction it reads from the onboarding Realm the screen
 * definitions, answer dependencies, country and occupation lists and saved user entries. It orders
 * the screens by following nextScreenId links from KYC.SECTION1, then sets the cursor to the first
 * screen that still needs an answer. currentIndex is the shared cursor: onAnswered saves an entry
 * and advances it, showNextScreen skips screens that should not be shown, and onBackPressed
 * deletes entries and walks it back. When the cursor passes the last screen, the answers are
 * posted through the V1 Task endpoint or the V2 Rx endpoint, chosen by the onboarding version, and
 * navigation continues from there.
 */
package com.solletor.features.kyc

import com.solletor.R
import com.solletor.analytics.KycEvent
import com.solletor.analytics.KycEvent.AnalyticsName
import com.solletor.core.BasePresenter
import com.solletor.core.OnboardingPhaseRouter
import com.solletor.features.kyc.blocker.KycBlockerScreen
import com.solletor.features.kyc.buttonselection.threeoptions.KycButtonSelectionThreeOptionsScreen
import com.solletor.features.kyc.buttonselection.twooptions.KycButtonSelectionTwoOptionsScreen
import com.solletor.features.kyc.closedquestions.amount.KycAmountQuestionScreen
import com.solletor.features.kyc.closedquestions.freetext.KycFreeTextQuestionScreen
import com.solletor.features.kyc.closedquestions.year.KycYearQuestionScreen
import com.solletor.features.kyc.multiselection.KycMultiSelectionScreen
import com.solletor.features.kyc.sectionintro.KycSectionIntroScreen
import com.solletor.features.kyc.singleselection.KycSingleSelectionScreen
import com.solletor.model.OnboardingData
import com.solletor.model.OnboardingData.OnboardingVersion
import com.solletor.model.OnboardingData.State
import com.solletor.model.arguments.KycArguments
import com.solletor.model.kyc.KycAnswer
import com.solletor.model.kyc.KycAnswerV2
import com.solletor.model.kyc.KycAnswersRequest
import com.solletor.model.kyc.KycAnswersRequestItem
import com.solletor.model.kyc.KycAnswersRequestItemV2
import com.solletor.model.kyc.KycAnswersRequestV2
import com.solletor.model.kyc.KycBlocker
import com.solletor.model.kyc.KycClosedQuestion
import com.solletor.model.kyc.KycDependency
import com.solletor.model.kyc.KycInputEntry
import com.solletor.model.kyc.KycOpenQuestion
import com.solletor.model.kyc.KycSectionBreadcrumb
import com.solletor.model.kyc.KycSectionIntro
import com.solletor.model.kyc.KycSectionIntroClickAction
import com.solletor.model.kyc.KycType
import com.solletor.model.kyc.dbo.KycBlockerScreenDbo
import com.solletor.model.kyc.dbo.KycCountryDbo
import com.solletor.model.kyc.dbo.KycDependencyDbo
import com.solletor.model.kyc.dbo.KycOccupationDbo
import com.solletor.model.kyc.dbo.KycQuestionScreenDbo
import com.solletor.model.kyc.dbo.KycQuestionWhyWeAskDbo
import com.solletor.model.kyc.dbo.KycScreenDbo
import com.solletor.model.kyc.dbo.KycSectionScreenDbo
import com.solletor.model.kyc.dbo.KycUserAnswerDbo
import com.solletor.model.kyc.dbo.KycUserEntryDbo
import com.solletor.network.endpoint.KycGender
import com.solletor.network.endpoint.OnboardingEndpoint
import com.solletor.network.endpoint.OnboardingV2RxEndpoint
import com.solletor.network.endpoint.ProcessObType
import com.solletor.screen.onboarding.OnboardingFaqScreen
import com.solletor.screen.onboarding.PreVideoSchedulingScreen
import com.solletor.util.PreferencesStore

import io.realm.Realm
import io.realm.RealmList

import timber.log.Timber

import javax.inject.Inject

import unnamed.AnalyticsManager
import unnamed.FragmentRouter
import unnamed.RealmManager
import rx.schedulers.Schedulers
import unnamed.Screen
import unnamed.ScreenNavigator
import bolts.Continuation
import bolts.Task
import rx.android.schedulers.AndroidSchedulers
import unnamed.clamp
import unnamed.exhaustive

/**
 * buildPartnerDetails yields null until setKycArguments supplies arguments. Screens are first
 * shown by attachView.
 */
class KycPresenter @Inject constructor(
    private val fragmentNavigator: FragmentRouter,
    private val activityNavigator: ScreenNavigator,
    private val database: RealmManager,
    private val onboardingData: OnboardingData,
    private val onboardingManager: OnboardingPhaseRouter,
    private val onboardingEndpoint: OnboardingEndpoint,
    private val onboardingV2RxEndpoint: OnboardingV2RxEndpoint,
    private val preferences: PreferencesStore,
    private val analytics: AnalyticsManager
) : BasePresenter<KycView>() {
    /**
     * Ordered screen chain, built once at construction. Every cursor index refers into this list,
     * so its order is the questionnaire order.
     */
    private val screens: List<KycScreenDbo> = loadScreens()

    /**
     * Keyed by the dependent question id. A screen listed here is only shown when
     * isDependencySatisfied holds for it. If two rows share a questionId, toMap keeps the later
     * one.
     */
    private val dependencies: Map<String, KycDependency> = loadDependencies()

    /**
     * Loaded once and reused as the answer list of every question with useCountriesList.
     */
    private val countries: List<KycAnswer> = loadCountries()

    private val occupations: List<KycAnswer> = loadOccupations()

    /**
     * RealmResults are live, so entries written or deleted by the transactions below are seen by
     * later lookups without querying again.
     */
    private val userEntries = database.onboardingRealm
        .where(KycUserEntryDbo::class.java)
        .findAll()

    /**
     * Declared after every field that findResumeIndex reads. Kotlin runs property initializers in
     * declaration order, so moving this line above screens or userEntries would let it read
     * uninitialized fields.
     */
    private var currentIndex: Int = findResumeIndex()

    /**
     * Returns the first index, excluding the last screen, whose screen has no saved entry and
     * whose dependency, if any, is satisfied. Otherwise it falls back to the last index. Example:
     * with entries for indexes 0 and 1 and an unmet dependency on index 2, it returns 3.
     */
    private fun findResumeIndex(): Int {
        // The last screen is left out of the scan, so it is returned by the fallback whether or
        // not it has an entry.
        screens.dropLast(1).forEachIndexed { index, screenDbo ->
            val userEntry = userEntries.find { it.id == screenDbo.id }
            val dependency = dependencies[screenDbo.id]

            if (userEntry != null || dependency != null && !isDependencySatisfied(dependency)) {
                Timber.d("Skipping $screenDbo, userEntry = $userEntry, dependency = $dependency")
                // return@forEachIndexed acts as continue here, while the plain return below exits
                // findResumeIndex with the index.
                return@forEachIndexed
            }

            return index
        }

        return screens.size - 1
    }

    /**
     * Builds the V1 payload with one item per question screen, in chain order. Unanswered
     * questions are included with an empty answer list, and section and blocker screens are
     * dropped by filterIsInstance.
     */
    private fun buildAnswersRequest(): KycAnswersRequest {
        val items = screens
            .filterIsInstance(KycQuestionScreenDbo::class.java)
            .map { screen ->
                val userEntry = userEntries.firstOrNull { it.id == screen.id }
                val selection = userEntry?.selection
                val answers = when {
                    // A non-empty selection takes priority over free text. Each selected item
                    // contributes its stored answer value, with null mapped to an empty string.
                    selection != null && !selection.isEmpty() -> {
                        selection.map { it.answer ?: "" }
                    }
                    // Year answers get the literal suffix 1230 appended, so a saved 1985 is sent
                    // as 19851230. Missing or empty text sends no answers.
                    screen.type == "year" -> userEntry?.freeText?.takeIf(String::isNotEmpty)
                        ?.let { listOf("${it}1230") }
                        .orEmpty()
                    else -> userEntry?.freeText?.takeIf(String::isNotEmpty)?.let(::listOf).orEmpty()
                }
                // id!! throws if a stored question screen has no id.
                KycAnswersRequestItem(screen.id!!, answers)
            }

        return KycAnswersRequest(items)
    }

    /**
     * Same traversal as buildAnswersRequest, but each answer also carries its answerId (empty when
     * absent, and always empty for typed text), and each item is tagged with a KycType.
     */
    private fun buildAnswersRequestV2(): KycAnswersRequestV2 {
        val items = screens
            .filterIsInstance(KycQuestionScreenDbo::class.java)
            .map { screen ->
                val userEntry = userEntries.firstOrNull { it.id == screen.id }
                val selection = userEntry?.selection
                val answers = when {
                    selection != null && !selection.isEmpty() -> {
                        selection.map { KycAnswerV2(it.answer ?: "", it.answerId ?: "") }
                    }
                    screen.type == "year" -> userEntry?.freeText?.takeIf(String::isNotEmpty)
                        ?.let { listOf(KycAnswerV2("${it}1230", "")) }
                        .orEmpty()
                    else -> userEntry?.freeText?.takeIf(String::isNotEmpty)?.let { listOf(KycAnswerV2(it, "")) }.orEmpty()
                }
                // Only an explicit true marks a joint-account question; false and null both give
                // ADULT.
                val type = if (screen.isAccountQuestion == true) {
                    KycType.JOINT_ACCOUNT
                } else {
                    KycType.ADULT
                }
                KycAnswersRequestItemV2(screen.id!!, answers, type)
            }

        return KycAnswersRequestV2(items)
    }

    /**
     * Moves currentIndex back to a screen the user can return to. It steps back once, skips
     * blocker screens, then keeps stepping back while the landing screen is the gender screen with
     * gender already set, or has a dependency that is unmet or whose source has no entry. It can
     * end at -1, which onBackPressed treats as leaving the questionnaire.
     */
    private fun rewindToPreviousScreen() {
        currentIndex--
        while (currentIndex >= 0 && screens[currentIndex] is KycBlockerScreenDbo) {
            currentIndex--
        }
        var dependency = if (currentIndex >= 0) dependencies[screens[currentIndex].id] else null

        // isGenderAlreadySet is rechecked on each pass against the new index. At index -1 it is
        // false and dependency is null, so the loop always stops there.
        while (isGenderAlreadySet() || dependency != null) {
            if (isGenderAlreadySet()) {
                currentIndex--
                dependency = if (currentIndex >= 0) dependencies[screens[currentIndex].id] else null
                continue
            } else {
                // Both branches step back when the source question has no saved entry, which is
                // the same outcome isDependencySatisfied would give.
                val sourceScreen = userEntries.firstOrNull { it.id == dependency!!.sourceQuestionId }
                if (sourceScreen != null) {
                    val isDependencyUnmet =
                        !isDependencySatisfied(dependency)
                    if (isDependencyUnmet) {
                        currentIndex--
                        dependency =
                            if (currentIndex >= 0) dependencies[screens[currentIndex].id] else null
                    } else {
                        // Clearing dependency ends the loop on a screen whose dependency holds.
                        dependency = null
                    }
                } else {
                    currentIndex--
                    dependency = if (currentIndex >= 0) dependencies[screens[currentIndex].id] else null
                }
            }
        }
    }

    /**
     * Maps each stored country to a KycAnswer using its male text and sorts the list with
     * CountryAnswerComparator. It then moves the entry with id ISRAEL, if present, to the front.
     */
    private fun loadCountries(): List<KycAnswer> {
        return database.onboardingRealm
            .where(KycCountryDbo::class.java)
            .findAll()
            .map { country -> KycAnswer(country.id!!, country.textMale!!, country.serverValue!!) }
            .sortedWith(CountryAnswerComparator())
            .toMutableList()
            .apply {
                // Pinned ahead of the sorted order; buildClosedQuestion filters it out again for
                // questions with hideIsrael.
                val israel = this.find { it.id == "ISRAEL" }
                if (israel != null) {
                    remove(israel)
                    add(0, israel)
                }
            }
    }

    /**
     * Each dependency keeps the source question id, the onlyIfOtherThan flag that inverts the
     * match, and the answer ids that count as a match. Any missing field throws through !!.
     */
    private fun loadDependencies(): Map<String, KycDependency> {
        return database.onboardingRealm
            .where(KycDependencyDbo::class.java)
            .findAll()
            .map { dbo -> dbo.questionId!! to KycDependency(dbo.sourceQuestionId!!, dbo.onlyIfOtherThan!!, dbo.conditions!!.map { it.answerId!! }) }
            .toMap()
    }

    /**
     * Reads all three screen kinds, then follows the nextScreenId chain from the screen with id
     * KYC.SECTION1. The walk stops at a screen whose nextScreenId is null or empty, and that
     * screen is added last. Screens not on the chain are left out. first throws
     * NoSuchElementException if the start id or any linked id is absent.
     */
    private fun loadScreens(): List<KycScreenDbo> {
        val questionScreens = database.onboardingRealm
            .where(KycQuestionScreenDbo::class.java)
            .findAll()
        val blockerScreens = database.onboardingRealm
            .where(KycBlockerScreenDbo::class.java)
            .findAll()
        val sectionScreens = database.onboardingRealm
            .where(KycSectionScreenDbo::class.java)
            .findAll()

        val allScreens = mutableListOf<KycScreenDbo>().apply {
            addAll(questionScreens)
            addAll(blockerScreens)
            addAll(sectionScreens)
        }

        val orderedList = mutableListOf<KycScreenDbo>()
        var lastScreen = allScreens.first { it.id == "KYC.SECTION1" }
        while (!lastScreen.nextScreenId.isNullOrEmpty()) {
            orderedList.add(lastScreen)
            val nextScreenId = lastScreen.nextScreenId
            lastScreen = allScreens.first { it.id == nextScreenId }
        }
        orderedList.add(lastScreen)

        return orderedList
    }

    /**
     * Same mapping as loadCountries, sorted by OccupationAnswerComparator, with no pinned entry.
     */
    private fun loadOccupations(): List<KycAnswer> {
        return database.onboardingRealm
            .where(KycOccupationDbo::class.java)
            .findAll()
            .map { occupation -> KycAnswer(occupation.id!!, occupation.textMale!!, occupation.serverValue!!) }
            .sortedWith(OccupationAnswerComparator())
    }

    /**
     * Clamped, so an index of -1 after rewinding past the first screen reports the first screen's
     * id instead of throwing.
     */
    private fun currentScreenId(): String {
        val index = currentIndex.clamp(0, screens.lastIndex)

        return screens[index].id!!
    }

    /**
     * Called after onAnswered has advanced currentIndex. It moves forward past each screen that is
     * the already-set gender screen or has an unsatisfied dependency, then shows the first screen
     * that passes. If skipping runs off the end, it submits instead.
     */
    private fun showNextScreen() {
        var dependency = dependencies[screens[currentIndex].id]
        // Example: the screen at index 5 depends on question A matching X, and onlyIfOtherThan is
        // false. If A's entry holds Y, there is no match, false != false gives unsatisfied, and
        // index 6 is tried next.
        while ((dependency != null || isGenderAlreadySet()) && (isGenderAlreadySet() || !isDependencySatisfied(dependency))) {
            Timber.d("Skipping ${screens[currentIndex]}")
            currentIndex++
            if (currentIndex >= screens.size) {
                analytics.track(KycEvent.Builder(AnalyticsName.KYC_FINISHED).build())
                // Restores the last valid index, so screens[currentIndex] stays in range for back
                // presses after the submission ends.
                currentIndex--
                submitAnswers()
                return
            }
            dependency = dependencies[screens[currentIndex].id]
        }
        Timber.d("next screen is ${screens[currentIndex]}")
        // Forward navigation slides the new screen in from the right.
        val fragmentTransaction = fragmentNavigator.createScreen(buildScreen(screens[currentIndex]), false).apply {
            setEnterAnim(R.anim.slide_in_right)
            setExitAnim(R.anim.slide_out_left)
        }
        fragmentNavigator.showScreen(fragmentTransaction)
    }

    /**
     * Setting the state to VideoChat before pushing means sendAnswersSilently, which requires
     * State.Kyc, sends nothing afterwards.
     */
    private fun navigateToVideoChatScheduling() {
        onboardingData.state = State.VideoChat
        activityNavigator.pushScreen(PreVideoSchedulingScreen(), false)
    }

    /**
     * sending makes onBackPressed swallow presses until the request ends. Both submit paths clear
     * it and the loading indicator on success and on failure.
     */
    private fun submitAnswers() {
        sending = true
        view?.setLoading(true)
        when (onboardingData.onboardingVersion) {
            OnboardingVersion.V1 -> submitV1()
            OnboardingVersion.V2 -> submitV2()
        }.exhaustive
    }

    private fun submitV1() {
        // The continuation runs on the UI thread executor, so the view calls happen on the main
        // thread. On failure the user stays on the last screen with currentIndex unchanged.
        onboardingEndpoint.submitKycAnswers(buildAnswersRequest()).continueWith(object : Continuation<Void, Void> {
            override fun then(task: Task<Void>): Void? {
                sending = false
                if (task.isFaulted) {
                    view?.setLoading(false)
                    view?.showError(task.error)
                    Timber.e(task.error, "Failed to send kyc answers")
                } else {
                    view?.setLoading(false)
                    navigateToVideoChatScheduling()
                }

                return null
            }
        }, Task.UI_THREAD_EXECUTOR)
    }

    /**
     * The answers are sent on the io scheduler, and flatMap requests the next phase only after
     * that send succeeds. A failure in either call reaches the error handler on the main thread.
     * The subscription is passed to addJob.
     */
    private fun submitV2() {
        addJob {
            onboardingV2RxEndpoint.sendKycAnswers(buildAnswersRequestV2())
                .subscribeOn(Schedulers.io())
                .flatMap { onboardingV2RxEndpoint.getNextPhase() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { phase ->
                        sending = false
                        view?.setLoading(false)
                        // The destination comes from the phase returned by the server, whereas V1
                        // always goes to video chat scheduling.
                        onboardingManager.navigateToPhase(phase, activityNavigator)
                    }
                ) { error ->
                    sending = false
                    view?.setLoading(false)
                    view?.showError(error)
                    Timber.e(error, "Failed to send kyc answers")
                }
        }
    }

    /**
     * True only when the cursor is on the question screen with id KYC.GENDER and onboardingData
     * reports that gender was set. It depends on currentIndex, so callers recheck it after each
     * move, and it is false at -1.
     */
    private fun isGenderAlreadySet(): Boolean {
        return currentIndex >= 0 && screens[currentIndex].let { it -> it is KycQuestionScreenDbo && it.id == "KYC.GENDER" && onboardingData.didSetGender }
    }

    /**
     * Only tracks analytics, tagged with the current screen id.
     */
    fun onWhyWeAskClicked() {
        analytics.track(KycEvent.Builder(AnalyticsName.KYC_CLICK_WHY_WE_ASK)
            .setAdditionalDetailsMap(
                mapOf(
                    "screen_id" to currentScreenId()
                )
            )
            .build()
        )
    }

    /**
     * Tracks the click, then pushes the FAQ screen on the activity navigator without moving the
     * questionnaire cursor.
     */
    fun onFaqClicked() {
        analytics.track(KycEvent.Builder(AnalyticsName.KYC_CLICK_FAQ)
            .setAdditionalDetailsMap(
                mapOf(
                    "screen_id" to currentScreenId()
                )
            )
            .build()
        )
        activityNavigator.pushScreen(OnboardingFaqScreen())
    }

    /**
     * Sends whatever entries exist, with empty lists for unanswered questions, and does so only
     * while the state is Kyc. It always uses the V1 endpoint, whatever the onboarding version. It
     * touches neither sending nor the loading indicator, and failures are only logged.
     */
    fun sendAnswersSilently() {
        if (onboardingData.state == State.Kyc) {
            onboardingEndpoint.submitKycAnswers(buildAnswersRequest()).continueWith(SilentSendErrorLogger)
        }
    }

    /**
     * Returns partner data only for joint onboarding, with arguments set, on a screen whose
     * isAccountQuestion is true; in every other case it returns null.
     */
    private fun buildPartnerDetails(questionScreenDbo: KycQuestionScreenDbo): KycJointAccountData? {
        if (kycArguments == null || !onboardingData.isJoint) return null
        if (questionScreenDbo.isAccountQuestion != true) return null

        val partnerFullName =
            kycArguments?.phaseData?.partnerFullName
        // Under the J1N process type the partner's answer ids are left null. Otherwise they come
        // from the phase data question with the same id, or are null when no question matches.
        val j1n = kycArguments?.processType == ProcessObType.J1N
        val partnerAnswersId =
            if (!j1n) kycArguments?.phaseData?.questions
                ?.find { it.questionId == questionScreenDbo.id!! }
                ?.answers
                ?.map { it.answerId }
            else null
        val isPartnerGenderMale =
            kycArguments?.phaseData?.partnerGender == KycGender.MALE

        return KycJointAccountData(
            partnerFullName,
            j1n,
            partnerAnswersId,
            isPartnerGenderMale
        )
    }


    /**
     * Texts use the male variant when isMale is set. Otherwise they use the female variant,
     * falling back to the male one when the female text is null or empty. titleMale and bgImage
     * must be non-null, or !! throws.
     */
    private fun buildOpenQuestion(questionScreenDbo: KycQuestionScreenDbo): KycOpenQuestion {
        val isMale = onboardingData.isMale
        val questionTitle = if (isMale) questionScreenDbo.titleMale!! else questionScreenDbo.titleFemale.orEmpty().ifEmpty { questionScreenDbo.titleMale!! }
        val questionSubtitle = if (isMale) questionScreenDbo.subtitleMale else questionScreenDbo.subtitleFemale.orEmpty().ifEmpty { questionScreenDbo.subtitleMale }
        val questionWhyWeAsk = getWhyWeAskText(questionScreenDbo.whyWeAsk, isMale)

        return KycOpenQuestion(
            questionScreenDbo.id!!,
            questionTitle,
            questionSubtitle,
            questionScreenDbo.bgImage!!,
            questionWhyWeAsk,
            questionScreenDbo.hint
        )
    }

    /**
     * Clears onboarding data and replaces the whole activity stack with the intro screen from
     * preferences. Saved KYC entries in Realm are not deleted here.
     */
    fun exitKyc() {
        onboardingData.clear()
        activityNavigator.setScreens(listOf(preferences.introScreen))
    }

    /**
     * Returns true when the press was handled inside the questionnaire, including while a
     * submission is in flight. Returns false once the cursor moves past the first screen, leaving
     * the caller to handle the press.
     */
    fun onBackPressed(): Boolean {
        if (sending) return true
        val screenId = screens[currentIndex].id

        // Removes the current screen's entry, if any, before rewinding. Without a matching entry,
        // findFirst returns null and nothing is deleted.
        database.onboardingRealm.executeTransaction(DeleteUserEntryTransaction(screenId))
        rewindToPreviousScreen()
        // Tracked after the rewind, so screen_id is the screen being returned to, or the first
        // screen when the index is -1.
        analytics.track(
            KycEvent.Builder(AnalyticsName.KYC_BACK_CLICK)
            .setAdditionalDetailsMap(
                mapOf(
                    "screen_id" to currentScreenId()
                )
            )
            .build()
        )

        if (currentIndex >= 0) {
            val fragmentTransaction = fragmentNavigator.createScreen(buildScreen(screens[currentIndex]), false).apply {
                val screenIdNullable = screens[currentIndex].id

                // Runs after buildScreen has already read this entry, so open-question screens
                // still open prefilled with the old text. The stored entry is removed, so
                // findResumeIndex and dependency checks now treat the screen as unanswered.
                database.onboardingRealm.executeTransaction(DeleteUserEntryForBackTransaction(screenIdNullable))
                setEnterAnim(R.anim.slide_in_left)
                setExitAnim(R.anim.slide_out_right)
            }
            fragmentNavigator.showScreen(fragmentTransaction)
            return true
        }

        // Resetting to 0 keeps screens[currentIndex] valid for later calls such as attachView,
        // which would otherwise index -1.
        currentIndex = 0
        return false
    }

    /**
     * Stored for buildPartnerDetails; until it is set, no screen gets partner details.
     */
    fun setKycArguments(arg: KycArguments?) {
        kycArguments = arg
    }

    /**
     * Chooses the screen class from the stored type string. Open types (amount, freeText, year,
     * numeric) receive the saved free text as their initial value, and numeric reuses the year
     * screen class. Among the selection types, only multiSelectionLongList passes the previous
     * selection. An unknown type throws IllegalStateException through error.
     */
    private fun buildQuestionScreen(screenDbo: KycQuestionScreenDbo): Screen {
        return when(screenDbo.type!!) {
            "amount" -> {
                val screenId = screenDbo.id
                val userEntry = userEntries.find { it.id == screenId }

                KycAmountQuestionScreen(buildOpenQuestion(screenDbo), userEntry?.freeText)
            }
            "double" -> {
                KycButtonSelectionTwoOptionsScreen(buildClosedQuestion(screenDbo))
            }
            "multiSelectionLongList" -> {
                val screenId = screenDbo.id
                val userEntry = userEntries.find { it.id == screenId }
                val answers = userEntry?.selection

                KycMultiSelectionScreen(
                    buildClosedQuestion(screenDbo), answers?.map { it.answer ?: "" } ?: listOf(),
                    buildPartnerDetails(screenDbo)
                )
            }
            "triple" -> {
                KycButtonSelectionThreeOptionsScreen(buildClosedQuestion(screenDbo))
            }
            "freeText" -> {
                val screenId = screenDbo.id
                val userEntry = userEntries.find { it.id == screenId }
                KycFreeTextQuestionScreen(buildOpenQuestion(screenDbo), userEntry?.freeText)
            }
            "year" -> {
                val screenId = screenDbo.id
                val userEntry = userEntries.find { it.id == screenId }

                KycYearQuestionScreen(buildOpenQuestion(screenDbo), userEntry?.freeText)
            }
            "oneSelectionShortList" -> {
                KycSingleSelectionScreen(buildClosedQuestion(screenDbo), true, buildPartnerDetails(screenDbo))
            }
            "oneSelectionLongList" -> {
                KycSingleSelectionScreen(buildClosedQuestion(screenDbo), false, buildPartnerDetails(screenDbo))
            }
            "numeric" -> {
                val screenId = screenDbo.id
                val userEntry = userEntries.find { it.id == screenId }

                KycYearQuestionScreen(buildOpenQuestion(screenDbo), userEntry?.freeText)
            }
            else -> {
                error("Unknown question type: ${screenDbo.type}")
            }
        }
    }

    /**
     * Records one answer by building analytics params and a KycUserEntryDbo for each entry kind.
     * copyToRealmOrUpdate replaces an existing object with the same primary key, so answering a
     * screen again overwrites its entry. The cursor then advances: past the end it submits,
     * otherwise showNextScreen applies the skip rules.
     */
    fun onAnswered(kycResult: KycInputEntry) {
        val params: Map<String, String>
        val userEntryDbo: KycUserEntryDbo

        when (kycResult) {
            is KycInputEntry.SingleSelectionQuestionEntry -> {
                val questionId = kycResult.questionId
                params = mapOf(
                    "screen_id" to questionId,
                    "answer" to kycResult.answer.id
                )

                // isMale is true only for the gender question answered with KYC.ANS.MALE. Any
                // other gender answer sets onboardingData.isMale to false, and other questions
                // leave it unchanged.
                val isMale = kycResult.questionId == "KYC.GENDER" && kycResult.answer.id == "KYC.ANS.MALE"
                if (questionId == "KYC.GENDER") {
                    onboardingData.isMale = isMale
                }

                // Stored as a one-item selection with no free text. serverValue goes into the
                // answer field, which buildAnswersRequest and isDependencySatisfied read, and the
                // id goes into answerId.
                userEntryDbo = KycUserEntryDbo(
                    questionId, null, RealmList(
                        KycUserAnswerDbo(
                            kycResult.answer.serverValue,
                            kycResult.answer.id
                        )
                    )
                )
            }
            is KycInputEntry.MultiSelectionQuestionEntry -> {
                // Analytics receives the selected ids joined by commas, for example A,B for two
                // answers.
                params = mapOf(
                    "screen_id" to kycResult.questionId,
                    "answer" to kycResult.answers.joinToString(separator = ",", transform = KycAnswer::id)
                )

                userEntryDbo = KycUserEntryDbo(
                    kycResult.questionId,
                    null,
                    RealmList(*kycResult.answers.map { KycUserAnswerDbo(it.serverValue, it.id) }.toTypedArray())
                )
            }
            is KycInputEntry.SectionIntroContinueEntry -> {
                params = mapOf(
                    "screen_id" to kycResult.sectionId
                )

                // An entry with neither text nor selection still counts as passed for
                // findResumeIndex.
                userEntryDbo = KycUserEntryDbo(kycResult.sectionId, null, null)
            }
            is KycInputEntry.OpenQuestionEntry -> {
                params = mapOf(
                    "screen_id" to kycResult.questionId,
                    "answer" to kycResult.answer
                )

                // The raw text is stored; year answers get their suffix only when a request is
                // built.
                userEntryDbo = KycUserEntryDbo(kycResult.questionId, kycResult.answer, null)
            }
        }

        analytics.track(KycEvent.Builder(AnalyticsName.KYC_ANSWER_CLICK)
            .setAdditionalDetailsMap(params)
            .build()
        )

        database.onboardingRealm.executeTransaction(SaveUserEntryTransaction(userEntryDbo))

        // The end is checked here because showNextScreen reads screens[currentIndex] before any
        // bounds check.
        currentIndex++
        if (currentIndex >= screens.size) {
            analytics.track(KycEvent.Builder(AnalyticsName.KYC_FINISHED).build())

            currentIndex--
            submitAnswers()
            return
        }

        showNextScreen()
    }

    /**
     * Shows the screen at currentIndex without animation. On first attach this is the screen
     * chosen by findResumeIndex, so a reopened questionnaire continues after the saved entries.
     */
    override fun attachView(mvpView: KycView) {
        super.attachView(mvpView)

        val fragmentTransaction = fragmentNavigator.createScreen(buildScreen(screens[currentIndex]), false).apply {
            setEnterAnim(R.anim.do_nothing)
            setExitAnim(R.anim.do_nothing)
        }
        fragmentNavigator.showScreen(fragmentTransaction)
    }

    /**
     * Builds the Screen and tracks a view event, plus a blocker event for blocker screens.
     * screen_id comes from currentScreenId, not from screenDbo; every caller here passes
     * screens[currentIndex], so the two match.
     */
    private fun buildScreen(screenDbo: KycScreenDbo): Screen {
        val screen = when (screenDbo) {
            is KycQuestionScreenDbo -> buildQuestionScreen(screenDbo)
            is KycBlockerScreenDbo -> {
                analytics.track(KycEvent.Builder(AnalyticsName.KYC_BLOCKER).build())
                buildBlockerScreen(screenDbo)
            }
            is KycSectionScreenDbo -> buildSectionIntroScreen(screenDbo)
            else -> error("Unknown screen: ${screenDbo::class.java.simpleName}")
        }
        // KYC.SECTION2 and KYC.SECTION3 fire dedicated step events instead of the generic view
        // event.
        when(screenDbo.id) {
            "KYC.SECTION2" ->  analytics.track(KycEvent.Builder(AnalyticsName.KYC_SCREEN_STEP2_VIEW).build())
            "KYC.SECTION3" ->  analytics.track(KycEvent.Builder(AnalyticsName.KYC_SCREEN_STEP3_VIEW).build())
            else ->
                analytics.track(KycEvent.Builder(AnalyticsName.KYC_SCREEN_VIEW)
                    .setAdditionalDetailsMap(
                        mapOf("screen_id" to currentScreenId())
                    )
                    .build()
                )
        }

        return screen
    }

    /**
     * Each section icon becomes a breadcrumb using the same gendered text fallback, and the back
     * button is hidden only at index 0. valueOf throws IllegalArgumentException for a link action
     * name the enum does not define.
     */
    private fun buildSectionIntroScreen(sectionScreenDbo: KycSectionScreenDbo): Screen {
        val isMale = onboardingData.isMale
        val breadcrumbs = sectionScreenDbo.sectionIcons!!.map {
            val title = if (isMale) it.iconTitleMale!! else it.iconTitleFemale.orEmpty().ifEmpty { it.iconTitleMale!! }
            KycSectionBreadcrumb(title, it.iconSubtitle!!, it.imageUrl!!, it.height!!)
        }
        val title = if (isMale) sectionScreenDbo.titleMale!! else sectionScreenDbo.titleFemale.orEmpty().ifEmpty { sectionScreenDbo.titleMale!! }
        val subtitle = if (isMale) sectionScreenDbo.subtitleMale!! else sectionScreenDbo.subtitleFemale.orEmpty().ifEmpty { sectionScreenDbo.subtitleMale!! }
        val showBackButton = currentIndex != 0
        val subtitleRedTexts = sectionScreenDbo.subtitleLinksMap?.map { it.key!! to KycSectionIntroClickAction.valueOf(it.action!!) }?.toMap()

        val section = KycSectionIntro(
            sectionScreenDbo.id!!, title, subtitle, sectionScreenDbo.additionalText,
            subtitleRedTexts, sectionScreenDbo.buttonText!!, breadcrumbs
        )
        return KycSectionIntroScreen(section, showBackButton)
    }

    /**
     * Unlike question screens, blockers carry both the why-we-ask title and its text.
     */
    private fun buildBlockerScreen(blockerScreenDbo: KycBlockerScreenDbo): Screen {
        val isMale = onboardingData.isMale
        val title = if (isMale) blockerScreenDbo.titleMale!! else blockerScreenDbo.titleFemale.orEmpty().ifEmpty { blockerScreenDbo.titleMale!! }
        val description = if (isMale) blockerScreenDbo.subtitleMale else blockerScreenDbo.subtitleFemale.orEmpty().ifEmpty { blockerScreenDbo.subtitleMale }
        val whyWeAskText = getWhyWeAskText(blockerScreenDbo.whyWeAsk, isMale)
        val whyWeAskTitle = getWhyWeAskTitle(blockerScreenDbo.whyWeAsk, isMale)

        val blocker = KycBlocker(
            blockerScreenDbo.id!!, title, description,
            whyWeAskTitle, whyWeAskText, blockerScreenDbo.bgImage!!
        )
        return KycBlockerScreen(blocker)
    }

    /**
     * Answer sources in priority order: the shared countries list (without ISRAEL when hideIsrael
     * is set), then the occupations list, then the screen's own answers with gendered text. The
     * shared lists keep the male text loaded at startup, whatever isMale is. A null useSearch
     * becomes false.
     */
    private fun buildClosedQuestion(screenDbo: KycQuestionScreenDbo): KycClosedQuestion {
        val isMale = onboardingData.isMale
        val answers = if (screenDbo.useCountriesList) {
            if (screenDbo.hideIsrael) countries.filterNot { it.id == "ISRAEL" } else countries
        } else if (screenDbo.useOccupationList) {
            occupations
        } else screenDbo.answers!!.map { answer ->
            val answerTitle = if (isMale) answer.textMale!! else answer.textFemale.orEmpty().ifEmpty { answer.textMale!! }

            KycAnswer(answer.id!!, answerTitle, answer.serverValue!!)
        }

        val title = if (isMale) screenDbo.titleMale!! else screenDbo.titleFemale.orEmpty().ifEmpty { screenDbo.titleMale!! }
        val questionSubtitle = if (isMale) screenDbo.subtitleMale else screenDbo.subtitleFemale.orEmpty().ifEmpty { screenDbo.subtitleMale }
        val whyWeAskText = getWhyWeAskText(screenDbo.whyWeAsk, isMale)

        return KycClosedQuestion(screenDbo.id!!, title, questionSubtitle, answers, screenDbo.bgImage!!, whyWeAskText, screenDbo.useSearch ?: false)
    }

    /**
     * Unlike the title helpers, this falls back to the male text only when the female text is
     * null; an empty female text is returned as is.
     */
    private fun getWhyWeAskText(whyWeAsk: KycQuestionWhyWeAskDbo?, isMale: Boolean): String? {
        if (whyWeAsk == null) return null
        return if (isMale) whyWeAsk.textMale else whyWeAsk.textFemale ?: whyWeAsk.textMale
    }

    private fun getWhyWeAskTitle(whyWeAsk: KycQuestionWhyWeAskDbo?, isMale: Boolean): String? {
        if (whyWeAsk == null) return null
        return if (isMale) whyWeAsk.titleMale else whyWeAsk.titleFemale ?: whyWeAsk.titleMale
    }

    /**
     * Stateless continuation shared by all silent sends; failures are only logged, and success
     * does nothing.
     */
    private object SilentSendErrorLogger : Continuation<Void, Void> {
        override fun then(task: Task<Void>): Void? {
            if (task.isFaulted) {
                Timber.e(task.error, "Failed to silently send kyc answers")
            }
            return null
        }
    }

    /**
     * Run through executeTransaction, which commits the write or cancels it as a whole.
     */
    private class SaveUserEntryTransaction(private val dbo: KycUserEntryDbo) : Realm.Transaction {
        override fun execute(realm: Realm) {
            realm.copyToRealmOrUpdate(dbo)
        }
    }

    /**
     * When no entry matches, findFirst returns null and nothing is deleted.
     */
    private class DeleteUserEntryTransaction(private val id: String?) : Realm.Transaction {
        override fun execute(realm: Realm) {
            val deleteResult = realm.where(KycUserEntryDbo::class.java)
                .equalTo("id", id)
                .findFirst() as KycUserEntryDbo?
            deleteResult?.deleteFromRealm()
        }
    }

    /**
     * Same query and delete as DeleteUserEntryTransaction; used in onBackPressed for the screen
     * being returned to.
     */
    private class DeleteUserEntryForBackTransaction(private val id: String?) : Realm.Transaction {
        override fun execute(realm: Realm) {
            val deleteResult = realm.where(KycUserEntryDbo::class.java)
                .equalTo("id", id)
                .findFirst() as KycUserEntryDbo?
            deleteResult?.deleteFromRealm()
        }
    }

    /**
     * A null dependency always passes, and a source question with no saved entry always fails.
     * Otherwise, the non-empty free text or else the stored answer values are matched against the
     * dependency answers, and onlyIfOtherThan flips the result. Example: answers [X] and selection
     * [X] match, so the screen shows when onlyIfOtherThan is false and is skipped when it is true.
     */
    private fun isDependencySatisfied(dependency: KycDependency?): Boolean {
        if (dependency == null) return true

        val sourceScreen = userEntries.firstOrNull { it.id == dependency.sourceQuestionId }
        return if (sourceScreen != null) {
            // When the free text is null or empty, the selection is read with !!, so a source
            // entry holding neither throws.
            val selectedAnswerIds = sourceScreen.freeText?.takeIf(String::isNotEmpty)?.let { listOf(it) }
                ?: sourceScreen.selection!!.map { it.answer }

            val anyAnswerSelected = dependency.answers.intersect(selectedAnswerIds).isNotEmpty()
            anyAnswerSelected != dependency.onlyIfOtherThan
        } else {
            false
        }
    }

    /**
     * Generic over T but casts both arguments to KycAnswer, so it only sorts KycAnswer lists.
     * compareValues orders a null value before any non-null one.
     */
    class CountryAnswerComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T)
            = compareValues((o1 as KycAnswer).value, (o2 as KycAnswer).value)
    }


    /**
     * Same ordering as CountryAnswerComparator, applied to occupations.
     */
    class OccupationAnswerComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T)
            = compareValues((o1 as KycAnswer).value, (o2 as KycAnswer).value)
    }

    /**
     * Written only by setKycArguments and read by buildPartnerDetails.
     */
    private var kycArguments: KycArguments? = null

    companion object KycPresenterCompanion

    /**
     * True while a submit request is in flight. Set by submitAnswers, cleared by both the success
     * and error handlers, and checked by onBackPressed; sendAnswersSilently never sets it.
     */
    private var sending: Boolean = false
}
