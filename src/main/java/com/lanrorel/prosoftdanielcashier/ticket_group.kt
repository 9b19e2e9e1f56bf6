/*
 * Groups login data, a ticket, request and response messages and attached documents into one
 * record that kotlinx.serialization can encode and decode.
 */
package com.lanrorel.prosoftdanielcashier

import kotlinx.serialization.Serializable

/**
 * Every field is nullable yet defaults to a new instance rather than null.
 */
@Serializable
data class ticket_group(
    var login: LoginModel? = LoginModel(),
    var ticket: ticket? = ticket(),
    var messegeResponse: MessegeResponse? = MessegeResponse(),
    var messegeRequest: MessegeRequest? = MessegeRequest(),
    var documente_atasate: documente_atasate? = documente_atasate()
)
