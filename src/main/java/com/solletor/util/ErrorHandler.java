/*
 * Turns a Throwable raised under a fragment into the next screen or flow the user sees.
 * handleError picks a FragmentRouter (the one in the params, else the injected default) and
 * branches on exception type. Server errors are matched by IO cause and error code, authentication
 * errors may open the authenticator activity, and all other errors reach a general error screen.
 * The RetryCounter's failed flag is shared state: while it is set, further general error screens
 * are suppressed.
 */
package com.solletor.util;

import android.content.Context;
import android.content.Intent;

import com.solletor.R;
import com.solletor.core.MonitoringAgent;
import com.solletor.model.GeneralError;
import com.solletor.model.errorScreen.ErrorBack;
import com.solletor.model.errorScreen.ErrorCta;
import com.solletor.screen.ErrorScreen;
import com.solletor.screen.LoanErrorScreen;
import com.solletor.screen.MaintenanceScreen;
import com.solletor.screen.MandatoryUpdateScreen;
import com.telreto.common.network.ServerException;
import com.telreto.common.util.RetryCounter;
import com.ts.common.api.core.Error;

import javax.inject.Inject;

import unnamed.AuthenticationException;
import unnamed.ChannelFacade;
import unnamed.FragmentRouter;
import unnamed.PostAuthIntents;
import unnamed.ScreenNavigator;

public class ErrorHandler {
    /**
     * Options for one handleError call, set through chained setters that return this. Only
     * fragment and throwable are required; the other fields keep the defaults below.
     */
    public static class ErrorScreenParams {

        private final android.support.v4.app.Fragment fragment;

        private final Throwable throwable;

        /**
         * Passed to startActivityForResult whenever the authenticator activity is launched, so the
         * fragment can match the result.
         */
        public int requestCode = 0;

        /**
         * Attached to the authenticator intent through PostAuthIntents, only for server codes 601
         * and 401.
         */
        public Object data = null;

        /**
         * Read only for server code 602: true gives a Feed CTA, false a Back CTA.
         */
        public boolean allowFeed = false;

        /**
         * Used only by showGeneralError to choose between adding and showing its screen; the
         * specific server-error screens ignore it.
         */
        public ScreenPresentation presentation = ScreenPresentation.ReplaceCurrentScreen;

        public FragmentRouter navigator = null;

        /**
         * CTA for the try-again general error only; the talk-to-us variant always uses CallHelp.
         */
        public ErrorCta cta = ErrorCta.Back;

        public ErrorBack backButton = null;

        public ErrorScreenParams(android.support.v4.app.Fragment f, Throwable t) {
            fragment = f;
            throwable = t;
        }

        public ErrorScreenParams setRequestCode(int code) {
            this.requestCode = code;
            return this;
        }

        public ErrorScreenParams setData(Object data) {
            this.data = data;
            return this;
        }

        public ErrorScreenParams setAllowFeed(boolean allowFeed) {
            this.allowFeed = allowFeed;
            return this;
        }

        public ErrorScreenParams setPresentation(ScreenPresentation presentation) {
            this.presentation = presentation;
            return this;
        }

        public ErrorScreenParams setNavigator(FragmentRouter navigator) {
            this.navigator = navigator;
            return this;
        }

        public ErrorScreenParams setCta(ErrorCta cta) {
            this.cta = cta;
            return this;
        }

        public ErrorScreenParams setBackButton(ErrorBack backButton) {
            this.backButton = backButton;
            return this;
        }
    }

    /**
     * Field-injected after construction, like serverStatusMonitor and logger, so all three are
     * null on a handler made by the constructor alone.
     */
    @Inject
    RetryCounter retryCounter;
    private final ScreenNavigator defaultNavigator;
    private final ChannelFacade authIntentFactory;
    @Inject
    ServerStatusMonitor serverStatusMonitor;
    @Inject
    MonitoringAgent logger;

    public enum ScreenPresentation {
        OnTopOfCurrentScreen,
        ReplaceCurrentScreen
    }

    @Inject
    public ErrorHandler(ScreenNavigator navigator,
                         ChannelFacade intentFactory) {

        defaultNavigator = navigator;
        authIntentFactory = intentFactory;
    }

