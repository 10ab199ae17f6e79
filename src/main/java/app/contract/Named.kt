/*
 * Requires implementers to supply their name as a String.
 */
package app.contract

interface Named {
    fun getName(): String
}
