/*
 * Builds the ordered HTTP/2 header list for a gRPC call. The request pseudo-headers come first
 * (scheme, method, authority, path), then user-agent, content-type and te. The caller's metadata
 * follows, with reserved names filtered out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

class GrpcRequestHeaders {

    public static final HttpHeader SCHEME_HEADER = new HttpHeader(HttpHeader.SCHEME, "https");
    public static final HttpHeader METHOD_POST = new HttpHeader(HttpHeader.METHOD, "POST");
    public static final HttpHeader METHOD_GET = new HttpHeader(HttpHeader.METHOD, "GET");
    public static final HttpHeader CONTENT_TYPE_GRPC = new HttpHeader(GrpcHeaderKeys.CONTENT_TYPE.getName(), "application/grpc");
    public static final HttpHeader TE_TRAILERS = new HttpHeader("te", "trailers");


    /**
     * Throws for a null headers, path or authority; userAgent is not checked. The discardAll calls
     * change the caller's metadata object.
     */
    public static List<HttpHeader>  createRequestHeaders(HeaderMetadata headers, String defaultPath,
            String authority, String userAgent, boolean useGet) {
        Preconditions.checkNotNull(headers, "headers");
        Preconditions.checkNotNull(defaultPath, "defaultPath");
        Preconditions.checkNotNull(authority, "authority");

        // Discard any application supplied headers that we don't want to override
        // when creating the header
        headers.discardAll(GrpcHeaderKeys.CONTENT_TYPE);
        headers.discardAll(GrpcHeaderKeys.TE);
        headers.discardAll(GrpcHeaderKeys.USER_AGENT);

        // Seven fixed headers are added before the metadata, hence the extra 7 in the starting
        // capacity.
        List<HttpHeader> result = new ArrayList<HttpHeader>(MetadataUtil.headerCount(headers) + 7);
        result.add(SCHEME_HEADER);
        // With useGet set, the method header is GET and the other headers are unchanged.
        if (useGet) {
            result.add(METHOD_GET);
        } else {
            result.add(METHOD_POST);
        }

        result.add(new HttpHeader(HttpHeader.AUTHORITY, authority));
        result.add(new HttpHeader(HttpHeader.PATH, defaultPath));
        result.add(new HttpHeader(GrpcHeaderKeys.USER_AGENT.getName(), userAgent));
        result.add(CONTENT_TYPE_GRPC);
        result.add(TE_TRAILERS);

        byte[][] serializedHeaders = HeaderSerializer.toRawHeaders(headers);
        // The serialized form alternates name and value arrays, so index i is a name and i + 1 its
        // value. For example, a length of 4 holds two headers.
        for (int i = 0; i < serializedHeaders.length; i += 2) {
            ByteBlock key = ByteBlock.of(serializedHeaders[i]);
            if (isAllowedHeader(key.utf8())) {
                ByteBlock value = ByteBlock.of(serializedHeaders[i + 1]);
                result.add(new HttpHeader(key, value));
            }
        }
        return result;
    }

    /**
     * Rejects pseudo-header names starting with ":" and, ignoring case, content-type and
     * user-agent. te is not checked here because it was discarded earlier.
     */
    private static boolean isAllowedHeader(String headerName) {
        // Discard any reserved headers
        return !headerName.startsWith(":")
                && !GrpcHeaderKeys.CONTENT_TYPE.getName().equalsIgnoreCase(headerName)
                && !GrpcHeaderKeys.USER_AGENT.getName().equalsIgnoreCase(headerName);
    }
}
