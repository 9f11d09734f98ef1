package unnamed;

/**
 * What one request of the voice client carries: the user, an optional external token, and,
 * between start() and stop(), a recording of the user's voice (a WAV sample, Base64 encoded).
 */
public class AccessRequest {
    public enum RiskLevel {Low, Medium, High}

    static final String AUDIO_CODEC = "WAV";

    private String username;
    private String externalToken;
    private RiskLevel riskLevel = RiskLevel.Low;
    private byte[] audio;

    public static class AudioException extends Exception {
        public enum Reason {AudioAlreadyRunning, AudioNotRunning, AudioInitFailed, AudioEmpty}

        private final Reason reason;

        AudioException(Reason reason) {
            super(reason.name());
            this.reason = reason;
        }

        public Reason getReason() {
            return reason;
        }
    }

    public void setUserId(String userId) {
        this.username = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setExternalToken(String externalToken) {
        this.externalToken = externalToken;
    }

    public String getExternalToken() {
        return externalToken;
    }

    public RiskLevel getRiskLevel() {
        return riskLevel;
    }

    /** Starts recording; a new recording drops the sample of an earlier one. */
    public void start() throws AudioException {
        if (AudioRecorder.getState() == AudioRecorder.RecorderState.RECORDING) {
            throw new AudioException(AudioException.Reason.AudioAlreadyRunning);
        }
        audio = null;
        AudioRecorder recorder = AudioRecorder.getInstance();
        recorder.prepare();
        if (AudioRecorder.getState() != AudioRecorder.RecorderState.READY) {
            recorder.release();
            throw new AudioException(AudioException.Reason.AudioInitFailed);
        }
        recorder.start();
    }

    /** Stops recording and keeps the sample for the request. */
    public void stop() throws AudioException {
        if (AudioRecorder.getState() != AudioRecorder.RecorderState.RECORDING) {
            throw new AudioException(AudioException.Reason.AudioNotRunning);
        }
        AudioRecorder recorder = AudioRecorder.getInstance();
        recorder.stop();
        boolean recorded = recorder.wavData != null && AudioRecorder.getState() != AudioRecorder.RecorderState.ERROR;
        if (recorded) {
            audio = recorder.getBase64Data();
        }
        recorder.release();
        if (!recorded) {
            throw new AudioException(AudioException.Reason.AudioEmpty);
        }
    }

    public byte[] getAudio() {
        return audio;
    }

    public byte[] getAudioData() {
        return audio;
    }

    /** The format of the sample, null while there is none. */
    public String getAudioCodec() {
        return audio != null ? AUDIO_CODEC : null;
    }
}
