/*
 * Action sent as the action query parameter when requesting new limit details.
 */
package com.solletor.network.endpoint

enum class LimitDetailsAction {
  NEW, UPDATE
}
