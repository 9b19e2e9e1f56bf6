/*
 * Serializable client record; each field has a default, so decoding accepts input that omits any
 * field.
 */
package com.lanrorel.prosoftdanielcashier

import kotlinx.serialization.Serializable

@Serializable
data class clientTable(
    var nume: String? = "",
    var contract_id    :String? = "",
    var cash_sau_card: Boolean        = true,
    var localitate     :String? = "",
    var sold_curent    :String? = ""
)
