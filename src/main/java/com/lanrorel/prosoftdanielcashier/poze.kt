/*
 * Serializable record describing an image entry, where every field is nullable and has a default
 * value.
 */
package com.lanrorel.prosoftdanielcashier

import kotlinx.serialization.Serializable

@Serializable
data class poze(
    var idt:Int?=-1,
    var poza: String?="",
    var tip: String?=".PNG",
    var departament: String?="CENTRAL",
    var detalii: String?="NONE",
    var titlu:String?="NONAME",
    var unitate:String?="",
)
