/*
 * Mutable holder for an information step shown with a single button: display texts, assertion id
 * and ordered key/value parameters, set through setters and addParam and read through getters.
 * RejectAction reuses all of it and only changes the reported type.
 */
package com.ts.common.internal.core.web.data.controlflow;

import android.util.Pair;

import java.util.LinkedList;
import java.util.List;

public class InformationAction implements Action
{
    private String  mAssertionID;
    private String  mButtonText;
    private String  mDetails;
    private String  mImage;
    /**
     * Null until addParam first runs, then a LinkedList in insertion order that keeps duplicate
     * keys.
     */
    private List<Pair<String, String>>  mParams;
    private String  mTitle;

    public void
    addParam(String key, String value)
    {
        // Callers of getParams must handle null when no parameter was added.
        if(mParams == null) {
            mParams = new LinkedList<Pair<String, String>>();
        }

        mParams.add(new Pair<>(key, value));
    }

    public String
    getAssertionId()
    {
        return mAssertionID;
    }

    public String
    getButtonText()
    {
        return mButtonText;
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

    public List<Pair<String, String>>
    getParams()
    {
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
        // RejectAction overrides this to report REJECTION while keeping every field.
        return Type.INFORMATION;
    }

    public void
    setAssertionId(String assertionId)
    {
        mAssertionID = assertionId;
    }

    public void
    setButtonText(String buttonText)
    {
        mButtonText = buttonText;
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
    setTitle(String title)
    {
        mTitle = title;
    }
}
