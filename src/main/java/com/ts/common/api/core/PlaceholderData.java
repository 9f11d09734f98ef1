package com.ts.common.api.core;

/**
 * Token context data for user placeholders.
 *
 */
public interface PlaceholderData  extends TokenContextData
{
    /**
     * Serialize data
     * @return
     */
    @Override
    public String encode();


    /**
     * Returns name of the purpose
     *
     * @return String representing name of the purpose
     */
    @Override
    public String getPurpose();
}
