/*
 * Fetches a KYC screen definition from Firebase Realtime Database at a path chosen by the
 * onboarding age type, turns the snapshot into a KycDto through Gson, validates it, converts it
 * into Dbo lists grouped in a KycFlow, checks that the screens form one linked chain, then hands
 * the flow to KycSaveTransaction and preloads images with Glide. The shared
 * OnboardingData.isKycImportSuccess flag is cleared as soon as importKyc is called and set only
 * after saving and preloading finish without throwing. Validation runs twice: isValid checks the
 * raw DTO and each screen's JSON content, and validateFlow checks the converted screens. Any
 * exception in a step ends the returned Completable with an error.
 */
package com.solletor.features.kyc

import com.solletor.model.OnboardingData
import com.solletor.model.kyc.KycSectionIntroClickAction
import com.solletor.model.kyc.dbo.KycAnswerDbo
import com.solletor.model.kyc.dbo.KycBlockerScreenDbo
import com.solletor.model.kyc.dbo.KycCountryDbo
import com.solletor.model.kyc.dbo.KycDependencyConditionDbo
import com.solletor.model.kyc.dbo.KycDependencyDbo
import com.solletor.model.kyc.dbo.KycOccupationDbo
import com.solletor.model.kyc.dbo.KycQuestionScreenDbo
import com.solletor.model.kyc.dbo.KycQuestionWhyWeAskDbo
import com.solletor.model.kyc.dbo.KycScreenDbo
import com.solletor.model.kyc.dbo.KycSectionClickActionEntry
import com.solletor.model.kyc.dbo.KycSectionIconDbo
import com.solletor.model.kyc.dbo.KycSectionScreenDbo
import com.solletor.model.kyc.dto.KycAnswerDto
import com.solletor.model.kyc.dto.KycBlockerDataDto
import com.solletor.model.kyc.dto.KycDto
import com.solletor.model.kyc.dto.KycQuestionDataDto
import com.solletor.model.kyc.dto.KycSectionDataDto
import com.solletor.model.onboarding.OnBoardingAgeType
import com.solletor.util.FirebaseUtil
import com.solletor.util.GlideUtil
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement

import io.realm.y

import timber.log.Timber

