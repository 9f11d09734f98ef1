/*
 * Implements u.a for KycImporter.saveToDatabase: its a method takes a u, first calls
 * b(...).d().a() for each listed Dbo class, then passes each of the flow's six lists to a.
 */
package com.solletor.features.kyc

import com.solletor.model.kyc.dbo.KycBlockerScreenDbo
import com.solletor.model.kyc.dbo.KycCountryDbo
import com.solletor.model.kyc.dbo.KycDependencyDbo
import com.solletor.model.kyc.dbo.KycOccupationDbo
import com.solletor.model.kyc.dbo.KycQuestionScreenDbo
import com.solletor.model.kyc.dbo.KycSectionScreenDbo
import com.solletor.model.kyc.dbo.KycUserEntryDbo

import io.realm.u

internal class KycSaveTransaction(private val flow: KycImporter.KycFlow) : u.a {

    override fun a(realm: u) {
        realm.b(KycSectionScreenDbo::class.java).d().a()
        realm.b(KycQuestionScreenDbo::class.java).d().a()
        realm.b(KycBlockerScreenDbo::class.java).d().a()
        realm.b(KycCountryDbo::class.java).d().a()
        realm.b(KycDependencyDbo::class.java).d().a()
        // KycUserEntryDbo gets the same call although KycFlow carries no user entries, so nothing
        // is passed back for it below.
        realm.b(KycUserEntryDbo::class.java).d().a()
        realm.b(KycCountryDbo::class.java).d().a()
        realm.b(KycOccupationDbo::class.java).d().a()

        realm.a(flow.sections)
        realm.a(flow.questions)
        realm.a(flow.countries)
        realm.a(flow.blockers)
        realm.a(flow.dependencies)
        realm.a(flow.occupations)
    }

}
