/*
 * Serializable record of three boolean access flags plus user and unit strings.
 */
package com.lanrorel.prosoftdanielcashier

import kotlinx.serialization.Serializable

/**
 * Fields missing from input decode to defaults: flags false, unit "X".
 */
@Serializable
data class privilegii(
    var contabilitate: Boolean = false,
    var gestiune: Boolean = false,
    var facturare: Boolean = false,
    var utilizator: String = "",
    var unitate: String = "X"
)
