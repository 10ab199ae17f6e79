package com.solsalia.phinonic.network.api;

import com.pririvia.ambase.network.AmResponse;
import com.solsalia.domain.domainmodel.ForceUpdateModel;
import com.solsalia.domain.domainmodel.RedemptionRequest;
import com.solsalia.phinonic.model.AddBarcodeObj;
import com.solsalia.phinonic.model.AddBarcodeResponse;
import com.solsalia.phinonic.model.BannerCampaign;
import com.solsalia.phinonic.model.BannerDetails;
import com.solsalia.phinonic.model.EditProfileModel;
import com.solsalia.phinonic.model.EventNewsCampaign;
import com.solsalia.phinonic.model.EventNewsDetails;
import com.solsalia.phinonic.model.IdropActivityResponse;
import com.solsalia.phinonic.model.IdropRequest;
import com.solsalia.phinonic.model.IpAddressInfo;
import com.solsalia.phinonic.model.LoginRequest;
import com.solsalia.phinonic.model.NotificationToken;
import com.solsalia.phinonic.model.ProfileModel;
import com.solsalia.phinonic.model.SignupRequest;
import com.solsalia.phinonic.model.UserModel;
import com.solsalia.phinonic.model.imgur.ImageResponse;
import com.solsalia.phinonic.network.ApiResponseModel;

import g.a.l_2;

import h.w;

import l.x.a;
import l.x.f_2;
import l.x.i_2;
import l.x.k_2;
import l.x.n;
import l.x.o;
import l.x.q;
import l.x.s;
import l.x.t;

/**
 * Relative paths resolve against the client's base URL; entries given as absolute URLs bypass it
 * and go to the named external host.
 */
public interface ApiService {
    /**
     * Absolute URL to a public IP lookup service, so this request never uses the app's base URL.
     */
    @f_2("http://ip-api.com/json")
    l_2<IpAddressInfo> getIpAddressInfo();

    @o("versions/check")
    l_2<ApiResponseModel<ForceUpdateModel>> checkForceUpdate();

    @o("RP/redemptions/{uid}")
    l_2<ApiResponseModel<String>> redeem(@s("uid") String uid, @a RedemptionRequest body);

    @o("user/signin")
    l_2<ApiResponseModel<UserModel>> login(@a LoginRequest body);

    @o("user/signup")
    l_2<ApiResponseModel<UserModel>> signup(@a SignupRequest body);

    /**
     * Unlike the other uid calls, this one sends its own x-auth header instead of relying on one
     * added elsewhere.
     */
    @o("notifications/unsubscribe/{uid}")
    l_2<ApiResponseModel<Object>> unregisterNotifications(@s("uid") String uid,
                                                          @a NotificationToken body,
                                                          @i_2("x-auth") String authHeader);

    @o("notifications/register/{uid}")
    l_2<ApiResponseModel<Object>> registerNotifications(@s("uid") String uid, @a NotificationToken body);

    /**
     * The last_retrieved value goes in the query string; events and banners share this pattern.
     */
    @f_2("events")
    l_2<AmResponse<EventNewsCampaign>> getEventNewsCampaigns(
            @t("last_retrieved") long lastRetrieved);

    @f_2("events/{campaign_id}")
    l_2<AmResponse<EventNewsDetails>> getEventNewsDetails(
            @s("campaign_id") String campaignId);

    @f_2("banners")
    l_2<AmResponse<BannerCampaign>> getBanners(@t("last_retrieved") long lastRetrieved);

    /**
     * Path key is campaign_id even though the argument is a banner id; the placeholder name must
     * stay matched to the annotation.
     */
    @f_2("banners/{campaign_id}")
    l_2<AmResponse<BannerDetails>> getBannerDetails(@s("campaign_id") String bannerId);

    @f_2("user/profile")
    l_2<ApiResponseModel<ProfileModel>> getProfile();

    @o("barcodes/{uid}")
    l_2<ApiResponseModel<AddBarcodeResponse>> addBarcode(@s("uid") String uid,
                                                      @a AddBarcodeObj body);

    /**
     * Uses the users/ path with a partial-update verb, while reading the profile uses
     * user/profile.
     */
    @n("users/{uid}")
    l_2<ApiResponseModel<EditProfileModel>> updateProfile(@a EditProfileModel body,
                                                          @s("uid") String uid);

    @o("activities/idrop/{uid}")
    l_2<ApiResponseModel<IdropActivityResponse>> submitIdrop(@s("uid") String uid,
                                                             @a IdropRequest body);

    @o("activities/ipickup/{uid}")
    l_2<ApiResponseModel<IdropActivityResponse>> submitIpickup(@s("uid") String uid,
                                                             @a IdropRequest body);

    /**
     * Sent as multipart to an absolute image-host URL, with its own fixed Authorization header.
     */
    @k_2({"Authorization: Client-ID YOUR_IMGUR_CLIENT_ID"})
    @l.x.l_2
    @o("https://api.imgur.com/3/image")
    l_2<ImageResponse> uploadImage(@q w.b_2 file);
}