    /**
     * p.throwable must be non-null, because its message is recorded with the monitoring agent
     * first. Each exception type then goes to exactly one handler method.
     */
    public void handleError(ErrorScreenParams p) {
        logger.setUserData(MonitoringAgent.UserDataType.ERROR,p.throwable.getMessage());

        FragmentRouter navigator = p.navigator != null
                ? p.navigator
                : defaultNavigator;

        if (p.throwable instanceof ServerException) {
            handleServerError(navigator, p, (ServerException) p.throwable);
        } else if (p.throwable instanceof AuthenticationException) {
            launchAuthenticator(p, (AuthenticationException) p.throwable);
        } else {
            showGeneralError(navigator, p);
        }
    }

    /**
     * The argument must be a ServerException or the cast throws. Null error info or a null code
     * gives false.
     */
    public boolean isCode924Error(Exception error) {
        ServerException.ServerErrorInfo errorInfo = ((ServerException) error).getErrorInfo();
        return errorInfo != null ? "924".equals(errorInfo.getErrorCode()) : false;
    }

    /**
     * Also true for AuthenticatorUnavailable. Any other type, including null, gives false because
     * instanceof fails first.
     */
    public boolean isAuthenticatorLocked(final Exception error) {
        return error instanceof AuthenticationException
                && (((AuthenticationException) error).getReason() == AuthenticationException.Reason.AuthenticatorLocked
                || ((AuthenticationException) error).getReason() == AuthenticationException.Reason.AuthenticatorUnavailable);
    }

    private void launchAuthenticator(ErrorScreenParams p,
                                     AuthenticationException e) {
        // Only DATA_PROCESSING_ERROR opens the authenticator. Every other code falls back to the
        // general error screen.
        if (e != null && e.getErrorCode() == Error.DATA_PROCESSING_ERROR) {
            // A detached fragment has no activity to build the intent or run the transition, so
            // the error is dropped with no screen.
            if (p.fragment.getActivity() == null) {
                return;
            }
            Intent intent = authIntentFactory.createIntent(p.fragment.getActivity());
            p.fragment.startActivityForResult(intent, p.requestCode);
            p.fragment.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            showGeneralError(p.navigator != null ? p.navigator : defaultNavigator, p);
        }
    }

    /**
     * IO failures are split by the server status monitor: server down adds the maintenance screen,
     * server up shows the general error. Other failures switch on the error code string. Missing
     * info, a missing code or an unknown code falls to the general error.
     */
    private void handleServerError(FragmentRouter navigator,
                                   ErrorScreenParams p,
                                   ServerException e) {
        Intent intent;
        Context context = p.fragment.getActivity();
        if (context == null) {
            return;
        }

        if (e == null) {
            showGeneralError(navigator, p);
        } else if (e.isCausedByIo()) {
            if (!serverStatusMonitor.isServerUp()) {
                String title = context.getString(R.string.fragment_maintenance_title);
                String content = context.getString(R.string.fragment_maintenance_content);
                // Added rather than shown, like the update screen for 803; the presentation in the
                // params is not consulted on this path.
                navigator.addScreenWithBackStack(new MaintenanceScreen(title, content));
            } else {
                showGeneralError(navigator, p);
            }
        } else {
            ServerException.ServerErrorInfo info = e.getErrorInfo();
            // A null code must be caught here, because a switch on a null String throws
            // NullPointerException.
            if (info == null || info.getErrorCode() == null) {
                showGeneralError(navigator, p);
            } else {
                switch (info.getErrorCode()) {
                    case "213": {
                        ErrorScreen.Builder builder = new ErrorScreen.Builder(
                                context.getString(R.string.savings_store_item_one_time_error_not_enough_money));
                        builder.setButtonText(context.getString(R.string.savings_store_item_one_time_error_button));
                        builder.setCtaHandler(ErrorCta.Feed);
                        navigator.showScreenWithBackStack(builder.build());
                        break;
                    }
                    case "104":
                    case "109": {
                        navigator.showScreenWithBackStack(new LoanErrorScreen(context.getString(R.string.new_loan_error_title_text)));
                        break;
                    }
                    case "602": {
                        ErrorCta cta = p.allowFeed
                                ? ErrorCta.Feed
                                : ErrorCta.Back;
                        ErrorScreen.Builder builder = new ErrorScreen.Builder(
                                context.getString(R.string.error_title_target_not_customer));
                        builder.setSubtitleText(context.getString(R.string.error_content_target_not_customer));
                        builder.setButtonText(context.getString(R.string.close));
                        builder.setCtaHandler(cta);
                        navigator.showScreenWithBackStack(builder.build());
                        break;
                    }
                    case "803": {
                        navigator.addScreenWithBackStack(new MandatoryUpdateScreen());
                        break;
                    }
                    case "407":
                        // The title is the server's own error message, unlike every other case
                        // here, which uses string resources.
                        ErrorScreen.Builder builder = new ErrorScreen.Builder(info.getErrorMessage());
                        builder.setSubtitleText(context.getString(R.string.error_content_check_error));
                        builder.setButtonText(context.getString(R.string.error_content_chat_with_banker));
                        builder.setButtonIcon(R.drawable.ic_icon_pepper_help_grey);
                        builder.setCtaHandler(ErrorCta.ContactUs);
                        navigator.showScreenWithBackStack(builder.build());
                        break;
                    case "615":
                    case "613": {
                        ErrorScreen.Builder b = new ErrorScreen.Builder(
                                context.getString(R.string.forgot_password_cannot_restore_title_text));
                        b.setSubtitleText(context.getString(R.string.forgot_password_cannot_restore_subtitle_text));
                        b.setButtonText(context.getString(R.string.fragment_general_error_talk_to_us_button_text));
                        b.setButtonIcon(R.drawable.ic_icon_pepper_help_grey);
                        b.setCtaHandler(ErrorCta.CallHelp);
                        navigator.showScreenWithBackStack(b.build());
                        break;
                    }
                    // Both codes open the authenticator with p.data attached and p.requestCode, so
                    // the fragment receives the result.
                    case "601":
                    case "401":
                        intent = authIntentFactory.createIntent(context);
                        PostAuthIntents.putArgsExtra(intent, p.data);
                        p.fragment.startActivityForResult(intent, p.requestCode);
                        p.fragment.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        break;
                    default:
                        showGeneralError(navigator, p);
                        break;
                }
            }
        }
    }

