/*
 * Holds a server reply decoded with kotlinx.serialization: a result flag, a description, three row
 * lists that default to empty when absent, and a text field.
 */
package com.lanrorel.prosoftdanielcashier

import java.util.ArrayList

import kotlinx.serialization.Serializable

@Serializable
data class MessegeResponse
    (var rezultat:Boolean?=null,
     var descriere:String?=null,
     var ticket_table: ArrayList<ticket> = arrayListOf(),
     var docs_table: ArrayList<poze> = arrayListOf(),
     var client_table: ArrayList<clientTable> = arrayListOf(),
     var  other_table:String?=null) {
}
