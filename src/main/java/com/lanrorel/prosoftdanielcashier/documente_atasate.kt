/*
 * Serializable wrapper holding a nullable list of poze, which starts empty.
 */
package com.lanrorel.prosoftdanielcashier

import java.util.ArrayList

import kotlinx.serialization.Serializable

@Serializable
data class documente_atasate(
    var poze   : ArrayList<poze>? = ArrayList()
)
