/*
 * Intro content for one KYC section; additionalText and subtitleLinksMap may be null, and the map
 * ties string keys to click actions.
 */
package com.solletor.model.kyc

data class KycSectionIntro(val id: String,
                           val title: String,
                           val subtitle: String,
                           val additionalText: String?,
                           val subtitleLinksMap: Map<String, KycSectionIntroClickAction>?,
                           val buttonText: String,
                           val breadcrumbs: List<KycSectionBreadcrumb>)
