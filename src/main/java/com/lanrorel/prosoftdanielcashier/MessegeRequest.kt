/*
 * Serializable request part of a ticket_group: the operation type, the SQL or command text and
 * the name that tells DoPost how to route the reply.
 */
package com.lanrorel.prosoftdanielcashier

import kotlinx.serialization.Serializable

@Serializable
data class MessegeRequest(
    var tip: String? = null,
    var comanda: String? = null,
    var tabela_for_select: String? = null
)
