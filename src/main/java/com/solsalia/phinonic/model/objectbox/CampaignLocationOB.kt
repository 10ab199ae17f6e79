package com.solsalia.phinonic.model.objectbox

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
data class CampaignLocationOB(
    @Id
    var id: Long = 0,
    var address: String? = ""
){
    /**
     * Must be initialised before use; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coords: ToOne<CoordsOB>
}
