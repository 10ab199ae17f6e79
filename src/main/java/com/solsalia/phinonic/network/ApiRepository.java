package com.solsalia.phinonic.network;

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
import com.solsalia.phinonic.model.NotificationToken;
import com.solsalia.phinonic.model.ProfileModel;
import com.solsalia.phinonic.model.imgur.ImageResponse;
import com.solsalia.phinonic.network.api.ApiService;

import g.a.l_2;

import h.w;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Thin pass-through over ApiService with no caching, retries or mapping; each method returns the
 * service stream unchanged.
 */
@Singleton
public class ApiRepository {
    private final ApiService apiService;

    @Inject
    public ApiRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    public l_2<ApiResponseModel<ForceUpdateModel>> checkForceUpdate() {
        return apiService.checkForceUpdate();
    }

    public l_2<ApiResponseModel<String>> redeem(String uid, RedemptionRequest request) {
        return apiService.redeem(uid, request);
    }

    public l_2<ApiResponseModel<Object>> registerNotifications(String uid, NotificationToken token) {
        return apiService.registerNotifications(uid, token);
    }

    /**
     * lastRetrieved is sent as the last_retrieved query value, letting the server limit results to
     * newer items.
     */
    public l_2<AmResponse<EventNewsCampaign>> getEventNewsCampaigns(long lastRetrieved) {
        return apiService.getEventNewsCampaigns(lastRetrieved);
    }

    public l_2<AmResponse<EventNewsDetails>> getEventNewsDetails(String campaignId) {
        return apiService.getEventNewsDetails(campaignId);
    }

    public l_2<AmResponse<BannerCampaign>> getBanners(long lastRetrieved) {
        return apiService.getBanners(lastRetrieved);
    }

    public l_2<AmResponse<BannerDetails>> getBannerDetails(String bannerId) {
        return apiService.getBannerDetails(bannerId);
    }

    public l_2<ApiResponseModel<AddBarcodeResponse>> addBarcode(String uid, AddBarcodeObj body) {
        return apiService.addBarcode(uid, body);
    }

    public l_2<ApiResponseModel<ProfileModel>> getProfile() {
        return apiService.getProfile();
    }

    /**
     * Argument order here is body then uid, unlike the other uid-first methods; keep it matched to
     * ApiService.updateProfile.
     */
    public l_2<ApiResponseModel<EditProfileModel>> updateProfile(EditProfileModel data,
                                                                 String uid) {
        return apiService.updateProfile(data, uid);
    }

    public l_2<ApiResponseModel<IdropActivityResponse>> submitIdrop(String uid, IdropRequest body) {
        return apiService.submitIdrop(uid, body);
    }

    /**
     * iPickup reuses the iDrop request and response types and differs only by endpoint path.
     */
    public l_2<ApiResponseModel<IdropActivityResponse>> submitIpickup(String uid, IdropRequest body) {
        return apiService.submitIpickup(uid, body);
    }

    /**
     * Goes to the image host rather than the app's own API, so its response is not wrapped in
     * ApiResponseModel.
     */
    public l_2<ImageResponse> uploadImage(w.b_2 file) {
        return apiService.uploadImage(file);
    }
}
