/*
 * Serializer hooks for GetConfigMenuRequest that add nothing to the base adapter's output: both
 * has-methods return false and the three writers are empty, so any JSON written comes from
 * ApiRequestAdapterBase alone.
 */
package com.ts.common.internal.core.web.data.config_menu;

import com.google.gson.stream.JsonWriter;
import com.ts.common.internal.core.web.data.ApiRequestAdapterBase;

import java.io.IOException;

public class GetConfigMenuRequestAdapter extends ApiRequestAdapterBase<GetConfigMenuRequest>
{
    @Override
    protected boolean
    hasExtra(GetConfigMenuRequest value)
    {
        return false;
    }

    @Override
    protected boolean
    hasInternalData(GetConfigMenuRequest value)
    {
        return false;
    }

    @Override
    protected void
    writeInternalData(JsonWriter out, GetConfigMenuRequest value) throws IOException
    {
    }

    @Override
    protected void
    writeRequest(JsonWriter out, GetConfigMenuRequest value) throws IOException
    {
    }

    @Override
    protected void
    wrteExtra(JsonWriter out, GetConfigMenuRequest value) throws IOException
    {
    }
}
