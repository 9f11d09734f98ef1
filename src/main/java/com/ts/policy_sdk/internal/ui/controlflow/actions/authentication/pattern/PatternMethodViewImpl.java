/*
 * Shows the pattern-drawing step of an authentication flow and connects it to an injected
 * PatternMethodPresenter. It inflates its layout under a fixed theme and wires the start-over,
 * change-method, back and change-user buttons and a LockPatternView to that presenter. It also
 * implements the show, hide, title and error-display methods declared by PatternMethodView. A
 * completed pattern is encoded as a string of row and column entries and passed on with its cell
 * count. The presenter is attached in onAttachedToWindow and released in onDetachedFromWindow. In
 * layout-editor mode no injection happens, so mPresenter stays null.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.policy_sdk.internal.ui.common.AnimationHelper;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.sdk.R;

import java.util.List;

import javax.inject.Inject;

public class PatternMethodViewImpl extends MethodViewImpl implements PatternMethodView
{
    //region 'static' fields

    private static final String TAG = PatternMethodViewImpl.class.getName() ;

    //endregion
    private String mOverridingAuthMessage;

    @Inject
    PatternMethodPresenter mPresenter ;

    protected Button mStartOverButton;
    protected Button mChangeMethodButton;
    protected ImageButton mBackButton;
    protected Button mChangeUserButton;
    protected TextView mTitleTextView;

    LockPatternView mPatternView;

//region construction

    public PatternMethodViewImpl(Context context)
    {
        // Delegates with null attributes so both constructors share one setup path.
        this(context,null);
    }

    public PatternMethodViewImpl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Inflates view_method_pattern into this view through a themed context, so the layout's
        // styled attributes resolve against that theme whatever the host context's theme is.
        LayoutInflater.from(new ContextThemeWrapper(context, R.style.Alp_42447968_ts_Theme_Light)).inflate(R.layout.view_method_pattern, this);
        // The CHANGING transition type exists only from API 16 on, so older devices get no
        // animated layout changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            LayoutTransition transition = new LayoutTransition();
            transition.enableTransitionType(LayoutTransition.CHANGING);
            setLayoutTransition(transition);
        }
        initMembers();

        this.setBackgroundColor(Color.WHITE);

        // isInEditMode is true in the layout editor preview, where injection is skipped;
        // mPresenter then stays null, which is why attach and detach also check edit mode.
        if (!isInEditMode()) {
            ScopeManager.instance().inject(this);
        }

        mStartOverButton = (Button) findViewById(R.id._TS_pattern_method_start_over_bt);
        InstrumentationCallbacks.setOnClickListenerCalled(mStartOverButton,new OnClickListener(){
            @Override
            public void onClick(View view) {
                mPresenter.startOverClicked();
            }
        });

        // The three top-bar buttons may be absent from the layout; each gets a click listener only
        // when it is found.
        mChangeMethodButton = (Button) findViewById(R.id._TS_authcontrol_change_method_button);
        if (mChangeMethodButton != null) {
            InstrumentationCallbacks.setOnClickListenerCalled(mChangeMethodButton,new OnClickListener() {
                @Override
                public void onClick(View view) {
                    getPresenter().changeMethodClicked();
                }
            });
        }

        mBackButton = (ImageButton) findViewById(R.id._TS_authcontrol_topbar_back_btn);
        if (mBackButton != null) {
            InstrumentationCallbacks.setOnClickListenerCalled(mBackButton,new OnClickListener() {
                @Override
                public void onClick(View view) {
                    getPresenter().backClicked();
                }
            });
        }

        mChangeUserButton = (Button) findViewById(R.id._TS_authcontrol_change_user_button);
        if (mChangeUserButton != null) {
            InstrumentationCallbacks.setOnClickListenerCalled(mChangeUserButton,new OnClickListener() {
                @Override
                public void onClick(View view) {
                    getPresenter().changedUserClicked();
                }
            });
        }

        mTitleTextView = (TextView)findViewById(R.id._TS_authcontrol_topbar_title_tv);

        mPatternView = (LockPatternView)findViewById(R.id._TS_pattern_method_pattern_view);

        // Only onPatternDetected acts; the start, clear and per-cell callbacks are left empty, so
        // partial drawing is not reported.
        mPatternView.setOnPatternListener(new LockPatternView.OnPatternListener() {
            @Override
            public void onPatternStart() {

            }

            @Override
            public void onPatternCleared() {

            }

            @Override
            public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {


            }

            @Override
            public void onPatternDetected(List<LockPatternView.Cell> pattern) {

                Log.d(TAG, "Pattern detected ");

                // Example: cells (0,0) then (1,2) arrive as "r:0,c:0r:1,c:2" with size 2, and the
                // cell count is passed alongside the string.
                mPresenter.patternDetected(patternToString(pattern), pattern.size());

            }
        });

    }
//endregion

//region 'private' instance methods

    private void hideErrorMessage()
    {
        // INVISIBLE rather than GONE keeps the error line's space, so the layout does not shift
        // when it disappears.
        if(mErrorTextView.getVisibility() == View.VISIBLE){
            mErrorTextView.setVisibility(View.INVISIBLE);
        }
    }

    // Encodes the pattern as a sequence of "r:<row>,c:<column>" entries
    private String patternToString(List<LockPatternView.Cell> p)
    {
        StringBuilder sb = new StringBuilder();

        // Cells are appended back to back with no separator, so a cell with a single-digit row and
        // column takes 7 characters, the width PatternRegDataValidator divides by.
        for(LockPatternView.Cell cell : p){

            sb.append("r:");
            sb.append(cell.row);
            sb.append(",");
            sb.append("c:");
            sb.append(cell.column);
        }

        return sb.toString();

    }
//endregion


//region 'override' to consider

    @Override
    public String getOverridingAuthMessage() {
       // Returns null until setOverridingViewSubTitle has stored a message.
       return mOverridingAuthMessage ;
    }

    @Override
    public AuthenticationMethodType getType() {
        return AuthenticationMethodType.PATTERN;
    }

    @Override
    public void hideChangeMethodButton() {
        mChangeMethodButton.setVisibility(View.GONE);
    }

    @Override
    public void hideChangeUserButton() {
        mChangeUserButton.setVisibility(View.GONE);
    }

    @Override
    public void hideStartOverButton() {
        mStartOverButton.setVisibility(View.GONE);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Each attach replaces the transition set in the constructor with a default
        // LayoutTransition.
        setLayoutTransition(new LayoutTransition());
        // takeView here and dropView on detach bracket the time the presenter may drive this view;
        // both are skipped in edit mode because mPresenter was never injected.
        if( ! isInEditMode() )
            mPresenter.takeView(this);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow() ;
        if( ! isInEditMode() )
            mPresenter.dropView(this);
    }

    @Override
    public void resetPattern() {
        mPatternView.clearPattern();
    }

    @Override
    public void setOverridingViewSubTitle(String authMessage)
    {
       mOverridingAuthMessage = authMessage;
    }

    @Override
    public void setOverridingViewTitle(String title) {
        // A null title leaves the current title text unchanged.
        if(title != null)
           mTitleTextView.setText(title);
    }

    @Override
    protected void setTextWithAnimation(final TextView textView, final CharSequence text,
                                        final AnimationHelper.OnAnimationEndListener listener)
    {
        // The message view's text is set at once with no animation, any visible error is hidden,
        // and the listener is called synchronously with null. Any other text view passed in is
        // treated as the error view: its text is set and shown, and the listener is not called.
        if(textView == mMessageTextView)
        {
            mMessageTextView.setText(text);
            mMessageTextView.setVisibility(View.VISIBLE);
            hideErrorMessage();
            listener.onAnimationEnd(null);
        }
        else
        {
            mErrorTextView.setText(text);
            mErrorTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showChangeMethodButton() {
        mChangeMethodButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showChangeUserButton() {
        mChangeUserButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStartOverButton() {
        mStartOverButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void wrongPattern() {

        // Wrong mode marks the drawn pattern as rejected, and the delayed check below uses that
        // mode to tell whether the rejection is still on screen.
        mPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);

        // The Handler binds to the calling thread's looper, so the delayed task runs on that
        // thread.
        Handler h = new Handler();

        // Clear the wrong pattern after a delay unless it was already changed
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the display mode changed during the three seconds, the pattern and error are
                // left alone; otherwise both are cleared.
                if (mPatternView.getDisplayMode() == LockPatternView.DisplayMode.Wrong) {
                    resetPattern();
                    hideErrorMessage();
                }
            }
        }, 3000L);
    }


//endregion

//region 'override' to consider

    @Override
    public MethodViewPresenter getPresenter(){
        // The change-method, back and change-user listeners reach the presenter through this
        // method.
        return mPresenter;
    }
//endregion

}
