/*
 * Actions a section intro link can trigger; FAQ is the only value.
 */
package com.solletor.model.kyc

enum class KycSectionIntroClickAction {
    FAQ
}
