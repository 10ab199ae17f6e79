/*
 * Declares the Retrofit endpoints as Observables: relative paths resolve against the Retrofit base
 * URL, path segments come from @Path arguments, bodies are serialized from @Body objects, and two
 * calls use absolute URLs. Responses arrive in ApiResponseModel, in AmResponse for events and
 * banners, or as bare types for the two external calls.
 */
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

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * An absolute URL overrides the base URL, so this request goes to an external lookup service
     * and its reply has no envelope.
     */
    @GET("http://ip-api.com/json")
    Observable<IpAddressInfo> getIpAddressInfo();

    @POST("versions/check")
    Observable<ApiResponseModel<ForceUpdateModel>> checkForceUpdate();

    @POST("RP/redemptions/{uid}")
    Observable<ApiResponseModel<String>> redeem(@Path("uid") String uid, @Body RedemptionRequest body);

    @POST("user/signin")
    Observable<ApiResponseModel<UserModel>> login(@Body LoginRequest body);

    @POST("user/signup")
    Observable<ApiResponseModel<UserModel>> signup(@Body SignupRequest body);

    /**
     * This is the only endpoint with a per-call header; the x-auth value comes from the caller,
     * and Retrofit omits a header whose value is null.
     */
    @POST("notifications/unsubscribe/{uid}")
    Observable<ApiResponseModel<Object>> unregisterNotifications(@Path("uid") String uid,
                                                          @Body NotificationToken body,
                                                          @Header("x-auth") String authHeader);

    @POST("notifications/register/{uid}")
    Observable<ApiResponseModel<Object>> registerNotifications(@Path("uid") String uid, @Body NotificationToken body);

    /**
     * lastRetrieved is appended as a query parameter, so a value of 1700 produces
     * events?last_retrieved=1700.
     */
    @GET("events")
    Observable<AmResponse<EventNewsCampaign>> getEventNewsCampaigns(
            @Query("last_retrieved") long lastRetrieved);

    /**
     * campaignId is URL-encoded into the path segment by Retrofit, since encoded = true is not set
     * here.
     */
    @GET("events/{campaign_id}")
    Observable<AmResponse<EventNewsDetails>> getEventNewsDetails(
            @Path("campaign_id") String campaignId);

    @GET("banners")
    Observable<AmResponse<BannerCampaign>> getBanners(@Query("last_retrieved") long lastRetrieved);

    @GET("banners/{campaign_id}")
    Observable<AmResponse<BannerDetails>> getBannerDetails(@Path("campaign_id") String bannerId);

    @GET("user/profile")
    Observable<ApiResponseModel<ProfileModel>> getProfile();

    @POST("barcodes/{uid}")
    Observable<ApiResponseModel<AddBarcodeResponse>> addBarcode(@Path("uid") String uid,
                                                      @Body AddBarcodeObj body);

    /**
     * Uses PATCH, and the body is declared before the uid, an order that ApiRepository follows
     * when calling it.
     */
    @PATCH("users/{uid}")
    Observable<ApiResponseModel<EditProfileModel>> updateProfile(@Body EditProfileModel body,
                                                          @Path("uid") String uid);

    @POST("activities/idrop/{uid}")
    Observable<ApiResponseModel<IdropActivityResponse>> submitIdrop(@Path("uid") String uid,
                                                             @Body IdropRequest body);

    @POST("activities/ipickup/{uid}")
    Observable<ApiResponseModel<IdropActivityResponse>> submitIpickup(@Path("uid") String uid,
                                                             @Body IdropRequest body);

    @Headers({"Authorization: Client-ID YOUR_IMGUR_CLIENT_ID"})
    @Multipart
    @POST("https://api.imgur.com/3/image")
    Observable<ImageResponse> uploadImage(@Part MultipartBody.Part file);
}
