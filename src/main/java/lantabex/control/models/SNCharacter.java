package lantabex.control.models;

import java.io.Serializable;

/**
 * Represents a character in the code line.
 */
@SuppressWarnings("WeakerAccess")
public class SNCharacter implements Serializable {

    //The confidence for the character.
    public float correaltion;
    //The character match the original code line.
    public char character;

    /**
     * Serializable, so it can go into a Bundle or Intent extra as is.
     */
    public SNCharacter(float correaltion, char character) {
        this.correaltion = correaltion;
        this.character = character;
    }
}
