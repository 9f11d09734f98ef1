/*
 * Carries the ids of the front and back cheque images, both final and set once. The constructor
 * takes front first, then back.
 */
package com.solletor.model.arguments;

import unnamed.Arguments;

public class CheckPreviewArguments extends Arguments {

    private final String backBitmapId;
    private final String frontBitmapId;

    public CheckPreviewArguments(String frontBitmapId, String backBitmapId) {
        this.frontBitmapId = frontBitmapId;
        this.backBitmapId = backBitmapId;
    }

    public String getBackBitmapId() {
        return backBitmapId;
    }

    public String getFrontBitmapId() {
        return frontBitmapId;
    }
}
