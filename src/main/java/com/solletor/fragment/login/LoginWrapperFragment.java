/*
 * Hosts the login flow as a parent fragment that owns the toolbar, the bottom login button, a
 * progress bar and a blurred background. It shows either the pattern screen or the password login
 * screen as a child through the injected FragmentRouter. Child screens drive it through callback
 * methods for title, button text and state, loading, method switching, retries and finishing. On
 * creation it opens the preferred login method, moves the content off screen and loads the
 * background, whose load callback plays an intro that fades in the toolbar and button and slides
 * the content up. finishLogin clears the onboarding data and ends the activity with RESULT_OK.
 */
package com.solletor.fragment.login;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.core.BaseScreenFragment;
import com.solletor.core.ToolbarAction;
import com.solletor.dialogs.ChooseEnvironmentDialog;
import com.solletor.fragment.onboarding.OnClickedCtaListener;
import com.solletor.model.AuthenticationMethod;
import com.solletor.model.OnboardingData;
import com.solletor.model.arguments.LoginWrapperArguments;
import com.solletor.network.endpoint.VideoChatEndpoint;
import com.solletor.screen.authentication.logIn.LoginPasswordScreen;
import com.solletor.screen.authentication.logIn.LoginPatternScreen;
import com.solletor.util.AppUtilsKt;
import com.solletor.util.BlurTransformation;
import com.solletor.util.PreferencesStore;
import com.solletor.util.RealTimeConfig;
import com.solletor.util.RemoteConfig;
import com.telreto.common.util.SimpleAnimatorListener;
import com.telreto.common.widget.AnimatingFillButton;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import javax.inject.Inject;

import unnamed.BaseApplication;
import unnamed.BackPressHandler;
import unnamed.FragmentRouter;
import unnamed.FragmentTransactionBuilder;
import unnamed.ApplicationComponent;
import unnamed.Identifiable;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import unnamed.LdbConfigProvider;
import unnamed.ScreenNavigator;