    /**
     * Same rules as isCode924Error, matching "920" instead.
     */
    public boolean isCode920Error(final Exception error) {
        ServerException.ServerErrorInfo errorInfo = ((ServerException) error).getErrorInfo();
        return errorInfo != null ? "920".equals(errorInfo.getErrorCode()) : false;
    }

    /**
     * The failed flag acts as a latch. If it is already set, nothing is shown; otherwise it is set
     * before the screen is built. Of repeated failures, only the first shows a screen while the
     * flag stays set.
     */
    private void showGeneralError(FragmentRouter navigator,
                                  ErrorScreenParams p) {
        if (retryCounter.getFailed()) {
            return;
        }

        // requireContext throws IllegalStateException on a detached fragment, unlike the
        // getActivity null checks on the other paths, which return quietly.
        Context context = p.fragment.requireContext();
        ErrorScreen screen;

        retryCounter.setFailed(true);

        GeneralError error =  retryCounter.shouldRetry()
                ? GeneralError.TRY_AGAIN
                : GeneralError.TALK_TO_US;
        // TALK_TO_US ignores p.cta and p.backButton and always offers CallHelp; TRY_AGAIN uses
        // both.
        if (error == GeneralError.TALK_TO_US) {
            ErrorScreen.Builder builder = new ErrorScreen.Builder(
                    context.getString(error.getTitleTextResId()));
            builder.setButtonText(context.getString(error.getButtonTextResId()));
            builder.setCtaHandler(ErrorCta.CallHelp);
            screen = builder.build();
        } else {
            ErrorScreen.Builder b = new ErrorScreen.Builder(
                    context.getString(error.getTitleTextResId()));
            b.setButtonText(context.getString(error.getButtonTextResId()));
            b.setCtaHandler(p.cta);
            b.setBackHandler(p.backButton);
            screen = b.build();
        }
        // ReplaceCurrentScreen maps to addScreenWithBackStack and OnTopOfCurrentScreen to
        // showScreenWithBackStack.
        if (p.presentation.equals(ScreenPresentation.ReplaceCurrentScreen)) {
            navigator.addScreenWithBackStack(screen);
        } else {
            navigator.showScreenWithBackStack(screen);
        }
    }
}
