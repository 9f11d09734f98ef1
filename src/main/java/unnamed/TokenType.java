/*
 * Lists the token kinds, from array and object bounds through END_DOCUMENT.
 */
package unnamed;

public enum TokenType {
    BEGIN_ARRAY,
    END_ARRAY,
    BEGIN_OBJECT,
    END_OBJECT,
    NAME,
    STRING,
    NUMBER,
    BOOLEAN,
    NULL,
    END_DOCUMENT
}
