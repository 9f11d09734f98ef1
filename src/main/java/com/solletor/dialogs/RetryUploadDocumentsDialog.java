/*
 * Supplies PepperDialog with the string resources for the retry-upload-documents prompt: the
 * message used as title, and the labels for the positive and negative buttons.
 */
package com.solletor.dialogs;

import com.solletor.R;

public class RetryUploadDocumentsDialog extends PepperDialog {

    @Override
    protected int getTitleRes() {
        return R.string.retry_upload_documents_message;
    }

    @Override
    protected int getPositiveTextRes() {
        return R.string.retry_upload_documents_ok_button_text;
    }

    @Override
    protected int getNegativeTextRes() {
        return R.string.retry_upload_documents_cancel_button_text;
    }
}
