/*
 * Limit change kinds; Gson maps each constant to the string in its SerializedName annotation
 * instead of its name.
 */
package com.solletor.network.endpoint

import com.google.gson.annotations.SerializedName

enum class LimitChangeType {
  @SerializedName("increase")
  INCREASE,

  @SerializedName("changeDistribution")
  CHANGE_DISTRIBUTION,

  @SerializedName("decrease")
  DECREASE,

  @SerializedName("customerOnDelinquentStatus")
  CUSTOMER_ON_DELINQUENT_STATUS,

  @SerializedName("daysRestriction")
  DAYS_RESTRICTION
}
