/*
 * Declares an empty class temp with no members or behaviour.
 */
package com.lanrorel.prosoftdanielcashier.claseDeLucru

class temp {
}