public class LoginWrapperFragment extends BaseScreenFragment
        implements PepperToolbar.ActionListener, LoginPatternCallbacks, BackPressHandler {

    /**
     * These six views are bound by LoginWrapperFragment_ViewBinding and nulled on unbind; the
     * setters that may run after unbinding check them for null.
     */
    PepperToolbar toolbar;
    AnimatingFillButton loginButton;
    ImageView bgBlurredImage;
    View overlay;
    PepperProgressView progressBar;
    View content;
    @Inject PreferencesStore userStore;
    @Inject LdbConfigProvider environmentConfig;
    @Inject FragmentRouter screenRouter;
    @Inject ScreenNavigator navigator;
    @Inject RealTimeConfig realTimeConfig;
    @Inject RemoteConfig remoteConfig;
    @Inject VideoChatEndpoint loginEndpoint;
    @Inject OnboardingData onboardingData;
    private LoginWrapperArguments arguments;
    /**
     * Starts at 1, goes up by one on each onRetry, and is read through getCurrentStep.
     */
    private int currentStep = 1;

    @Override protected void injectComponent(ApplicationComponent visitor) {
        visitor.visit(this);
    }

    @Override public View createView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_login_wrapper, container, false);

        unbinder = ButterKnife.bind(this, view);
        arguments = argumentsAs(LoginWrapperArguments.class);

        // The button starts fully transparent; createIntroAnimator later fades it to alpha 1.
        resetLoginButtonAlpha();
        // Opens the preferred method's screen, then onContinue sets the toolbar actions and button
        // visibility to match it.
        onAuthenticationMethodSelected(arguments.getPreferredLoginMethod());
        onContinue();

        // A non-empty list of child fragments is treated as coming from signup; in that case, or
        // when user data is not loaded, the background appears without the fade-in.
        boolean fromSignup = !getChildFragmentManager().getFragments().isEmpty();

        // Content starts one screen height below its place, and the intro animator slides it back
        // to translationY 0.
        content.setTranslationY(AppUtilsKt.getScreenSize(requireContext()).y);
        loadBackground(!fromSignup && arguments.isLoadUserData());

        return view;
    }

    @Override public void setButtonText(String message) {
        if (loginButton != null) {
            loginButton.setText(message);
        }
    }

    @Override public void setButtonEnabled(boolean enabled) {
        if (loginButton != null) {
            loginButton.setEnabled(enabled);
        }
    }

    @Override public void onRetry() {
        // The step counter is raised before popping back to the previous child screen.
        currentStep++;
        getChildFragmentManager().popBackStack();
    }

    /**
     * Acts only while attached: the optional redirect flag is written into the activity's own
     * intent, which is then returned as the RESULT_OK data before finishing with a slide
     * transition.
     */
    @Override public void finishLogin(boolean redirectToContactUs) {
        if (getActivity() != null) {
            getOnboardingData().clear();
            if (redirectToContactUs) {
                getActivity().getIntent().putExtra("redirect_to_contact_us", true);
            }
            getActivity().setResult(Activity.RESULT_OK, getActivity().getIntent());
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override public void onContinue() {
        // Pattern login hides the bottom button because a detected pattern submits itself; every
        // other method shows it.
        loginButton.setVisibility(arguments.getPreferredLoginMethod().equals(AuthenticationMethod.Pattern) ? View.GONE : View.VISIBLE);
        toolbar.clearActions();
        ToolbarAction[] actions;
        // Debug builds also offer the environment chooser.
        actions = BaseApplication.isDebug()
            ? new ToolbarAction[]{ToolbarAction.Help, ToolbarAction.ChangeEnvironment}
            : new ToolbarAction[]{ToolbarAction.Help};

        toolbar.setActions(actions, this);
    }

    @Override public boolean onBackPressed() {
        // Back always resets the toolbar and button. With child entries on the back stack it
        // replaces them with the preferred method's screen and consumes the event; otherwise it
        // returns false.
        onContinue();
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            Class screen = arguments.getPreferredLoginMethod().equals(AuthenticationMethod.Pattern) ?
                    LoginPatternScreen.class : LoginPasswordScreen.class;
            screenRouter.replaceScreen(screen);
            return true;
        }
        return false;
    }

    public void onClickedCta() {
        // Forwards the login button tap to the current child, which must implement
        // OnClickedCtaListener or the cast throws.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.content);
        if (fragment != null) {
            ((OnClickedCtaListener) fragment).onClickedCta();
        }
    }

    @Override public void onPause() {
        // Router state is cleared on pause, and onResume re-attaches this fragment's child
        // manager, so the two calls pair up.
        screenRouter.clearStack();
        super.onPause();
    }

    @Override public void onResume() {
        super.onResume();
        screenRouter.attachFragmentManager(getChildFragmentManager());
    }

    @Override public int getCurrentStep() {
        return currentStep;
    }

    @Override public FragmentRouter getRouter() {
        return screenRouter;
    }

    @Override public boolean onToolbarAction(Identifiable item) {
        // Help opens LoginPasswordScreen with true as its third argument and a Back-only toolbar;
        // Cancel and Back both hand off to the activity's back handling.
        if (item == ToolbarAction.Help) {
            showPasswordScreen();
            return true;
        } else if (item == ToolbarAction.Cancel) {
            getActivity().onBackPressed();
            return true;
        } else if (item == ToolbarAction.Back) {
            getActivity().onBackPressed();
            return true;
        } else if (item == ToolbarAction.ChangeEnvironment) {
            new ChooseEnvironmentDialog(getContext(), environmentConfig, userStore).show();
            return true;
        }
        return false;
    }

    @Override public void setTitle(String message) {
        if (toolbar != null) {
            toolbar.setTitle(message);
        }
    }

    @Override public void setButtonVisibility(int visibility) {
        if (loginButton != null) {
            // visibility is passed to setVisibility, so it must be View.VISIBLE, INVISIBLE or GONE.
            loginButton.setVisibility(visibility);
        }
    }

    @Override public void setLoading(boolean isLoading) {
        if (progressBar != null) {
            if (isLoading) {
                progressBar.show();
            } else {
                progressBar.hide();
            }
        }
    }

    @Override public boolean canGoBack() {
        return false;
    }

    @Override public void onAuthenticationMethodSelected(AuthenticationMethod method) {
        // The pattern screen is committed with a do-nothing enter animation and the button hidden;
        // any other method shows the button and commits the password screen without setting an
        // enter animation.
        if (method.equals(AuthenticationMethod.Pattern)) {
            loginButton.setVisibility(View.GONE);
            FragmentTransactionBuilder transaction = screenRouter
                    .createScreen(
                            new LoginPatternScreen(arguments.isFromSignUp(), arguments.isLoadUserData(), false));
            transaction.setEnterAnim(R.anim.do_nothing);
            transaction.commit();
        } else {
            loginButton.setVisibility(View.VISIBLE);
            screenRouter
                    .createScreen(
                            new LoginPasswordScreen(arguments.isFromSignUp(), arguments.isLoadUserData(),
                        false))
                    .commit();
        }
    }

    private void showPasswordScreen() {
        loginButton.setVisibility(arguments.getPreferredLoginMethod().equals(AuthenticationMethod.Pattern) ? View.GONE : View.VISIBLE);
        toolbar.clearActions();
        toolbar.setActions(new ToolbarAction[]{ToolbarAction.Back}, this);
        screenRouter.createScreen(
                new LoginPasswordScreen(arguments.isFromSignUp(), arguments.isLoadUserData(),
            true))
                .commit();
    }

    private void resetLoginButtonAlpha() {
        loginButton.setAlpha(0);
    }

    /**
     * Builds the intro without starting it: the toolbar fades to 1 after an 800 ms delay, the
     * button fades to 1, and the content slides to translationY 0, all three added to the set with
     * no ordering between them.
     */
    protected Animator createIntroAnimator() {
        ObjectAnimator toolbarAnimator = ObjectAnimator.ofFloat(toolbar, View.ALPHA, 1);
        toolbarAnimator.setStartDelay(800);
        ObjectAnimator buttonAnimator = ObjectAnimator.ofFloat(loginButton, View.ALPHA, 1);
        ObjectAnimator containerAnimator = ObjectAnimator.ofFloat(content, View.TRANSLATION_Y, 0);
        // When fingerprint is requested, the password child starts fingerprint login once the
        // content has slid in, but only if this fragment is still added and the child is a
        // LoginPasswordFragment.
        if (arguments.isShowFingerprint()) {
            containerAnimator.addListener(new SimpleAnimatorListener() {
                @Override public void onAnimationEnd(Animator animation) {
                    if (isAdded()) {
                        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.content);
                        if (fragment instanceof LoginPasswordFragment) {
                            ((LoginPasswordFragment) fragment).loginWithFingerprint();
                        }
                    }
                }
            });
        }

        AnimatorSet introAnimation = new AnimatorSet();
        introAnimation.play(toolbarAnimator);
        introAnimation.play(buttonAnimator);
        introAnimation.play(containerAnimator);
        return introAnimation;
    }

    public OnboardingData getOnboardingData() {
        return onboardingData;
    }

    protected View getOverlay() {
        return overlay;
    }

    /**
     * Sets the final background alphas directly and runs the intro with zero duration so every
     * part jumps to its end state; the toolbar's start delay is not changed by setDuration.
     */
    protected void showBackgroundImmediately() {
        bgBlurredImage.setAlpha(1f);
        getOverlay().setAlpha(0.6f);

        createIntroAnimator().setDuration(0).start();
    }

    /**
     * The background fades in over 800 ms after a 200 ms delay while the intro plays alongside it.
     * Each intro animation lasts 600 ms and starts after 350 ms, so the content slide ends at 350
     * + 600 = 950 ms, and the toolbar fade is held a further 800 ms.
     */
    protected void animateBackgroundIn() {
        ObjectAnimator imageFadeAnimation = ObjectAnimator.ofFloat(bgBlurredImage, View.ALPHA, 1);
        ObjectAnimator overlayFadeAnimation = ObjectAnimator.ofFloat(getOverlay(), View.ALPHA, 0.6f);

        AnimatorSet bgAnimation = new AnimatorSet();
        bgAnimation.playTogether(imageFadeAnimation, overlayFadeAnimation);
        bgAnimation.setStartDelay(200);
        bgAnimation.setDuration(800);

        AnimatorSet animator = new AnimatorSet();
        animator.setDuration(600);
        animator.setStartDelay(350);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.play(createIntroAnimator());
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        AnimatorSet introAnimation = new AnimatorSet();
        introAnimation.playTogether(bgAnimation, animator);
        introAnimation.start();
    }

    /**
     * Loads the login background through a BlurTransformation into bgBlurredImage. On success it
     * animates the background in or shows it at once depending on animate; on error it still runs
     * the intro instantly so the toolbar, button and content appear. The null checks skip both
     * when the view was unbound before Picasso returned.
     */
    void loadBackground(final boolean animate) {
        RequestCreator builder = Picasso.with(getActivity()).load(R.drawable.login_bg);
        builder.transform(new BlurTransformation(getActivity(), 25));
        builder.fit();
        builder.noPlaceholder();
        builder.into(bgBlurredImage, new Callback() {
            @Override
            public void onSuccess() {
                if (bgBlurredImage != null) {
                    if (animate) {
                        animateBackgroundIn();
                    } else {
                        showBackgroundImmediately();
                    }
                }
            }

            @Override
            public void onError() {
                if (bgBlurredImage != null) {
                    createIntroAnimator().setDuration(0).start();
                }
            }
        });
    }
}
