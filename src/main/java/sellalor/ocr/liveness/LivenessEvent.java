package sellalor.ocr.liveness;

/**
 * Events of the liveness session on the socket. The client sends START (token, case id) and then
 * FRAME for each processed frame; the server answers READY, then STATUS codes, TARGET_POSITION
 * requests, the FACE_IMAGE / FACE_BACKUP_IMAGE before a final status, or ERROR.
 */
public enum LivenessEvent {
    START("start"),
    FRAME("frame"),
    READY("ready"),
    STATUS("status"),
    TARGET_POSITION("targetPosition"),
    FACE_IMAGE("faceImage"),
    FACE_BACKUP_IMAGE("faceBackupImage"),
    ERROR("livenessError");

    private final String eventName;

    LivenessEvent(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
