/*
 * Mutable holder for a confirmation step's display texts, assertion id and ordered key/value
 * parameters, filled through setters and addParam and read back through getters; getType reports
 * CONFIRMATION.
 */
package com.ts.common.internal.core.web.data.controlflow;

import android.util.Pair;

import java.util.LinkedList;
import java.util.List;

public class ConfirmationAction implements Action
{
    private String                  mAssertionID;
    private String                  mDetails;
    private String                  mImage;
    private String                  mOkButtonText;
    /**
     * Stays null until the first addParam call; a LinkedList keeps insertion order and keeps
     * duplicate keys as separate entries.
     */
    private List<Pair<String, String>>  mParams;
    private String                  mTitle;
    private String                  mCancelButtonText;

    public void
    addParam(String key, String value)
    {
        // Lazy creation means getParams returns null, not an empty list, when no parameter was
        // added.
        if(mParams == null) {
            mParams = new LinkedList<Pair<String, String>>();
        }

        // android.util.Pair ties this class to the Android framework.
        mParams.add(new Pair<>(key, value));
    }

    public String
    getAssertionId()
    {
        return mAssertionID;
    }

    public String
    getCancelButtonText()
    {
        return mCancelButtonText;
    }

    public String
    getDetails()
    {
        return mDetails;
    }

    public String
    getImage()
    {
        return mImage;
    }

    public String
    getOkButtonText()
    {
        return mOkButtonText;
    }

    public List<Pair<String, String>>
    getParams()
    {
        // The live list is returned, so changes made by a caller show up in this action.
        return mParams;
    }

    public String
    getTitle()
    {
        return mTitle;
    }

    @Override
    public Type
    getType()
    {
        return Type.CONFIRMATION;
    }

    public void
    setAssertionId(String assertionId)
    {
        mAssertionID = assertionId;
    }

    public void
    setCancelButtonText(String cancelButtonText)
    {
        mCancelButtonText = cancelButtonText;
    }

    public void
    setDetails(String details)
    {
        mDetails = details;
    }

    public void
    setImage(String image)
    {
        mImage = image;
    }

    public void
    setOkButtonText(String okButtonText)
    {
        mOkButtonText = okButtonText;
    }

    public void
    setTitle(String title)
    {
        mTitle = title;
    }
}
