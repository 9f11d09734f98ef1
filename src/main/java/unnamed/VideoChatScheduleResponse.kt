package unnamed

/**
 * The body that setting or clearing the video-chat time answers with. Callers act on the call's
 * success alone and read no field of it.
 */
class VideoChatScheduleResponse
