/*
 * Gives the presenter addKycInputEntry through KycInputCallback and declares nothing more.
 */
package com.solletor.features.kyc.sectionintro

import unnamed.KycInputCallback

interface KycSectionIntroView : KycInputCallback
