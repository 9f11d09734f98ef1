/*
 * Binds a ChatFragment to its layout and routes user input back to it. The constructor assigns
 * fourteen view fields and attaches text watchers to the message input and the subject input. It
 * also attaches debouncing click listeners to the send, start-message, continue, question,
 * not-working and account-action views. Each view that carries a listener is kept in a private
 * field, so unbind can detach exactly what was attached. unbind then nulls the fragment's fields,
 * and a second call throws.
 */
package com.solletor.contactUs;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  /**
   * Kept so that unbind can remove this same watcher instance from inputView.
   */
  private TextWatcher inputTextWatcher;

  private View inputView;

  private View sendButtonView;

  private View startMessageView;

  /**
   * Kept for the same reason as inputTextWatcher: unbind must remove this exact instance from
   * subjectView.
   */
  private TextWatcher subjectTextWatcher;

  private View subjectView;

  private View continueButtonView;

  private View questionButtonView;

  private View notWorkingButtonView;

  private View accountActionButtonView;

  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.chats_list_recycler_view,
        "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.chat_toolbar,
        "field 'toolbar'", PepperToolbar.class);
    target.subjectToolbar = Utils.findRequiredViewAsType(source, R.id.chat_subject_toolbar,
        "field 'subjectToolbar'", PepperToolbar.class);
    // The input view serves two roles: it is cast to EditText for inputEditText, and the raw view
    // is used as the host for the text watcher.
    view = Utils.findRequiredView(source, R.id.chat_input,
        "method 'onInputTextChanged'");
    target.inputEditText = Utils.castView(view, R.id.chat_input, "field 'inputEditText'", EditText.class);
    inputView = view;
    // Only onTextChanged forwards anything; the before and after callbacks are left empty.
    inputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // castParam casts the CharSequence from onTextChanged to Editable for parameter 0 of
        // onInputTextChanged. It throws, naming both methods and parameter positions, if the text
        // is not Editable.
        target.onInputTextChanged(Utils.castParam(s, "onTextChanged", 0,
            "onInputTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(inputTextWatcher);
    view = Utils.findRequiredView(source, R.id.chat_send_button,
        "method 'onSendClick'");
    target.sendButton = Utils.castView(view, R.id.chat_send_button, "field 'sendButton'", Button.class);
    sendButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.inputLayout,
        "field 'inputLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.chat_start_message,
        "method 'onStartMessageClick'");
    // startMessage gets the raw View with no cast, so any view type under this id is accepted.
    target.startMessage = view;
    startMessageView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartMessageClick();
      }
    });
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_bar,
        "field 'progressView'", PepperProgressView.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.chats_list_empty_text_view,
        "field 'emptyTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chat_subject_edit_text,
        "method 'onSubjectTextChanged$digital_min21Release'");
    target.subjectEditText = Utils.castView(view, R.id.chat_subject_edit_text, "field 'subjectEditText'", EditText.class);
    subjectView = view;
    // Unlike the input watcher, this one forwards no arguments: the fragment only learns that the
    // subject changed and must read the text itself.
    subjectTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onSubjectTextChanged$digital_min21Release();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(subjectTextWatcher);
    view = Utils.findRequiredView(source, R.id.chat_subject_continue_button,
        "method 'onClickContinueSubject$digital_min21Release'");
    target.continueButton = Utils.castView(view, R.id.chat_subject_continue_button, "field 'continueButton'", Button.class);
    continueButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinueSubject$digital_min21Release();
      }
    });
    // Not a required lookup: subjectWrapper is null if the layout lacks this id.
    target.subjectWrapper = source.findViewById(R.id.chat_subject_wrapper);
    target.buttonsWrapper = Utils.findRequiredViewAsType(source, R.id.chat_buttons_wrapper,
        "field 'buttonsWrapper'", ViewGroup.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.chat_content_wrapper,
        "field 'content'", ViewGroup.class);
    // The question, not-working and account-action buttons only get click listeners; the fragment
    // holds no field for any of them.
    view = Utils.findRequiredView(source, R.id.chat_button_question,
        "method 'onClickQuestion$digital_min21Release'");
    questionButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuestion$digital_min21Release();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_button_not_working,
        "method 'onClickNotWorking$digital_min21Release'");
    notWorkingButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotWorking$digital_min21Release();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_button_account_action,
        "method 'onClickAccountAction$digital_min21Release'");
    accountActionButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAccountAction$digital_min21Release();
      }
    });
  }

  @Override
  public void unbind() {
    // Fragment fields are nulled before listeners are removed. The listener views are held here,
    // not on the fragment, so the removals still work afterwards.
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.subjectToolbar = null;
    target.inputEditText = null;
    target.sendButton = null;
    target.inputLayout = null;
    target.startMessage = null;
    target.progressView = null;
    target.emptyTextView = null;
    target.subjectEditText = null;
    target.continueButton = null;
    target.subjectWrapper = null;
    target.buttonsWrapper = null;
    target.content = null;

    ((TextView) inputView).removeTextChangedListener(inputTextWatcher);
    // The watcher and its view are dropped only after the watcher was taken off the view, so
    // typing no longer calls into the fragment after unbind.
    inputTextWatcher = null;
    inputView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(sendButtonView, null);
    sendButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(startMessageView, null);
    startMessageView = null;
    ((TextView) subjectView).removeTextChangedListener(subjectTextWatcher);
    // Same order as for the input watcher: remove the watcher from the view first, then drop both
    // references.
    subjectTextWatcher = null;
    subjectView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
    continueButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(questionButtonView, null);
    questionButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(notWorkingButtonView, null);
    notWorkingButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(accountActionButtonView, null);
    accountActionButtonView = null;
  }
}
