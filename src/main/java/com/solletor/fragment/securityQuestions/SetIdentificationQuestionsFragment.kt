/*
 * Walks the user through answering three identification questions from the server, one at a time,
 * then sends all answers and resyncs the user session. loadQuestions fills a FIFO queue, and
 * showNextQuestion takes its head into the question switcher and resets the answer field. Each
 * action-button press stores the typed answer under its question text until two are stored. The
 * third press hands the current field to saveAnswers, which sends the request and then opens a
 * success screen. The title counter is worked out from how many answers are stored.
 */
package com.solletor.fragment.securityQuestions

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextSwitcher
import android.widget.ViewSwitcher
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.UserSession
import com.solletor.fragment.BaseChildFragment
import com.solletor.network.endpoint.IdentificationApi
import com.solletor.network.endpoint.QuestionsResponse
import com.solletor.screen.SuccessScreen
import com.solletor.util.ErrorHandler
import com.solletor.widget.BlurView
import com.telreto.common.util.EditorActionListener
import com.telreto.common.util.SimpleTextWatcher
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.widget.PinkClearableTextInputLayout
import timber.log.Timber
import java.util.HashMap
import java.util.LinkedList
import java.util.Queue
import java.util.regex.Pattern
import javax.inject.Inject
import unnamed.ApplicationComponent
import unnamed.ScreenNavigator
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class SetIdentificationQuestionsFragment : BaseChildFragment() {

    @Inject lateinit var questionsEndpoint: IdentificationApi
    @Inject lateinit var navigator: ScreenNavigator
    @Inject lateinit var errorHandler: ErrorHandler
    @Inject lateinit var softKeyboard: SoftKeyboardHelper
    @Inject lateinit var dataManager: UserSession

    @JvmField @BindView(R.id.content) var content: View? = null
    @JvmField @BindView(R.id.blurView) var blurView: BlurView? = null
    @JvmField @BindView(R.id.questionView) var questionSwitcher: TextSwitcher? = null
    @JvmField @BindView(R.id.title) var titleSwitcher: TextSwitcher? = null
    @JvmField @BindView(R.id.answerInputLayout) var inputLayout: PinkClearableTextInputLayout? = null

    /**
     * Keyed by question text, so a question with the same text as an earlier one replaces that
     * entry and the count does not grow; it holds at most two answers, and the third goes straight
     * into the save request.
     */
    private lateinit var questionsAnswers: MutableMap<String, String>
    /**
     * Elements are nullable because a skipped currentQuestion, which may be null, is put back in
     * the queue.
     */
    private lateinit var availableQuestions: Queue<QuestionsResponse?>
    private var currentQuestion: QuestionsResponse? = null
    // The load or the save running now; the save starts only once the load has answered.
    private var subscription: Subscription? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_set_identification_questions, container, false)
        unbinder = ButterKnife.bind(this, view)

        // Both collections must exist before loadQuestions and updateTitle run, because both read
        // them.
        availableQuestions = LinkedList()
        questionsAnswers = HashMap()

        setupViews()
        loadQuestions()
        updateTitle()

        return view
    }

    private fun loadQuestions() {

        progressView?.show()
        subscription = questionsEndpoint
                .getIdentificationQuestions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ questions ->
                    progressView?.hide()
                    // Clearing first means a repeated load replaces the queue instead of adding to
                    // it.
                    availableQuestions.clear()
                    availableQuestions.addAll(questions)
                    showNextQuestion(false)
                },
                        { throwable ->
                            Timber.e(throwable, "Failed to get questions from server")
                            errorHandler.handleError(ErrorHandler.ErrorScreenParams(this@SetIdentificationQuestionsFragment, throwable)
                                    .apply {
                                        setAllowFeed(true)
                                        setRequestCode(4)
                                    })
                        }
                )
    }

    private fun setupViews() {

        inputLayout?.setTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // With the 20-character LengthFilter, a submittable answer has 2 to 20 characters:
                // "a" disables the button and "ab" enables it.
                actionButton.isEnabled = s.length >= 2
            }
        })

        inputLayout?.setOnEditorActionListener(object : EditorActionListener(EditorActionListener.ActionType.Done) {
            override fun onAction(): Boolean {
                // Done submits only when the button would, and returning true consumes the action
                // in either case.
                if (actionButton.isEnabled) {
                    onClickActionButton()
                }
                return true
            }
        })

        val editText = inputLayout?.editText

        // Each edit passes charFilter first, then the length cap.
        editText?.filters = arrayOf(charFilter, InputFilter.LengthFilter(20))
        titleSwitcher?.setFactory(object : ViewSwitcher.ViewFactory {
            override fun makeView(): View {
                return View.inflate(context, R.layout.view_id_questions_title, null)
            }
        })

        titleSwitcher?.setInAnimation(activity, R.anim.slide_in_fade)
        titleSwitcher?.setOutAnimation(activity, R.anim.slide_out_fade)

        questionSwitcher?.setInAnimation(activity, R.anim.slide_in_fade)
        questionSwitcher?.setOutAnimation(activity, R.anim.slide_out_fade)
        questionSwitcher?.setFactory(object : ViewSwitcher.ViewFactory {
            override fun makeView(): View {
                return View.inflate(context, R.layout.view_id_questions_question, null)
            }
        })
    }

    private fun updateTitle() {
        // With one stored answer the pattern receives 2 and 3, so the count shown is one more than
        // the number stored.
        titleSwitcher?.setText(getString(R.string.set_id_questions_title_pattern, questionsAnswers.size + 1, 3))
    }

    private fun showNextQuestion(delayQuestion: Boolean) {
        // Re-adding before removing moves the skipped question to the tail: current A with queue
        // [B, C] leaves B shown and [C, A] queued, and with an empty queue A comes straight back.
        if (delayQuestion) {
            // put the current question back in the queue, maybe we'll need it again
            availableQuestions.add(currentQuestion)
        }
        // The queue must hold a question here, because Queue.remove throws NoSuchElementException
        // when it is empty.
        currentQuestion = availableQuestions.remove()

        questionSwitcher?.setText(currentQuestion?.question)
        // Clear answer in input layout
        inputLayout?.setText("")
        inputLayout?.setHint(currentQuestion?.placeholder)
    }

    @OnClick(R.id.delayQuestion)
    fun changeQuestion() {
        // Show another question but keep this one for later
        showNextQuestion(true)
    }

    override fun onClickActionButton() {

        // Two stored answers mean the current one is the third, so this press saves instead of
        // storing.
        if (questionsAnswers.size == 2) {
            saveAnswers()
        } else {
            // add answer for question
            questionsAnswers[currentQuestion!!.question] = inputLayout?.text.toString()
            updateTitle()

            // Show new question
            showNextQuestion(false)
        }
    }

    private fun saveAnswers() {

        softKeyboard.hide(inputLayout)
        progressView?.show()
        // The save works on a copy, so a failed save leaves the two stored answers untouched and
        // the next press retries with whatever is in the field.
        val answers = HashMap<String, String>()
        answers.putAll(questionsAnswers)
        answers[currentQuestion!!.question] = inputLayout?.text.toString()

        subscription = questionsEndpoint
                .setAnswersForIdentification(answers)
                .flatMap { v1 -> dataManager.sync(true) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    progressView?.hide()
                    // The content is blurred behind the success screen that is opened next.
                    blurView?.showBlurredView(content)

                    navigator.showScreenWithBackStack(SuccessScreen.Builder(getString(R.string.set_id_questions_success))
                            .apply { setButtonText(getString(R.string.close)) }
                            .build())
                },
                        { throwable ->
                            progressView?.hide()
                            errorHandler.handleError(ErrorHandler.ErrorScreenParams(this@SetIdentificationQuestionsFragment, throwable)
                                    .apply { setRequestCode(3) })
                            Timber.e(throwable, "Failed to save identification questions answers")
                        }
                )
    }

    override fun onDestroyView() {
        // A request still running is dropped with the screen, and its loading goes with it.
        if (subscription?.isUnsubscribed == false) {
            subscription?.unsubscribe()
            progressView?.hide()
        }
        subscription = null
        super.onDestroyView()
    }

    override fun injectComponent(fragmentVisitor: ApplicationComponent) {
        // Fills the @Inject fields through the component's visit overload for this fragment.
        fragmentVisitor.visit(this)
    }

    companion object {

        // Drops the last typed character unless it is a Hebrew or Latin letter, a digit, a space, a dot or a dash
        @JvmStatic val charFilter: InputFilter = object : InputFilter {

            override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?,
                                dstart: Int, dend: Int): CharSequence {
                // Only the last character of source is tested, and only that character is dropped:
                // typing "!" returns an empty sequence, pasting "a!b" is kept whole because "b"
                // matches, and pasting "ab!" keeps "ab".
                return if (source.isNotEmpty() && !Pattern.matches("[-. א-תa-zA-Z0-9]+", source.last()
                                .toString())
                ) {
                    source.subSequence(0, end - 1)
                } else source
            }
        }
    }
}
