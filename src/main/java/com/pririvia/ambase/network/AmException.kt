/*
 * Exception that carries an AmError and takes its message from that error.
 */
package com.pririvia.ambase.network

class AmException : Exception {

    val error: AmError

    constructor(error : AmError) : super(error.message) {
        this.error = error
    }

}
