/*
 * Wraps ApiService with one call per method and returns its Observables unchanged, so callers such
 * as use cases get the requests exactly as Retrofit builds them. Most calls use the
 * ApiResponseModel envelope that ApiObserver unpacks; the event and banner calls use AmResponse
 * instead, and the image upload returns a bare ImageResponse, so those need a different observer.
 */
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

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A single instance holds the one injected ApiService and keeps no other state, so each method can
 * be called any number of times.
 */
@Singleton
public class ApiRepository {
    private final ApiService apiService;

    @Inject
    public ApiRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<ApiResponseModel<ForceUpdateModel>> checkForceUpdate() {
        return apiService.checkForceUpdate();
    }

    public Observable<ApiResponseModel<String>> redeem(String uid, RedemptionRequest request) {
        return apiService.redeem(uid, request);
    }

    public Observable<ApiResponseModel<Object>> registerNotifications(String uid, NotificationToken token) {
        return apiService.registerNotifications(uid, token);
    }

    /**
     * lastRetrieved goes out as the last_retrieved query parameter, and the result comes in the
     * AmResponse envelope rather than ApiResponseModel.
     */
    public Observable<AmResponse<EventNewsCampaign>> getEventNewsCampaigns(long lastRetrieved) {
        return apiService.getEventNewsCampaigns(lastRetrieved);
    }

    public Observable<AmResponse<EventNewsDetails>> getEventNewsDetails(String campaignId) {
        return apiService.getEventNewsDetails(campaignId);
    }

    public Observable<AmResponse<BannerCampaign>> getBanners(long lastRetrieved) {
        return apiService.getBanners(lastRetrieved);
    }

    public Observable<AmResponse<BannerDetails>> getBannerDetails(String bannerId) {
        return apiService.getBannerDetails(bannerId);
    }

    public Observable<ApiResponseModel<AddBarcodeResponse>> addBarcode(String uid, AddBarcodeObj body) {
        return apiService.addBarcode(uid, body);
    }

    public Observable<ApiResponseModel<ProfileModel>> getProfile() {
        return apiService.getProfile();
    }

    /**
     * The body comes first and the uid second, matching ApiService.updateProfile, which sends a
     * PATCH to the user's path.
     */
    public Observable<ApiResponseModel<EditProfileModel>> updateProfile(EditProfileModel data,
                                                                 String uid) {
        return apiService.updateProfile(data, uid);
    }

    public Observable<ApiResponseModel<IdropActivityResponse>> submitIdrop(String uid, IdropRequest body) {
        return apiService.submitIdrop(uid, body);
    }

    public Observable<ApiResponseModel<IdropActivityResponse>> submitIpickup(String uid, IdropRequest body) {
        return apiService.submitIpickup(uid, body);
    }

    /**
     * This call goes to an absolute external URL rather than the API base and yields the host's
     * own response type with no envelope.
     */
    public Observable<ImageResponse> uploadImage(MultipartBody.Part file) {
        return apiService.uploadImage(file);
    }
}
