/*
 * Loads occupation answers from a bundled JSON raw resource whenever a view attaches, maps each
 * entry to an unselected multi-selection model, caches the list and shows it. Reading and mapping
 * run on the io scheduler and the result arrives on the main thread, so the cached field is
 * written there. Text queries then filter only what is already cached.
 */
package com.solletor.feature.segmentation.kyc

import android.content.Context
import com.solletor.R
import com.solletor.analytics.SegmentationEvent
import com.solletor.core.BasePresenter
import com.solletor.features.kyc.multiselection.KycMultiSelectionModel
import com.solletor.model.kyc.KycAnswer
import com.solletor.model.kyc.dto.KycAnswerDto
import com.solletor.util.readJsonRawResource
import com.google.gson.reflect.TypeToken
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.schedulers.Schedulers
import unnamed.AnalyticsManager
import javax.inject.Inject

class SegmentationOccupationPresenter @Inject constructor(
    private val context: Context,
    private val analytics: AnalyticsManager
) : BasePresenter<KycMultiSelectionView>() {

    /**
     * Stays empty until the load completes, so a query typed before then shows an empty list.
     */
    private var answers: List<KycMultiSelectionModel> = emptyList()

    override fun attachView(mvpView: KycMultiSelectionView) {
        super.attachView(mvpView)
        // This runs on every attach, so each re-attach tracks the event again and reloads the
        // resource.
        analytics.track(SegmentationEvent.Builder(SegmentationEvent.AnalyticsName.SEGMENTATION_ACCOUNT_TYPE_VIEW).build())
        loadOccupations()
    }

    private fun loadOccupations() {
        addJob {
            Single.fromCallable {
                // The non-null assertion throws inside fromCallable when the reader returns null,
                // and the Single then emits an error instead of a list.
                readJsonRawResource<List<KycAnswerDto>>(context, R.raw.segmentation_occupations, object : TypeToken<ArrayList<KycAnswerDto>>() {}.type)!!
            }
                .map(KycAnswerMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    answers = it
                    view?.showOptions(answers)
                }
        }
    }

    /**
     * A match is a case-insensitive substring test on the answer value; for example, the query
     * "eng" keeps an answer whose value is "Engineer". An empty query shows the full cached list
     * again.
     */
    fun filterAnswers(query: String) {
        if (query.isEmpty()) {
            view?.showOptions(answers)
        } else {
            val list = answers.filter { it.kycAnswer.value.contains(query, ignoreCase = true) }
            view?.showOptions(list)
        }
    }

    /**
     * Holds no state. Each DTO becomes an unselected model, and a null id, male text or server
     * value throws NullPointerException, which fails the whole load.
     */
    private object KycAnswerMapper : Func1<List<KycAnswerDto>, List<KycMultiSelectionModel>> {
        override fun call(dtos: List<KycAnswerDto>?): List<KycMultiSelectionModel> {
            return dtos!!.map {
                KycMultiSelectionModel(
                    KycAnswer(
                        it.answerId!!,
                        it.answerTextMale!!,
                        it.serverValue!!
                    ), isSelected = false
                )
            }
        }
    }
}
