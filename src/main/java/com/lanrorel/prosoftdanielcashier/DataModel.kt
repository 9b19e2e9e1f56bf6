/*
 * Holds one serializable record of nullable invoice fields plus a non-null checked selection flag.
 */
package com.lanrorel.prosoftdanielcashier

import kotlinx.serialization.Serializable

@Serializable
data class DataModel(
    var serie_factura: String?,
    var nr_factura: Int?,
    var data_factura: String?,
    var sdfc: Float?,
    var sdm: Float?,
    var id_factura: Int?,
    var suma_incasata: Float?,
    var checked: Boolean,
)
