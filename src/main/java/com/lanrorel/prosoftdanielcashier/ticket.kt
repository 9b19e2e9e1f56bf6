/*
 * Holds one ticket record as a kotlinx.serialization data class, with ids, dates, allotted and
 * actual hours, a value, client contact details and state text, all as mutable nullable properties
 * with defaults so an instance can be built empty and filled in later.
 */
package com.lanrorel.prosoftdanielcashier

import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Defaults are evaluated on each construction, so the date fields get the device's current local
 * date as yyyy-MM-dd, and data_operare also gets HH:mm:ss. Keys missing from decoded input take
 * these defaults, so the integer ids start at -1 and the hours and value at 0.0.
 */
@Serializable
data class ticket (
         var i: Int?=-1,
         var idt: Int?=-1,
         var nrt: Int?=-1,
         var datat:String?= SimpleDateFormat("yyyy-MM-dd").format(Date()),
         var tip_t:String?= "COMANDA",
         var tiket_comandat_prin: String?= "VERBAL/MAIL/TEL",
         var termen_limita:String?= SimpleDateFormat("yyyy-MM-dd").format(Date()),
         var data_programare:String?= SimpleDateFormat("yyyy-MM-dd").format(Date()),
         var ore_alocate:Double?=0.0,
         var deschis_de:String?= "",
         var operator_alocat:String?= "",
         var data_operare:String?= SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()),
         var efectiv_ore:Double?=0.0,
         var valoare_operatie:Double?=0.0,
         var servicii_executate:String?= "",
         var materiale:String?= "-",
         var descriere:String?= "-",
         var titlu:String?= "",
         var client_nume:String?= "",
         var client_tel:String?= "",
         var client_email:String?= "",
         var client_persoana_contact:String?= "",
         var stare:String?= "",
         var alte_detalii:String?= "",
         var executat_dn:String?= "",
         var citit_de_administrator_dn:String?= "",
         var citit_de_administrator_data:String?= SimpleDateFormat("yyyy-MM-dd").format(Date()),
)
