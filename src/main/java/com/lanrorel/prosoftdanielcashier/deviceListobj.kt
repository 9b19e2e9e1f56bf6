/*
 * Holds one device's name and address, both nullable and defaulting to empty.
 */
package com.lanrorel.prosoftdanielcashier

data class deviceListobj(
    var deviceName:String? = "",
    var deviceAddress:String? = "",
)
