package lantabex.ocr.common;

/**
 * The scan service a manager reports its session under.
 */
public enum SNService {
    NOT_SPECIFIED,
    PASSPORT_OCR
}
