/*
 * Child screen that lists selectable answers in a RecyclerView and narrows them as the user types.
 * The search box sends its trimmed text to presenter.filterAnswers, and showOptions puts the
 * models it receives into the adapter. A tapped row arrives in onAnswerSelected, which closes the
 * keyboard and passes a UserOccupation built from the answer's serverValue to the parent fragment.
 * createView builds the adapter before attaching the presenter, and onDestroyView detaches it
 * before dropping the search box.
 */
package com.solletor.feature.segmentation.kyc

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletor.R
import com.solletor.features.kyc.multiselection.KycMultiSelectionModel
import com.solletor.features.kyc.singleselection.KycSingleSelectionAdapter
import com.solletor.fragment.BaseChildFragment
import com.solletor.model.kyc.KycAnswer
import com.solletor.widget.ClearableEditText
import com.telreto.common.util.SimpleTextWatcher
import com.telreto.common.util.SoftKeyboardHelper
import javax.inject.Inject
import unnamed.ApplicationComponent

/**
 * Occupation step of the segmentation KYC: a searchable list of occupations read from the bundled
 * resource. Picking one hands its server id to the parent, which sends all the answers.
 */
class KycVerificationFragment : BaseChildFragment(), KycMultiSelectionView,
        KycSingleSelectionAdapter.OnAnswerSelectedListener {

    @Inject
    lateinit var presenter: SegmentationOccupationPresenter

    @Inject
    lateinit var softKeyboard: SoftKeyboardHelper

    private var searchView: ClearableEditText? = null

    /**
     * lateinit, so showOptions throws UninitializedPropertyAccessException if it runs before
     * createView assigns this.
     */
    private lateinit var adapter: KycSingleSelectionAdapter

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_kyc_verification, container, false)

        // Unselected rows are drawn in black on this white screen.
        adapter = KycSingleSelectionAdapter(this, false)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.kyc_verification_recycler_view)!!
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        searchView = rootView.findViewById(R.id.kyc_verification_search)
        searchView?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                // Surrounding spaces are dropped first: "  ab " is filtered as "ab", and a box
                // holding only spaces sends an empty string.
                presenter.filterAnswers(s.toString().trim())
            }
        })

        // Attached after the adapter and the text watcher exist, so a showOptions call made during
        // attach has an adapter to fill.
        presenter.attachView(this)

        return rootView
    }

    override fun showOptions(optionList: List<KycMultiSelectionModel>) {
        adapter.updateItems(optionList, true)
    }

    /**
     * Needs a SegmentationKycParentFragment as parent; any other parent, or none, makes the cast
     * throw.
     */
    override fun onAnswerSelected(answer: KycAnswer) {
        softKeyboard.hide(searchView)
        (parentFragment as SegmentationKycParentFragment).onOccupationSelected(UserOccupation(answer.serverValue))
    }

    override fun onDestroyView() {
        // Detached before the search box reference is cleared, so the presenter stops calling back
        // first.
        presenter.detachView()
        searchView = null
        super.onDestroyView()
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }
}
