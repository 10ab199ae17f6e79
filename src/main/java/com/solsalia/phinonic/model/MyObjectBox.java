/*
 * Describes the stored schema of sixteen entity types and returns a store builder set up with
 * them. builder() first calls getModel(), which passes one ModelBuilder through a fixed series of
 * per-entity helpers and then serializes it to bytes. Each helper declares an entity's id and uid
 * pair, its properties with type codes and flags, its to-one links with their index ids, and its
 * to-many relations, then closes the entity with entityDone. builder() seeds a BoxStoreBuilder
 * with those bytes and registers each entity's underscore-suffixed info object, in the same order
 * getModel builds them. The result is only a builder; opening a store from it is left to the
 * caller.
 */
package com.solsalia.phinonic.model;

import com.solsalia.phinonic.model.firebase.Coords_;
import com.solsalia.phinonic.model.firebase.PhinonicPhoto_;
import com.solsalia.phinonic.model.objectbox.BasicUserInfoOB_;
import com.solsalia.phinonic.model.objectbox.CampaignLocationOB_;
import com.solsalia.phinonic.model.objectbox.ChatRoomObjectBox_;
import com.solsalia.phinonic.model.objectbox.CoordsOB_;
import com.solsalia.phinonic.model.objectbox.EventNewsDetailsOB_;
import com.solsalia.phinonic.model.objectbox.LastTextOB_;
import com.solsalia.phinonic.model.objectbox.MapLocationOB_;
import com.solsalia.phinonic.model.objectbox.MemberInfoOB_;
import com.solsalia.phinonic.model.objectbox.MemberOB_;
import com.solsalia.phinonic.model.objectbox.MessageMediaOB_;
import com.solsalia.phinonic.model.objectbox.MessageObjectBox_;
import com.solsalia.phinonic.model.objectbox.PhinonicLocationOB_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    /**
     * Returns a new builder on every call and rebuilds the model bytes each time, with no caching.
     * The sixteen entity(...) registrations follow the same order as the helper calls in getModel,
     * so adding or removing an entity means changing both lists together.
     */
    public static BoxStoreBuilder builder() {
        // The schema bytes come first because the builder's constructor takes them.
        BoxStoreBuilder storeConfig = new BoxStoreBuilder(getModel());
        storeConfig.entity(LastTextOB_.__INSTANCE);
        storeConfig.entity(ChatRoomObjectBox_.__INSTANCE);
        storeConfig.entity(MemberInfoOB_.__INSTANCE);
        storeConfig.entity(MemberOB_.__INSTANCE);
        storeConfig.entity(MapLocationOB_.__INSTANCE);
        storeConfig.entity(BasicUserInfoOB_.__INSTANCE);
        storeConfig.entity(MessageObjectBox_.__INSTANCE);
        storeConfig.entity(MessageMediaOB_.__INSTANCE);
        storeConfig.entity(PhinonicLocationOB_.__INSTANCE);
        storeConfig.entity(Coords_.__INSTANCE);
        storeConfig.entity(PhinonicPhoto_.__INSTANCE);
        storeConfig.entity(CoordsOB_.__INSTANCE);
        storeConfig.entity(EventNewsDetailsOB_.__INSTANCE);
        storeConfig.entity(CampaignLocationOB_.__INSTANCE);
        storeConfig.entity(EventNews_.__INSTANCE);
        storeConfig.entity(Banner_.__INSTANCE);
        return storeConfig;
    }

    /**
     * Builds the whole schema in one ModelBuilder and returns its serialized bytes.
     */
    private static byte[] getModel() {
        ModelBuilder modelWriter = new ModelBuilder();
        // The three last*Id calls record the highest id and uid issued for entities, indexes and
        // relations. Their values match CampaignLocationOB's entity 26, that entity's coords index
        // 13, and MessageObjectBox's members relation 3. A new entity, index or relation would
        // take 27, 14 or 4, and the matching call here would move up to that value.
        modelWriter.lastEntityId(26, 4967249460978283287L);
        modelWriter.lastIndexId(13, 544325994793489088L);
        modelWriter.lastRelationId(3, 5514723760065617338L);
        buildEntityLastTextOB(modelWriter);
        buildEntityChatRoomObjectBox(modelWriter);
        buildEntityMemberInfoOB(modelWriter);
        buildEntityMemberOB(modelWriter);
        buildEntityMapLocationOB(modelWriter);
        buildEntityBasicUserInfoOB(modelWriter);
        buildEntityMessageObjectBox(modelWriter);
        buildEntityMessageMediaOB(modelWriter);
        buildEntityPhinonicLocationOB(modelWriter);
        buildEntityCoords(modelWriter);
        buildEntityPhinonicPhoto(modelWriter);
        buildEntityCoordsOB(modelWriter);
        buildEntityEventNewsDetailsOB(modelWriter);
        buildEntityCampaignLocationOB(modelWriter);
        buildEntityEventNews(modelWriter);
        buildEntityBanner(modelWriter);
        // Every helper above calls entityDone before returning, so build() only ever sees
        // completed entities.
        return modelWriter.build();
    }

    /**
     * Entity 7 holds a key and two string columns. lastPropertyId(3, ...) repeats the id and uid
     * of name, the highest-numbered property; every helper in this class follows the same rule.
     */
    private static void buildEntityLastTextOB(ModelBuilder modelWriter) {
        ModelBuilder.EntityBuilder entityBuilder = modelWriter.entity("LastTextOB");
        entityBuilder.id(7, 6487010578576334189L).lastPropertyId(3, 960884457184770469L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 6781249459788619386L).flags(1);
        entityBuilder.property("msg", 9).id(2, 6588897928727585369L);
        entityBuilder.property("name", 9).id(3, 960884457184770469L);
        entityBuilder.entityDone();
    }

    /**
     * This entity has the most links in the model: alongside its scalar columns it holds two
     * to-one links and two to-many relations. Ids don't follow declaration order. admins is id 16
     * yet is declared before lastDate at 6, and the link columns at the end take 13 and 14, so
     * lastPropertyId names admins.
     */
    private static void buildEntityChatRoomObjectBox(ModelBuilder modelWriter) {
        ModelBuilder.EntityBuilder entityBuilder = modelWriter.entity("ChatRoomObjectBox");
        entityBuilder.id(5, 9090053858365490961L).lastPropertyId(16, 1612775914676884467L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 8929455139982131350L).flags(1);
        entityBuilder.property("name", 9).id(2, 7912857624141256291L);
        entityBuilder.property("chatRoomId", 9).id(3, 7968989736133420299L);
        entityBuilder.property("createdAt", 6).id(4, 7320114305966598538L).flags(4);
        entityBuilder.property("face", 9).id(5, 5258036481447176991L);
        entityBuilder.property("admins", 9).id(16, 1612775914676884467L);
        entityBuilder.property("lastDate", 6).id(6, 7027464665956762053L).flags(4);
        entityBuilder.property("groupId", 9).id(7, 2132662497770527712L);
        entityBuilder.property("haveRequest", 1).id(8, 8900591170400798459L).flags(4);
        entityBuilder.property("isDefault", 1).id(9, 2646063097304154807L).flags(4);
        entityBuilder.property("isGroup", 1).id(10, 1929906649073595046L).flags(4);
        entityBuilder.property("groupDefault", 1).id(11, 4589842238057861526L).flags(4);
        entityBuilder.property("key", 9).id(12, 5038066560171855965L);
        entityBuilder.property("isActive", 1).id(15, 1560657651936412183L).flags(4);
        // To-one link kept in the groupAdminId column. The string arguments name the target
        // entity, BasicUserInfoOB, which getModel declares after this one, and the relation field
        // groupAdmin. Index ids are numbered across the whole model: 1 here, 2 for lastText on the
        // next line.
        entityBuilder.property("groupAdminId", "BasicUserInfoOB", "groupAdmin", 11).id(13, 2830843358331995206L).flags(1548).indexId(1, 7081484946464830247L);
        entityBuilder.property("lastTextId", "LastTextOB", "lastText", 11).id(14, 5316813543696381596L).flags(1548).indexId(2, 2757754020526608467L);
        // To-many relation with relation id 1. The last two arguments are entity 8 and its uid,
        // which are exactly the values MemberInfoOB declares for itself.
        entityBuilder.relation("members_details", 1, 2248024553931737142L, 8, 6283713595684393135L);
        // Relation 2 targets MemberOB (entity 9). MessageObjectBox also has a members relation to
        // MemberOB, but it uses relation id 3, so each relation keeps its own id and uid.
        entityBuilder.relation("members", 2, 7365258416955079274L, 9, 7328008269505102448L);
        entityBuilder.entityDone();
    }

    /**
     * Entity 8 is the target of ChatRoomObjectBox's members_details relation. The id and uid here
     * must stay equal to the pair passed in that relation call.
     */
    private static void buildEntityMemberInfoOB(ModelBuilder modelWriter) {
        ModelBuilder.EntityBuilder entityBuilder = modelWriter.entity("MemberInfoOB");
        entityBuilder.id(8, 6283713595684393135L).lastPropertyId(4, 2331884954317673461L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 3399234080453011869L).flags(1);
        entityBuilder.property("face", 9).id(2, 1749185406089234231L);
        entityBuilder.property("uid", 9).id(3, 250022039537978833L);
        entityBuilder.property("userName", 9).id(4, 2331884954317673461L);
        entityBuilder.entityDone();
    }

    /**
     * Entity 9 is the target of the members relations in both ChatRoomObjectBox and
     * MessageObjectBox, and both of those relation calls repeat its id and uid pair.
     */
    private static void buildEntityMemberOB(ModelBuilder modelWriter) {
        ModelBuilder.EntityBuilder entityBuilder = modelWriter.entity("MemberOB");
        entityBuilder.id(9, 7328008269505102448L).lastPropertyId(3, 2910244601856450753L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 5980722843438174166L).flags(1);
        entityBuilder.property("memberId", 9).id(2, 7072232660822960274L);
        entityBuilder.property("exist", 1).id(3, 2910244601856450753L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * Entity 15 holds only a key and a to-one link to Coords, the entity whose info class is
     * imported from the firebase package. The link uses index id 4.
     */
    private static void buildEntityMapLocationOB(ModelBuilder modelWriter) {
        ModelBuilder.EntityBuilder entityBuilder = modelWriter.entity("MapLocationOB");
        entityBuilder.id(15, 8463351345526865415L).lastPropertyId(2, 6523243704007078410L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 8710792638957153235L).flags(1);
        entityBuilder.property("coordsId", "Coords", "coords", 11).id(2, 6523243704007078410L).flags(1548).indexId(4, 6791808328273564905L);
        entityBuilder.entityDone();
    }

    /**
     * Entity 6 is the to-one target of ChatRoomObjectBox.groupAdmin and MessageObjectBox.user.
     * Both links name it by the string BasicUserInfoOB, so renaming this entity means changing
     * those calls too.
     */
    private static void buildEntityBasicUserInfoOB(ModelBuilder modelWriter) {
        ModelBuilder.EntityBuilder entityBuilder = modelWriter.entity("BasicUserInfoOB");
        entityBuilder.id(6, 6757075775408874893L).lastPropertyId(4, 8475013689485095248L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 6276362314235299265L).flags(1);
        entityBuilder.property("face", 9).id(2, 1828034757727686600L);
        entityBuilder.property("uid", 9).id(3, 508564033582035681L);
        entityBuilder.property("name", 9).id(4, 8475013689485095248L);
        entityBuilder.entityDone();
    }

    /**
     * Entity 10 holds message text and id strings, a timestamp, two to-one links and one to-many
     * relation. Its index ids are 3 and 7 rather than consecutive numbers, because index ids are
     * handed out across the whole model, not per entity.
     */
    private static void buildEntityMessageObjectBox(ModelBuilder modelWriter) {
        ModelBuilder.EntityBuilder entityBuilder = modelWriter.entity("MessageObjectBox");
        entityBuilder.id(10, 2428640154388037123L).lastPropertyId(8, 6581658962725034253L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 3281696361432470299L).flags(1);
        entityBuilder.property("chatRoomId", 9).id(2, 6906869003729527802L);
        entityBuilder.property("groupId", 9).id(3, 8284743529855815742L);
        entityBuilder.property("message", 9).id(4, 4797975190142348928L);
        entityBuilder.property("timeStamp", 6).id(5, 4157516221572496668L).flags(4);
        entityBuilder.property("key", 9).id(6, 2712395761586601823L);
        entityBuilder.property("userId", "BasicUserInfoOB", "user", 11).id(7, 3829832007989437968L).flags(1548).indexId(3, 3842707820979912374L);
        entityBuilder.property("mediaId", "MessageMediaOB", "media", 11).id(8, 6581658962725034253L).flags(1548).indexId(7, 8741630921894283128L);
        // Relation 3 is the highest relation id in the model, so getModel passes this id and uid
        // pair to lastRelationId.
        entityBuilder.relation("members", 3, 5514723760065617338L, 9, 7328008269505102448L);
        entityBuilder.entityDone();
    }

    /**
     * Entity 16 is the media target of MessageObjectBox. It has two to-one links, one to
     * PhinonicLocationOB and one to PhinonicPhoto, each with its own index, 5 and 6.
     */
    private static void buildEntityMessageMediaOB(ModelBuilder modelWriter) {
        ModelBuilder.EntityBuilder entityBuilder = modelWriter.entity("MessageMediaOB");
        entityBuilder.id(16, 733069543974366057L).lastPropertyId(3, 6840066607924028941L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 3059653219087176000L).flags(1);
        entityBuilder.property("locationId", "PhinonicLocationOB", "location", 11).id(2, 3702770013379175308L).flags(1548).indexId(5, 2412793119193497599L);
        entityBuilder.property("photoId", "PhinonicPhoto", "photo", 11).id(3, 6840066607924028941L).flags(1548).indexId(6, 829181824273165934L);
        entityBuilder.entityDone();
    }

    /**
     * Entity 17 holds a map string and a to-one link to MapLocationOB, which in turn links to
     * Coords. That gives a chain from a message through media, location and map location down to
     * coordinates.
     */
    private static void buildEntityPhinonicLocationOB(ModelBuilder modelWriter) {
        ModelBuilder.EntityBuilder entityBuilder = modelWriter.entity("PhinonicLocationOB");
        entityBuilder.id(17, 1552187500435293759L).lastPropertyId(3, 7333382783540682010L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 6315171263661024285L).flags(1);
        entityBuilder.property("map", 9).id(2, 3506466802413070325L);
        entityBuilder.property("mapLocationId", "MapLocationOB", "mapLocation", 11).id(3, 7333382783540682010L).flags(1548).indexId(8, 6436536313491469356L);
        entityBuilder.entityDone();
    }

    /**
     * Entity 13 has a key and two coordinate columns of type code 8, the same type code CoordsOB
     * uses for lat and lng. The two entities are still separate, with different ids, uids and
     * flags.
     */
    private static void buildEntityCoords(ModelBuilder modelWriter) {
        ModelBuilder.EntityBuilder entityBuilder = modelWriter.entity("Coords");
        entityBuilder.id(13, 2220519993996830848L).lastPropertyId(3, 7957100001986157824L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 3113131268680404464L).flags(1);
        entityBuilder.property("latitiude", 8).id(2, 6238262768113434000L).flags(4);
        entityBuilder.property("longitude", 8).id(3, 7957100001986157824L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * Entity 14 has a key plus six string columns; path at id 7 is the highest, so lastPropertyId
     * repeats its pair.
     */
    private static void buildEntityPhinonicPhoto(ModelBuilder modelWriter) {
        ModelBuilder.EntityBuilder entityBuilder = modelWriter.entity("PhinonicPhoto");
        entityBuilder.id(14, 7799779807162880608L).lastPropertyId(7, 8137233585928925527L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 121836404103338978L).flags(1);
        entityBuilder.property("original", 9).id(2, 4547828098742459319L);
        entityBuilder.property("h", 9).id(3, 2569410504784052083L);
        entityBuilder.property("l", 9).id(4, 8499473346540087112L);
        entityBuilder.property("m", 9).id(5, 355455203604165266L);
        entityBuilder.property("s", 9).id(6, 15060391519665610L);
        entityBuilder.property("path", 9).id(7, 8137233585928925527L);
        entityBuilder.entityDone();
    }

    /**
     * Entity 25 is the to-one target of CampaignLocationOB.coords and holds a key, lat and lng. It
     * is distinct from Coords (entity 13), which MapLocationOB links to instead.
     */
    private static void buildEntityCoordsOB(ModelBuilder modelWriter) {
        ModelBuilder.EntityBuilder entityBuilder = modelWriter.entity("CoordsOB");
        entityBuilder.id(25, 2043005787060810497L).lastPropertyId(3, 6471616839874998548L);

        entityBuilder.property("id", 6).id(1, 2341603367000588710L).flags(1);
        entityBuilder.property("lat", 8).id(2, 3912285266975408178L).flags(2);
        entityBuilder.property("lng", 8).id(3, 6471616839874998548L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Entity 26 has the highest entity id in the model, and its coords link carries index 13, the
     * highest index id. getModel repeats both pairs in lastEntityId and lastIndexId, so changing
     * one means changing the other.
     */
    private static void buildEntityCampaignLocationOB(ModelBuilder modelWriter) {
        ModelBuilder.EntityBuilder entityBuilder = modelWriter.entity("CampaignLocationOB");
        entityBuilder.id(26, 4967249460978283287L).lastPropertyId(3, 4079352807925353275L);

        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 710452493982752907L).flags(1);
        entityBuilder.property("address", 9).id(2, 7758126710633062788L);
        entityBuilder.property("coordsId", "CoordsOB", "coords", 11).id(3, 4079352807925353275L).flags(1548).indexId(13, 544325994793489088L);

        entityBuilder.entityDone();
    }

    /**
     * Entity 24 holds campaign or event text fields, long time columns and a to-one link to
     * CampaignLocationOB. Properties are declared out of id order: eventId at 17 is the highest,
     * so lastPropertyId names it, while the location link keeps id 14 and index 12.
     */
    private static void buildEntityEventNewsDetailsOB(ModelBuilder modelWriter) {
        ModelBuilder.EntityBuilder entityBuilder = modelWriter.entity("EventNewsDetailsOB");
        entityBuilder.id(24, 7809688309731968000L).lastPropertyId(17, 4491522287151510171L);

        entityBuilder.flags(1);
        entityBuilder.property("campaignId", 9).id(2, 5583662308464989324L);
        entityBuilder.property("type", 9).id(6, 3346972309104920884L);
        entityBuilder.property("id", 6).id(1, 4510587808253828277L).flags(1);
        entityBuilder.property("description", 9).id(3, 5195003779562413376L);
        entityBuilder.property("caption", 9).id(4, 1355057554897278557L);
        entityBuilder.property("title", 9).id(5, 7267701103756428841L);
        entityBuilder.property("priority", 5).id(7, 2444859067623766008L).flags(2);
        entityBuilder.property("url", 9).id(8, 7424018842264803611L);
        entityBuilder.property("terms", 9).id(9, 5331828406239720716L);
        entityBuilder.property("createdAt", 6).id(10, 3884434503962770092L).flags(2);
        entityBuilder.property("imageUrl", 9).id(11, 9133594056763210440L);
        entityBuilder.property("updatedAt", 6).id(12, 4305149262578521634L).flags(2);
        entityBuilder.property("eventId", 9).id(17, 4491522287151510171L);
        entityBuilder.property("startDate", 6).id(15, 6075516716594451453L).flags(2);
        entityBuilder.property("endDate", 6).id(16, 1233795040497241399L).flags(2);
        entityBuilder.property("locationId", "CampaignLocationOB", "location", 11).id(14, 4382927113676633645L).flags(1548).indexId(12, 5704502265127732316L);

        entityBuilder.entityDone();
    }

    /**
     * Entity 23 has column names in common with Banner, such as type, campaignId, title, imageUrl,
     * caption and priority. Each entity still has its own property ids and uids. lastPropertyId
     * repeats isApproved's pair, id 13.
     */
    private static void buildEntityEventNews(ModelBuilder modelWriter) {
        ModelBuilder.EntityBuilder entityBuilder = modelWriter.entity("EventNews");
        entityBuilder.id(23, 4114951481882911379L).lastPropertyId(13, 2843166679455418867L);

        entityBuilder.flags(1);
        entityBuilder.property("type", 9).id(8, 3584583569544188107L);
        entityBuilder.property("campaignId", 9).id(9, 9175008797030655842L);

        entityBuilder.property("id", 6).id(1, 6491142431000558638L).flags(1);
        entityBuilder.property("updateAt", 6).id(2, 2932364164023732217L).flags(2);
        entityBuilder.property("title", 9).id(3, 1781002634226699311L);
        entityBuilder.property("imageUrl", 9).id(4, 7041604506246954682L);
        entityBuilder.property("caption", 9).id(5, 6310081971064906646L);
        entityBuilder.property("priority", 5).id(7, 3736351118431102677L).flags(2);


        entityBuilder.property("eventId", 9).id(10, 6757495744281886790L);
        entityBuilder.property("endDate", 6).id(11, 5884449882297512525L).flags(4);
        entityBuilder.property("startDate", 6).id(12, 942135354677647228L).flags(4);

        entityBuilder.property("isApproved", 1).id(13, 2843166679455418867L).flags(4);

        entityBuilder.entityDone();
    }

    /**
     * Entity 21 has property ids that run out of order up to 19, and status at 19 is the one
     * lastPropertyId repeats. Type code 5 is used for priority and status, the same code priority
     * has in EventNews and EventNewsDetailsOB.
     */
    private static void buildEntityBanner(ModelBuilder modelWriter) {
        ModelBuilder.EntityBuilder entityBuilder = modelWriter.entity("Banner");
        entityBuilder.id(21, 4798455762458326996L).lastPropertyId(19, 6520056816027718239L);

        entityBuilder.flags(1);
        entityBuilder.property("type", 9).id(16, 2441286517583446968L);
        entityBuilder.property("campaignId", 9).id(17, 5546570269156202883L);

        entityBuilder.property("id", 6).id(1, 8142164714252172257L).flags(1);
        entityBuilder.property("updateAt", 6).id(2, 8136405829985910010L).flags(2);
        entityBuilder.property("title", 9).id(4, 7033211250147528455L);
        entityBuilder.property("imageUrl", 9).id(5, 2150220939071317979L);
        entityBuilder.property("caption", 9).id(6, 4501039205011228178L);

        entityBuilder.property("priority", 5).id(10, 3983422156505576486L).flags(2);


        entityBuilder.property("bannerId", 9).id(18, 2787987465842248897L);

        entityBuilder.property("publishExpiryDate", 6).id(9, 4950514309568343140L).flags(2);
        entityBuilder.property("status", 5).id(19, 6520056816027718239L).flags(2);

        entityBuilder.entityDone();
    }

}