import unnamed.AnalyticsManager
import unnamed.BaseApplication
import rx.Completable
import unnamed.RealmManager
import rx.schedulers.Schedulers
import rx.Subscription

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KycImporter @Inject constructor(
    private val database: RealmManager,
    private val onboardingData: OnboardingData,
    analytics: AnalyticsManager
) {

    private var subscription: Subscription? = null
    /**
     * Plain Gson with default settings, used to serialize the snapshot value and to parse the DTO
     * and every screen's screenContent, so changing its configuration changes all of these; as a
     * public var it can be replaced before later imports.
     */
    var gson: Gson = GsonBuilder()
        .create()

    /**
     * The database reference and the cleared flag are decided when this method is called, not when
     * the Completable is subscribed, so changing onboardingAgeType afterwards does not affect a
     * Completable already built.
     */
    fun importKyc(): Completable {
        Timber.d("Start import kyc")
        subscription?.unsubscribe()
        // Cleared before any fetch so that an import that errors or never completes leaves the
        // flag false.
        onboardingData.isKycImportSuccess = false

        // The when is used as an expression and covers ADULT and YOUNG, so adding another
        // OnBoardingAgeType value needs a branch here before this compiles.
        return FirebaseUtil.singleValue(when(onboardingData.onboardingAgeType) {
            OnBoardingAgeType.ADULT -> FirebaseDatabase.getInstance().getReference("kyc/adult")
            OnBoardingAgeType.YOUNG -> FirebaseDatabase.getInstance().getReference("kyc/young")
        })
            .subscribeOn(Schedulers.io())
            .map{
                Timber.d("Mapping snapshot to string")
                // The snapshot value is untyped (maps, lists, primitives), so it is written back
                // to a JSON string and re-read as KycDto to let Gson fill the DTO fields by name.
                gson.toJson(it.value)
            }
            .map {
                Timber.d("Mapping json string to dto")
                gson.fromJson(it, KycDto::class.java)
            }
            .map {
                Timber.d("Validating dto")
                // Throwing inside map ends the stream with an error, so the Completable fails and
                // isKycImportSuccess stays false.
                if (!isValid(it)) {
                    throw IllegalArgumentException("KYC dto is invalid")
                } else {
                    it
                }
            }

            .map {
                Timber.d("Mapping to dbo")
                // The !! on countries and screens inside convertToDbo relies on isValid having
                // already rejected a DTO where either is null.
                convertToDbo(it)
            }
            .doOnNext {
                Timber.d("Validating flow")
                // validateFlow throws on a broken chain, and because it runs before the next
                // doOnNext, a flow that fails it is never saved.
                validateFlow(it)
            }
            .doOnNext {
                // Save comes first so that a save that throws skips the preloads and leaves the
                // flag false; the flag is set only after both calls return.
                saveToDatabase(it)
                preloadImages(it)
                onboardingData.isKycImportSuccess = true
                Timber.d("Kyc import success!")
            }
            .toCompletable()
    }

    /**
     * The whole flow goes into one KycSaveTransaction, so all six lists are handed to
     * onboardingRealm in a single a(...) call.
     */
    private fun saveToDatabase(flow: KycImporter.KycFlow) {
        database.onboardingRealm.a(KycSaveTransaction(flow))
    }

    private fun preloadImages(flow: KycFlow) {
        // Only question and blocker backgrounds are collected here; section screens contribute
        // only their icons below.
        val backgroundUrls = flow.questions.map { it.bgImage } + flow.blockers.map { it.bgImage }

        // Null and empty names are dropped and toSet removes repeats, so backgrounds "a.png",
        // "a.png" and null lead to a single preload of a.png.
        val backgroundImages = backgroundUrls.filter { !it.isNullOrEmpty() }.toSet()
        val storageRef = FirebaseStorage.getInstance().reference
        backgroundImages.forEach { image ->
            GlideUtil.with(BaseApplication.appContext).load(storageRef.child("images/kyc/ios/background/$image")).dontAnimate().preload()
        }

        // The !! relies on validateSection, which required exactly three icons per section, so
        // each section adds three imageUrl values before filtering.
        val iconsUrls = flow.sections
            .flatMap { s -> s.sectionIcons!!.map { i -> i.imageUrl } }

        iconsUrls.filter { !it.isNullOrEmpty() }.toSet()
            .forEach { icon ->
                GlideUtil.with(BaseApplication.appContext).load(storageRef.child("images/kyc/icons/$icon")).dontAnimate().preload()
            }
    }

    /**
     * Splits dto.screens by screenType into question, blocker and section lists, each keeping the
     * source order, and parses screenContent again with the same DTO classes used during
     * validation.
     */
    private fun convertToDbo(dto: KycDto): KycFlow {

        val countries = dto.countries!!.map { KycCountryDbo(it.answerId, it.answerTextMale, it.answerTextFemale, it.serverValue) }
        val occupations = dto.occupations!!.map { KycOccupationDbo(it.answerId, it.answerTextMale, it.answerTextFemale, it.serverValue) }
        val questions = dto.screens!!.filter { s -> s.screenType == "question" }
            .map { screen ->
                val question = gson.fromJson(screen.screenContent, KycQuestionDataDto::class.java)
                val whyWeAsk = question.whyWeAsk?.let { KycQuestionWhyWeAskDbo(it.titleMale, it.textMale, it.titleFemale, it.textFemale) }
                // Stays null when the question has no answers, as closed questions using the
                // countries or occupations list may; the answers field then gets null.
                val answers = question.answers?.map {
                    KycAnswerDbo(
                        id = it.answerId,
                        serverValue = it.serverValue,
                        textMale = it.answerTextMale,
                        textFemale = it.answerTextFemale
                    )
                }?.toTypedArray()
                KycQuestionScreenDbo(
                    id = screen.screenId,
                    titleMale = screen.screenTitleMale,
                    subtitleMale = screen.screenSubtitleMale,
                    titleFemale = screen.screenTitleFemale,
                    subtitleFemale = screen.screenSubtitleFemale,
                    bgImage = screen.screenBackgroundImageUrl,
                    nextScreenId = screen.nextScreenId,
                    whyWeAsk = whyWeAsk,
                    type = question.questionType,
                    hint = question.freeTextPlaceholder,
                    useCountriesList = question.useCountriesList,
                    hideIsrael = question.hideIsrael,
                    useOccupationList = question.useOccupationList,
                    answers = answers?.let { y(*it) },
                    useSearch = question.useSearch,
                    isAccountQuestion = question.isAccountQuestion
                )
            }
        val blockers = dto.screens!!.filter { s -> s.screenType == "blocker" }
            .map { screen ->
                val blocker = gson.fromJson(screen.screenContent, KycBlockerDataDto::class.java)
                // validateBlocker accepts any content, so screenContent may be missing; the safe
                // call on blocker then leaves whyWeAsk null instead of throwing.
                val whyWeAsk = blocker?.whyWeAsk?.let { KycQuestionWhyWeAskDbo(it.titleMale, it.textMale, it.titleFemale, it.textFemale) }
                KycBlockerScreenDbo(
                    id = screen.screenId,
                    titleMale = screen.screenTitleMale,
                    subtitleMale = screen.screenSubtitleMale,
                    titleFemale = screen.screenTitleFemale,
                    subtitleFemale = screen.screenSubtitleFemale,
                    bgImage = screen.screenBackgroundImageUrl,
                    whyWeAsk = whyWeAsk,
                    nextScreenId = screen.nextScreenId
                )
            }
        val sections = dto.screens!!.filter { s -> s.screenType == "section" }
            .map { screen ->
                val section = gson.fromJson(screen.screenContent, KycSectionDataDto::class.java)
                // Safe to force because validateSection rejected any section whose icon list is
                // not exactly three long.
                val icons = section.sectionIcons!!.map {
                    KycSectionIconDbo(
                        imageUrl = it.iconImgUrl,
                        iconTitleMale = it.iconTitleMale,
                        iconTitleFemale = it.iconTitleFemale,
                        iconSubtitle = it.iconSubTitle,
                        height = it.height
                    )
                }.toTypedArray()
                // Keeps an entry only if its key is non-empty, its action is non-null and the
                // action matches a KycSectionIntroClickAction constant name exactly, case
                // included; an entry whose action is "foo" with no constant of that name is logged
                // and dropped. The kept entry stores the original action string.
                val linksMap = section.subtitleLinksMap?.filter { entry ->
                    if (entry.key.isNullOrEmpty() || entry.action == null) {
                        return@filter false
                    }
                    val action = KycSectionIntroClickAction::class.java.enumConstants.find { it.name == entry.action }
                    if (action == null) {
                        Timber.e("Unknown enum ${KycSectionIntroClickAction::class.java.simpleName} with name: ${entry.action}")
                    }
                    return@filter action != null
                }
                    ?.map { KycSectionClickActionEntry(
                        it.key,
                        it.action
                    ) }
                    ?.toTypedArray()
                // Arguments are positional, so their order must match the KycSectionScreenDbo
                // constructor; section.buttonText and additionalText come from the parsed
                // screenContent.
                KycSectionScreenDbo(screen.screenId, screen.screenTitleMale, screen.screenSubtitleMale, screen.screenTitleFemale, screen.screenSubtitleFemale, screen.screenBackgroundImageUrl, screen.nextScreenId, y(*icons), section.buttonText, section.additionalText, linksMap?.let { y(*it) })
            }
        // A missing dependencies list becomes empty; condition!! relies on validateDependencies
        // having rejected null or empty conditions, and a missing onlyIfOtherThan is stored as
        // false.
        val dependencies = dto.dependencies.orEmpty().map {
            val condition = it.condition!!.map { KycDependencyConditionDbo(it) }.toTypedArray()
            KycDependencyDbo(it.currQuestionId, it.sourceQuestionId, it.onlyIfOtherThan ?: false, y(*condition))
        }

        return KycFlow(countries, occupations, questions, blockers, sections, dependencies)
    }

    /**
     * Walks from the screen with id KYC.SECTION1 along nextScreenId and throws unless exactly one
     * screen ends the chain, every next id resolves, no id repeats and every screen is reached.
     * Example: S1→Q1→Q2(end) plus B1→Q2 has one end screen, but the walk visits three of four
     * screens, so it throws "Not all screens appear in flow".
     */
    private fun validateFlow(flow: KycFlow) {
        val all = ArrayList<KycScreenDbo>().apply {
            addAll(flow.questions)
            addAll(flow.blockers)
            addAll(flow.sections)
        }
        // find returns the first screen with a matching id, so if ids repeat, later screens with
        // the same id are never reached and the size check below fails.
        var current = all.find { it.id == "KYC.SECTION1" } ?: throw IllegalArgumentException("Didn't find kyc first screen")

        // exactly one screen may end the flow
        val noNextSize = all.count { it.nextScreenId.isNullOrEmpty() }
        if (noNextSize != 1) throw IllegalArgumentException("Found $noNextSize screens with no next screen")

        // all screens are part of flow
        val visited = LinkedHashSet<String>()
        while (!current.nextScreenId.isNullOrEmpty()) {
            Timber.d("screens flow - ${current.id}")
            // With exactly one end screen, a loop reachable from the start would otherwise make
            // this while run forever.
            if (visited.contains(current.id)) throw IllegalArgumentException("Found a cycle in screens - ${current.id}")
            visited.add(current.id!!)
            current = all.find { it.id == current.nextScreenId } ?: throw IllegalArgumentException("Didn't find next screen: ${current.nextScreenId}")
        }
        // The end screen stops the loop before being recorded, so it is added here before
        // comparing counts.
        visited.add(current.id!!)
        if (visited.size != all.size) throw IllegalArgumentException("Not all screens appear in flow")
    }


    /**
     * Carries the converted lists from convertToDbo through validateFlow to saveToDatabase and
     * preloadImages; internal so KycSaveTransaction can read it.
     */
    internal class KycFlow(
        val countries: List<KycCountryDbo>,
        val occupations: List<KycOccupationDbo>,
        val questions: List<KycQuestionScreenDbo>,
        val blockers: List<KycBlockerScreenDbo>,
        val sections: List<KycSectionScreenDbo>,
        val dependencies: List<KycDependencyDbo>
    )


    /**
     * Checks run in order and stop at the first failure; each validator logs its reason with
     * Timber.w, and a false result makes importKyc throw.
     */
    private fun isValid(dto: KycDto): Boolean {
        if (!validateCountries(dto)) return false
        if (!validateDependencies(dto)) return false
        if (!validateScreens(dto)) return false
        return true
    }

    private fun validateCountries(dto: KycDto): Boolean {
        return validateAnswers(dto.countries)
    }

    private fun validateDependencies(dto: KycDto): Boolean {
        // A null dependency list passes, as does an empty one; each present dependency needs both
        // ids and a non-empty condition.
        if (dto.dependencies == null) return true
        for (dependency in dto.dependencies!!) {
            if (dependency.currQuestionId.isNullOrEmpty()) {
                Timber.w("kyc dependency current question id is empty")
                return false
            }
            if (dependency.sourceQuestionId.isNullOrEmpty()) {
                Timber.w("kyc dependency source question id is empty")
                return false
            }
            if (dependency.condition.isNullOrEmpty()) {
                Timber.w("kyc dependency condition is empty")
                return false
            }
        }
        return true
    }

    private fun validateScreens(dto: KycDto): Boolean {
        // A null screen list is rejected, but an empty one passes here and then fails in
        // validateFlow, which cannot find KYC.SECTION1.
        if (dto.screens == null) return false
        for (screen in dto.screens!!) {
            if (screen.screenId.isNullOrEmpty()) {
                Timber.w("kyc screen id is empty")
                return false
            }
            if (screen.screenType.isNullOrEmpty()) {
                Timber.w("kyc screen type is empty")
                return false
            }
            if (screen.screenTitleMale.isNullOrEmpty()) {
                Timber.w("kyc screen title male is empty")
                return false
            }
            if (screen.screenBackgroundImageUrl.isNullOrEmpty()) {
                Timber.w("kyc screen background is empty")
                return false
            }
            // Only question, blocker and section are accepted; any other type rejects the whole
            // DTO, not just that screen.
            when (screen.screenType) {
                "question" -> if (!validateQuestion(screen.screenContent)) {
                    Timber.w("invalid question")
                    return false
                }
                "blocker" -> if (!validateBlocker(screen.screenContent)) {
                    Timber.w("invalid blocker")
                    return false
                }
                "section" -> if (!validateSection(screen.screenContent)) {
                    Timber.w("invalid section")
                    return false
                }
                else -> {
                    Timber.w("unknown screen type: ${screen.screenType}")
                    return false
                }
            }
        }
        return true
    }

    private fun validateQuestion(jsonElement: JsonElement?): Boolean {
        if (jsonElement == null) return false
        val questionScreen = gson.fromJson(jsonElement, KycQuestionDataDto::class.java)
        val questionType = questionScreen.questionType ?: return false
        // numeric, freeText, amount and year pass on type alone; double needs exactly two valid
        // answers and triple exactly three; the three list types need the countries flag, the
        // occupations flag or a valid answer list; any other type is rejected.
        val isValid = when (questionType) {
            "numeric", "freeText", "amount", "year" -> validateSimpleQuestion(questionScreen)
            "double" -> hasTwoAnswers(questionScreen)
            "multiSelectionLongList", "oneSelectionShortList", "oneSelectionLongList" -> validateClosedQuestion(questionScreen)
            "triple" -> hasThreeAnswers(questionScreen)
            else -> {
                Timber.w("Unknown question type: $questionType")
                return false
            }
        }
        if (!isValid) {
            return false
        }
        // whyWeAsk is optional, but when present the male title and text must be non-empty; the
        // female fields are not checked.
        questionScreen.whyWeAsk?.let {
            if (it.titleMale.isNullOrEmpty()) {
                Timber.w("why we ask title male is empty")
                return false
            }
            if (it.textMale.isNullOrEmpty()) {
                Timber.w("why we ask text male is empty")
                return false
            }
        }
        return true
    }

    private fun validateBlocker(jsonElement: JsonElement?): Boolean {
        return true
    }

    private fun validateSection(jsonElement: JsonElement?): Boolean {
        if (jsonElement == null) {
            Timber.w("section data is null")
            return false
        }
        val response = gson.fromJson(jsonElement, KycSectionDataDto::class.java)
        if (response.buttonText.isNullOrEmpty()) {
            Timber.w("section buttonText is null")
            return false
        }
        // A null icon list gives a null size, which is not 3, so it is rejected too.
        if (response.sectionIcons?.size != 3) {
            Timber.w("section icons size (${response.sectionIcons?.size}) is not 3")
            return false
        }
        response.sectionIcons!!.forEach {
            if (it.iconImgUrl.isNullOrEmpty()){
                Timber.w("section icon image is empty")
                return false
            }
            if (it.iconTitleMale.isNullOrEmpty()) {
                Timber.w("section icon title male is empty")
                return false
            }
            if (it.iconSubTitle.isNullOrEmpty()) {
                Timber.w("section icon subtitle is empty")
                return false
            }
        }
        return true
    }

    private fun validateSimpleQuestion(questionScreen: KycQuestionDataDto): Boolean {
        return true
    }

    private fun hasTwoAnswers(questionScreen: KycQuestionDataDto): Boolean {
        return validateAnswers(questionScreen.answers, 2)
    }

    private fun hasThreeAnswers(questionScreen: KycQuestionDataDto): Boolean {
        return validateAnswers(questionScreen.answers, 3)
    }

    private fun validateClosedQuestion(questionScreen: KycQuestionDataDto): Boolean {
        // The || short-circuits, so a question using the countries or occupations list passes
        // without its answers being checked.
        val isValid = (questionScreen.useCountriesList || questionScreen.useOccupationList || validateAnswers(questionScreen.answers))
        if (!isValid) {
            Timber.w("closed question is invalid")
        }
        return isValid
    }

    /**
     * Rejects null or empty lists, repeated answer ids, a wrong count when expectedCount is given,
     * and answers missing male text, id or serverValue. Example: ids a, b, a give distinct [a, b],
     * size 2 against 3, so false.
     */
    private fun validateAnswers(answers: List<KycAnswerDto>?, expectedCount: Int? = null): Boolean {
        if (answers.isNullOrEmpty()) {
            Timber.w("kyc answers are empty")
            return false
        }
        val set = HashSet<String?>()
        // set.add returns false for an id already seen, so repeats are dropped; two answers with
        // null ids also count as a repeat, before the empty-id check below.
        val distinct = answers.filter { set.add(it.answerId) }
        if (distinct.size != answers.size) {
            Timber.w("kyc answers are not distinct $answers")
            return false
        }

        // A null expectedCount, as countries and closed questions use, accepts any count.
        if (expectedCount != null && answers.size != expectedCount) {
            Timber.w("kyc answers count (${answers.size}) doesn't match expected $expectedCount")
            return false
        }

        for (answer in answers) {
            if (answer.answerTextMale.isNullOrEmpty()) {
                Timber.w("kyc answer text male is empty: $answer")
                return false
            }
            if (answer.answerId.isNullOrEmpty()) {
                Timber.w("kyc answer id is empty: $answer")
                return false
            }
            if (answer.serverValue == null) {
                Timber.w("kyc temenos value id is empty: $answer")
                return false
            }
        }
        return true
    }

    /**
     * Clears the flag only when it is set and the result of
     * b(KycQuestionScreenDbo::class.java).d() on onboardingRealm is empty.
     */
    fun resetImportFlagIfEmpty() {
        if (onboardingData.isKycImportSuccess && database.onboardingRealm.b(KycQuestionScreenDbo::class.java).d().isEmpty()) {
            onboardingData.isKycImportSuccess = false
        }
    }
}
