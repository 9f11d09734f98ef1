/*
 * Mutable holder for an existing saving rule's type, title and total saved, all nullable.
 */
package unnamed

import com.solletor.model.savings.DiySavingData

data class ExistingDiyRuleData(var type: DiySavingData.Type?, var title: String?, var totalSaved: String?)
