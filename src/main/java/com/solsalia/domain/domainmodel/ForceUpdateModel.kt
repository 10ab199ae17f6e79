/*
 * Describes an update notice: newAppVersion reads app_version and stays 0 when that key is absent.
 */
package com.solsalia.domain.domainmodel

import com.fasterxml.jackson.annotation.JsonProperty

data class ForceUpdateModel(@JsonProperty("update") var update: String?=null,
                            @JsonProperty("app_version") var newAppVersion: Int=0,
                            @JsonProperty("message") var message: String?=null){
    /**
     * Named values that the update string is expected to hold.
     */
    companion object{
        const val MAJOR = "MAJOR"
        const val MINOR = "MINOR"
    }
}
