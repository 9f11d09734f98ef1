/*
 * Collects a four-digit PIN from an on-screen keypad into four single-character text boxes and
 * hands the result to a listener. A list iterator over the boxes acts as the cursor. Each digit
 * click fills the box at the cursor and advances it, each erase click steps it back and clears
 * that box, and reset() empties every box and rewinds it. When the last box is filled, the four
 * texts are joined in list order and passed to pinCollected. The cancel button only forwards to
 * cancelClicked.
 */
package com.ts.policy_sdk.internal.ui.common.views;

import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.ts.common.internal.core.logger.Log;
import com.ts.sdk.R;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * PIN collection view
 */
public class PinInputViewImpl extends LinearLayout {

  private final static String TAG = PinInputViewImpl.class.getName();

  /**
   * Box order here is the digit order of the collected PIN; reset() needs at least one entry since
   * it focuses index 0.
   */
  private ArrayList<EditText> mPinEditTextList;
  /**
   * Cursor into mPinEditTextList: its next index equals the number of filled boxes, so it is 0
   * after reset and 4 once the PIN is complete.
   */
  private ListIterator<EditText> mCurPinEditTextIter;
  /**
   * May be null; digit and cancel clicks then do their work but notify nobody.
   */
  PinInputViewListener mListener;

  //
  //
  //
  public PinInputViewImpl(Context context) {
    this(context, null);
  }

  //
  //
  //
  public PinInputViewImpl(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Inflate the layout
    inflate(context, R.layout.view_pin_input, this);
    setOrientation(VERTICAL);

    // One listener serves all ten digit buttons because it reads the digit from the clicked
    // button's label.
    DigitClickListener digitClickListener = new DigitClickListener();
    InstrumentationCallbacks.setOnClickListenerCalled(findViewById(R.id._TS_pinauth_digit0_btn), digitClickListener);
    InstrumentationCallbacks.setOnClickListenerCalled(findViewById(R.id._TS_pinauth_digit1_btn), digitClickListener);
    InstrumentationCallbacks.setOnClickListenerCalled(findViewById(R.id._TS_pinauth_digit2_btn), digitClickListener);
    InstrumentationCallbacks.setOnClickListenerCalled(findViewById(R.id._TS_pinauth_digit3_btn), digitClickListener);
    InstrumentationCallbacks.setOnClickListenerCalled(findViewById(R.id._TS_pinauth_digit4_btn), digitClickListener);
    InstrumentationCallbacks.setOnClickListenerCalled(findViewById(R.id._TS_pinauth_digit5_btn), digitClickListener);
    InstrumentationCallbacks.setOnClickListenerCalled(findViewById(R.id._TS_pinauth_digit6_btn), digitClickListener);
    InstrumentationCallbacks.setOnClickListenerCalled(findViewById(R.id._TS_pinauth_digit7_btn), digitClickListener);
    InstrumentationCallbacks.setOnClickListenerCalled(findViewById(R.id._TS_pinauth_digit8_btn), digitClickListener);
    InstrumentationCallbacks.setOnClickListenerCalled(findViewById(R.id._TS_pinauth_digit9_btn), digitClickListener);

    EraseClickListener eraseClickListener = new EraseClickListener();
    InstrumentationCallbacks.setOnClickListenerCalled(findViewById(R.id._TS_pinauth_erase_btn), eraseClickListener);

    CancelClickListener cancelClickListener = new CancelClickListener();
    InstrumentationCallbacks.setOnClickListenerCalled(findViewById(R.id._TS_pinauth_cancel_btn), cancelClickListener);

    mPinEditTextList = new ArrayList<>();
    mPinEditTextList.add((EditText) findViewById(R.id._TS_pinauth_pincode1_et));
    mPinEditTextList.add((EditText) findViewById(R.id._TS_pinauth_pincode2_et));
    mPinEditTextList.add((EditText) findViewById(R.id._TS_pinauth_pincode3_et));
    mPinEditTextList.add((EditText) findViewById(R.id._TS_pinauth_pincode4_et));

    // Must run after the list is filled, since it focuses the first box and builds the cursor from
    // the list.
    reset();
  }

