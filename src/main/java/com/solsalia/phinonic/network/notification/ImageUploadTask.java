/*
 * Uploads one image file as a multipart form through ApiRepository.uploadImage and emits the
 * ImageResponse directly rather than an ApiResponseModel. The file given to execute is kept in a
 * field for createObservable to read.
 */
package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.model.imgur.ImageResponse;
import com.solsalia.phinonic.network.ApiRepository;
import com.solsalia.phinonic.network.RxUseCase;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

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

        // imageFile is the one the execute below was given.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), imageFile);

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", imageFile.getName(), requestFile);

        return repository.uploadImage(body);
    }

    /**
     * The file is assigned before super.execute so that createObservable uploads this call's file.
     */
    public <O extends Disposable & Observer<ImageResponse>> void execute(File imageFile, O observer) {
        this.imageFile = imageFile;
        super.execute(observer);
    }
}
