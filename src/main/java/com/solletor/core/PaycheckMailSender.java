/*
 * Opens the device's mail app with a prepared draft. One path builds a paycheck-transfer request
 * carrying the user's account details; the other takes a given address, subject and body. Both
 * paths build an ACTION_SENDTO intent with a mailto URI. They start it only when some app can
 * handle it and show a toast otherwise.
 */
package com.solletor.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.solletor.R;
import com.solletor.util.FinanceFormatter;
import com.telreto.common.util.ToastUtilsKt;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PaycheckMailSender {
    private final Context        context;
    private final BankAccountsStore      bankService;

    @Inject
    PaycheckMailSender(Context context,  BankAccountsStore bankService) {
        this.context = context;
        this.bankService = bankService;
    }

    public void sendPaycheckMail() {
        // first() takes only the current or next account list and then unsubscribes, so later
        // account updates do not reopen the mail app. The draft uses the first account in that
        // list.
        bankService.createObservable().first().subscribe((bankAccList) ->
        {
            String subject = context.getString(R.string.transfer_paycheck_mail_title);
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            String iban = String.valueOf(bankAccList.get(0).getIban());
            // The IBAN string goes to three FinanceFormatter helpers. Their results fill the
            // message template as the bank, branch and account-number arguments, in that order.
            final String shorterAccountNumber = FinanceFormatter.extractLastSegment(iban);
            final String bankDetails = FinanceFormatter.extractEarlySegment(iban);
            final String branchDetails = FinanceFormatter.extractMiddleSegment(iban);
            String message = context.getString(R.string.transfer_paycheck_mail_message, bankDetails, branchDetails, shorterAccountNumber);
            emailIntent.putExtra(Intent.EXTRA_TEXT, message);
            // This flag is required to start an activity from a context that is not an Activity.
            emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Checking resolveActivity first avoids ActivityNotFoundException when no app handles
            // mailto.
            if (emailIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(emailIntent);
            } else {
                ToastUtilsKt.showToast(context, R.string.no_mail_app_error);
            }
        });
    }

    public void sendMail(String email, String subject, String message) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse(String.format("mailto:%s", email)));
        // TextUtils.isEmpty treats null and an empty string alike, so a blank subject or body is
        // left off the intent.
        if (!TextUtils.isEmpty(subject)) {
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (!TextUtils.isEmpty(message)) {
            emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        }
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (emailIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(emailIntent);
        } else {
            ToastUtilsKt.showToast(context, R.string.no_mail_app_error);
        }
    }
}
