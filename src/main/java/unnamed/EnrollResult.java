package unnamed;

import java.util.Map;

/**
 * The outcome of one enrolment sample: Trained once the voiceprint is complete, NotReady while
 * the server wants more samples (the prompt names the next phrase).
 */
public class EnrollResult {
    public enum Status {Trained, NotReady, Unknown}

    private int minTrainingSegments;
    private int currentTrainingSegments;
    private AemResponse.BooleanFlag linkedDevice;
    private Map<String, String> extraData;
    private String enrollStatus;

    public void setMinTrainingSegments(int minTrainingSegments) {
        this.minTrainingSegments = minTrainingSegments;
    }

    public void setCurrentTrainingSegments(int currentTrainingSegments) {
        this.currentTrainingSegments = currentTrainingSegments;
    }

    public void setLinkedDevice(AemResponse.BooleanFlag linkedDevice) {
        this.linkedDevice = linkedDevice;
    }

    public void setExtraData(Map<String, String> extraData) {
        this.extraData = extraData;
    }

    public void setEnrollStatus(String enrollStatus) {
        this.enrollStatus = enrollStatus;
    }

    /** The EnrollStatus the server sent, matched without case; Unknown when absent or another word. */
    public Status getStatus() {
        if (enrollStatus != null) {
            for (Status status : Status.values()) {
                if (status.name().equalsIgnoreCase(enrollStatus)) {
                    return status;
                }
            }
        }
        return Status.Unknown;
    }

    public String getPrompt() {
        return extraData != null ? extraData.get("Prompt") : null;
    }
}
