/*
 * Lists seven operation kinds, each built with a string identical to its constant name.
 */
package com.lanrorel.prosoftdanielcashier

enum class tip_operatie(op:String){
    LOGIN ("LOGIN"),
    INSERT ("INSERT"),
    UPDATE ("UPDATE"),
    DELETE ("DELETE"),
    SELECT ("SELECT"),
    EXECSQL ("EXECSQL"),
    SELECTSQL ("SELECTSQL")
}
