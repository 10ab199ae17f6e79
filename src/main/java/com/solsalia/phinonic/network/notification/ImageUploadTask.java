package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.model.imgur.ImageResponse;
import com.solsalia.phinonic.network.ApiRepository;
import com.solsalia.phinonic.network.RxUseCase;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

import javax.inject.Inject;

public class ImageUploadTask extends RxUseCase<ImageResponse> {

    private File imageFile;

    @Inject
    public ImageUploadTask(ApiRepository repository) {
        super(repository);
    }

    @Override
    protected Observable<ImageResponse> createObservable() {

        // imageFile must already be set here; a null file fails when the body is built.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), imageFile);

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", imageFile.getName(), requestFile);

        return repository.uploadImage(body);
    }
}
