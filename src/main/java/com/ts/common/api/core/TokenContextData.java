package com.ts.common.api.core;

/**
 * Base interface extended by the other context data interfaces.
 *
 */
public interface TokenContextData  {

    /**
     * Encodes the data to a string
     * @return String representing the encoded data
     */
    public String encode();

    /**
     * Returns the purpose name of the call
     * @return
     */
    public String getPurpose();

}
