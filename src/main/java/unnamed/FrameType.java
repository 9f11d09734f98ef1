/*
 * Lists four frame kinds with predicates; carriesHeaders is true only for SPDY_REPLY and
 * SPDY_HEADERS, not for SPDY_SYN_STREAM or HTTP_20_HEADERS.
 */
package unnamed;

public enum FrameType {
    SPDY_SYN_STREAM,
    SPDY_REPLY,
    SPDY_HEADERS,
    HTTP_20_HEADERS;

    public boolean isSynStream() {
        return this == SPDY_SYN_STREAM;
    }

    public boolean isReply() {
        return this == SPDY_REPLY;
    }

    public boolean isHeaders() {
        return this == SPDY_HEADERS;
    }

    public boolean carriesHeaders() {
        return this == SPDY_REPLY || this == SPDY_HEADERS;
    }
}