  public void reset() {

    // Clear all the text entries
    for (EditText editText : mPinEditTextList) {
      editText.setText("");
    }

    // Set the focus to the first
    focus(mPinEditTextList.get(0));

    // Reset the iterator used when modifying the PIN; the first next() returns the first entry
    mCurPinEditTextIter = mPinEditTextList.listIterator();
  }

  private void focus(EditText editText) {
    editText.requestFocus();
  }

  /**
   * Show or hide the cancel button
   *
   * @param enabled True if cancel button visible/enabled
   */
  public void setCancelButtonEnabled(boolean enabled) {
    // INVISIBLE rather than GONE keeps the button's space, so the keypad layout does not shift
    // when cancel is hidden.
    findViewById(R.id._TS_pinauth_cancel_btn).setVisibility(enabled ? VISIBLE : INVISIBLE);
  }

  /**
   * Set the PIN listener
   *
   * @param listener The listener to notify
   */
  public void setPinListener(PinInputViewListener listener) {
    mListener = listener;
  }

  /**
   * Listener for my PIN view
   */
  public interface PinInputViewListener {
    void cancelClicked();
    void pinCollected(String pin);
  }

  //
  //
  //
  private class DigitClickListener implements OnClickListener {

    private Vibrator mVibrator;

    private Vibrator getVibrator() {
      if (mVibrator == null) {
        mVibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
      }
      return mVibrator;
    }

    @Override
    public void onClick(View view) {
      // Short 50 ms haptic tick, skipped on devices without a vibrator; the service is fetched
      // once and cached in mVibrator.
      if (getVibrator().hasVibrator()) {
        getVibrator().vibrate(50);
      }

      CharSequence val = ((Button) view).getText();

      // Reached when all four boxes are already filled and no erase or reset has happened since;
      // the digit is dropped.
      if (!mCurPinEditTextIter.hasNext()) {
        Log.w(TAG, "Invoked when no next available!");
        return;
      }

      // Set the value
      EditText curEditText = mCurPinEditTextIter.next();
      curEditText.setText(val);

      // nextIndex() peeks at the following box without moving the cursor, so the next click still
      // fills it.
      if (mCurPinEditTextIter.hasNext()) {
        // Refer to the next text and display it
        curEditText = mPinEditTextList.get(mCurPinEditTextIter.nextIndex());
        focus(curEditText);

      } else {

        // PIN was complete
        StringBuilder sb = new StringBuilder();
        // Example: clicks 4, 7, 1, 9 fill the boxes in order and this loop builds "4719";
        // pinCollected fires once, on the fourth click.
        for (EditText editText : mPinEditTextList) {
          sb.append(editText.getText());
        }

        String pin = sb.toString();
        Log.d(TAG, "Collected PIN");

        // Send the PIN
        if (mListener != null) {
          mListener.pinCollected(pin);
        }
      }
    }
  }

  //
  //
  //
  private class EraseClickListener implements OnClickListener {

    @Override
    public void onClick(View view) {

      // Try to display the previous digit text boxes

      if (mCurPinEditTextIter.hasPrevious()) {

        // After next() returned box i, previous() returns that same box i, so erase clears the
        // most recently filled box and leaves the cursor where the next digit refills it; after 4,
        // 7 the erase clears the "7" box and the next digit lands there.
        EditText editText = mCurPinEditTextIter.previous();
        focus(editText);
        editText.setText("");

      } else {
        Log.d(TAG, "Delete was clicked but no previous, ignoring");
      }
    }
  }

  //
  //
  //
  private class CancelClickListener implements OnClickListener {

    @Override
    public void onClick(View view) {

      if (mListener != null) {
        mListener.cancelClicked();
      }
    }
  }
}
