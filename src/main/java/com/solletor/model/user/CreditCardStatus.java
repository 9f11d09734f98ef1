/*
 * Maps the dotted status codes used in JSON to enum constants through Gson's SerializedName, so
 * CARD.ACTIVE in the data becomes CARD_ACTIVE. Constants without the annotation match only their
 * exact constant name.
 */
package com.solletor.model.user;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a status of a credit card.
 */
public enum CreditCardStatus {

    @SerializedName("CARD.ACTIVE")
    CARD_ACTIVE,
    @SerializedName("SENT.TO.CUSTOMER")
    SENT_TO_CUSTOMER,
    @SerializedName("PENDING.ACTIVATION")
    PENDING_ACTIVATION,
    @SerializedName("BLOCKED.PERM")
    BLOCKED_PERM,
    @SerializedName("BLOCKED.TEMP")
    BLOCKED_TEMP,
    @SerializedName("BLOCKING.ERR.LC")
    BLOCKING_ERR_LC,
    @SerializedName("BLOCKED.WITH.INVALID.TC")
    BLOCKED_WITH_INVALID_TC,
    /**
     * Unannotated, so only the exact text ISSUED maps here, while ISSUED.OPENING goes to the next
     * constant.
     */
    ISSUED,
    @SerializedName("ISSUED.OPENING")
    ISSUED_OPENING,
    @SerializedName("SENT.TO.LC")
    SENT_TO_LC,
    @SerializedName("NO.PCI.FOUND")
    NO_PCI_FOUND,
    @SerializedName("SENT.TO.PRINTHOUSE")
    SENT_TO_PRINTHOUSE,
    @SerializedName("TRANS.CARD.ISSUED")
    TRANS_CARD_ISSUED,
    @SerializedName("TRANS.CARD.SENT.TO.PRINTHOUSE")
    TRANS_CARD_SENT_TO_PRINTHOUSE,
    @SerializedName("LC.ERROR")
    LC_ERROR,
    @SerializedName("LC.ACTIVATION.ERROR")
    LC_ACTIVATION_ERROR,
    @SerializedName("REPLACEMENT.ISSUED")
    REPLACEMENT_ISSUED,
    @SerializedName("REPLACEMENT.ISSUED.ERROR")
    REPLACEMENT_ISSUED_ERROR,
    @SerializedName("REPLACEMENT.SENT.TO.LC")
    REPLACEMENT_SENT_TO_LC,
    @SerializedName("REPLACEMENT.SENT.TO.CUSTOMER")
    REPLACEMENT_SENT_TO_CUSTOMER,
    @SerializedName("REPLACEMENT.SENT.TO.PRINTHOUSE")
    REPLACEMENT_SENT_TO_PRINTHOUSE,
    @SerializedName("REPLACEMENT.LC.ACTIVATION.ERROR")
    REPLACEMENT_LC_ACTIVATION_ERROR,
    /**
     * OBSOLETE and INACTIVE carry no annotation and are read by their constant names unchanged.
     */
    OBSOLETE,
    INACTIVE,
    /**
     * The semicolon ends the constant list, and the enum declares no fields or methods after it.
     */
    @SerializedName("VIRTUAL.CARD")
    VIRTUAL_CARD;

}
