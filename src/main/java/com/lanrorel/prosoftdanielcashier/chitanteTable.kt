/*
 * A mutable serializable record; only its first two nullable properties have no defaults.
 */
package com.lanrorel.prosoftdanielcashier

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization must receive SERIE_INCASARE and NR_CHITANTA (null allowed), while the
 * other properties fall back to their defaults.
 */
@Serializable
data class chitanteTable(
    var SERIE_INCASARE: String?,
    var NR_CHITANTA: Int? ,
    var NUME: String? = "",
    var VAL_INCASATA: Double = 0.0,
    var i: Int = 0,
    var CONTRACT_ID: Int = 0
)
