/*
 * Lists three table kinds, each built with a string identical to its constant name.
 */
package com.lanrorel.prosoftdanielcashier

enum class tip_tabelsql(op:String){
    PARTENERI ("PARTENERI"),
    TICKETE ("TICKETE"),
    OTHER ("OTHER")
}
