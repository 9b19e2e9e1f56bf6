/*
 * Serializable record of user_name, user_psw, host and save_psw, all defaulted.
 */
package com.lanrorel.prosoftdanielcashier

import kotlinx.serialization.Serializable

@Serializable
data class logare(
    var user_name: String = "",
    var user_psw: String = "",
    var host: String = "",
    var save_psw: Boolean = true
)
