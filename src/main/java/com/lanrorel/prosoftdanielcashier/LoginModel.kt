/*
 * Serializable login payload whose fields are nullable with defaults, so JSON with missing keys
 * still decodes.
 */
package com.lanrorel.prosoftdanielcashier

import kotlinx.serialization.Serializable

@Serializable
data class LoginModel (
    var id:Int?=-1,
    var UserName:String?=null,
    var UserPassword:String?=null,
    var host:String?=null,
    var cryptat:Boolean?=null)
