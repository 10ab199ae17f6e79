package com.solsalia.phinonic.model.objectbox

import io.objectbox.BoxStore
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
     * Set up here, as the ObjectBox plugin would, so the cursor can read its target id.
     */
    @JvmField
    var coords: ToOne<CoordsOB> = ToOne(this, CampaignLocationOB_.coords)

    // Set by the cursor when the entity is put
    @JvmField @Transient var __boxStore: BoxStore? = null
}
